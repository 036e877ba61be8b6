/*
 * Covers the draft order screen in two ways. Some tests load saved draft D6001 through the
 * ORDER_DRAFT_SEQ and ORDER_DRAFT_TYPE extras; others build a new draft with no extras, then work
 * its dialogs for customers, addresses, products, discount, payment, shipping and stock
 * reservation. start() keeps every ActivityController in opened so @After can end them all before
 * signing out. The server data is shared with the screens' requests, so reads and restores happen
 * inside synchronized on it. keepingD6001 snapshots the draft and puts every field back
 * afterwards; tests that add other records remove them in finally.
 */
package com.eltator.order.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.order.ui.dialog.DraftSelectProductDialog
import com.eltator.order.ui.dialog.DraftAddDiscountDialog
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog
import com.eltator.order.databinding.OrderItemDraftDetailAmountBinding
import com.eltator.order.databinding.OrderItemDraftCustomFregihtBinding
import com.eltator.order.ui.dialog.DraftAddShippingDialog
import com.eltator.order.ui.dialog.DraftSaveProductDialog
import com.eltator.order.ui.dialog.DraftSelectDataPickerDialog
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog
import com.eltator.order.ui.dialog.DraftSelectCountryCodeDialog
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog
import com.eltator.order.ui.dialog.DraftAddressDetailFragment
import com.eltator.common.model.EcAddrTmplInfoDTO
import android.os.Looper
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import unnamed.RouteBuilder
import unnamed.findFragment

@RunWith(RobolectricTestRunner::class)
class OrderDraftDetailTest {
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<OrderDraftDetailActivity>>()

    @After fun signOut() {
        // runCatching lets one controller failing to pause, stop or destroy leave the rest to be
        // ended and the sign-out to run.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        SignedIn.signOut()
    }

    /** [v] is there for a finger: shown, laid out with a size, and enabled. */

    /** The draft screen started with [intent], closed again after the test. */
    private fun start(intent: Intent) = Robolectric.buildActivity(OrderDraftDetailActivity::class.java, intent).also { opened.add(it) }.setup().get()

    /**
     * This lays the list out 1080×20000 px so all of a draft's cells are bound, not only the first
     * screenful. The same list is returned.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draft [seq] opened as the drafts list opens it, once its product shows. */
    private fun openDraft(seq: String, type: Int): OrderDraftDetailActivity {
        // The seq picks the draft to load. The tests pass type 100 to open it for work, and 400
        // once it is done.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDraftDetailActivity::class.java)
            .putExtra("ORDER_DRAFT_SEQ", seq).putExtra("ORDER_DRAFT_TYPE", type)
        val draft = start(intent)
        val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
        // A draft counts as loaded when its product row "House Blend Beans 250g" is drawn.
        SignedIn.idleUntil("the draft's product") { texts(laidOut(rows)).contains("House Blend Beans 250g") }
        // loaded and priced, it shows no loading any more
        noLoading(draft)
        return draft
    }

    /**
     * This waits until no LoadingDialog fragment is attached to the screen.
     */
    private fun noLoading(screen: FragmentActivity) =
        SignedIn.idleUntil("no loading") { screen.supportFragmentManager.fragments.none { it is com.eltator.baseui.dialog.LoadingDialog } }

    /**
     * This returns the live draft object from "orderDrafts", found under the data's lock. Changes
     * to it change the server data, and first() fails when the id is missing.
     */
    private fun draftData(seq: String) = synchronized(SignedIn.server().data) { SignedIn.server().data.array("orderDrafts").map { it.asJsonObject }.first { StandInData.str(it, "id") == seq } }

    /** Taps the toolbar's save and waits until [saved] holds. */
    private fun save(draft: OrderDraftDetailActivity, saved: () -> Boolean) {
        // The toolbar's save is found by its text, because the tests have no id for it. first()
        // fails if no view carries the Common_Save label.
        val save = ArrayList<View>().also { draft.findViewById<View>(R.id.order_draft_detail_toolbar)!!.findViewsWithText(it, draft.getString(R.string.Common_Save), View.FIND_VIEWS_WITH_TEXT) }.first()
        SignedIn.idleUntil("save enabled") { save.isEnabled }
        // One second on the test clock gets past the 800 ms tap guard, so the save tap is not
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        save.performClick()
        // The check runs under the data's lock, so it never reads a draft half written by the
        // server.
        SignedIn.idleUntil("the saved draft") { synchronized(SignedIn.server().data) { saved() } }
    }

    /** Draft D6001's stored fields, put back as they were after [block]. */
    private fun keepingD6001(block: () -> Unit) {
        // This is the live object the test will change. The deep copy below is taken under the
        // lock and is what gets restored.
        val stored = draftData("D6001")
        val before = synchronized(SignedIn.server().data) { stored.deepCopy() }
        try {
            block()
        } finally {
            synchronized(SignedIn.server().data) {
                // The key set is copied with toList before removal, so removing keys does not
                // disturb the iteration. Clearing every key also drops fields the test added.
                stored.keySet().toList().forEach { stored.remove(it) }
                // The original fields are re-added to the same object, so the orderDrafts array
                // still holds the instance the server reads.
                before.entrySet().forEach { stored.add(it.key, it.value) }
            }
        }
    }

    @Test
    fun creatingTheOrderFromADraftMakesTheDraftDoneAndTheOrderCostsItsTotal() {
        SignedIn.enter()
        // The order count is taken so the finally block can trim off the order this test creates.
        val ordersBefore = SignedIn.server().data.array("orders").size()
        // the draft has a discount of 5.00 off its 18.00
        synchronized(SignedIn.server().data) { draftData("D6001").add("discount", com.google.gson.JsonParser.parseString("""{"amount":500,"name":"Loyal"}""")) }
        try {
            val draft = openDraft("D6001", 100)
            SignedIn.idleUntil("create enabled") { draft.findViewById<View>(R.id.create)!!.isEnabled }
            SignedIn.tappable(draft.findViewById<View>(R.id.create)!!).performClick()
            var confirm: View? = null
            // Creating asks for confirmation first, in the DialogFragment tagged "toEditChange";
            // its right button confirms.
            SignedIn.idleUntil("the confirmation") { confirm = (draft.supportFragmentManager.findFragmentByTag("toEditChange") as? DialogFragment)?.view; confirm != null }
            confirm!!.findViewById<View>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the draft closes") { draft.isFinishing }
            // The draft's status becomes "DONE". The newest order's totalPrice is the discounted
            // 13.00.
            assertEquals("DONE", StandInData.str(draftData("D6001"), "status"))
            assertEquals("13.00", StandInData.str(SignedIn.server().data.array("orders").last().asJsonObject, "totalPrice"))
            // opened again, the draft shows as done
            val again = openDraft("D6001", 400)
            // the screen scrolls to its last cell; the head with the state is at the top
            val rows = again.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!.apply { scrollToPosition(0) }
            // The done state's label appears among the rows once the top cells are laid out.
            SignedIn.idleUntil("the done state") { texts(laidOut(rows)).contains(again.getString(R.string.draft_done)) }
        } finally {
            // The created order is trimmed off, the draft is set back to "UNDONE", and the fields
            // the run added are removed.
            val orders = SignedIn.server().data.array("orders")
            while (orders.size() > ordersBefore) orders.remove(orders.size() - 1)
            draftData("D6001").apply { addProperty("status", "UNDONE"); remove("orderId"); remove("discount") }
        }
    }

    @Test
    fun saveAndCopyLinkPutsTheDraftsBillLinkOnTheClipboard() {
        SignedIn.enter()
        // Copying the link saves the draft first, so the draft's fields are restored afterwards.
        keepingD6001 {
            val draft = openDraft("D6001", 100)
            val copy = draft.findViewById<View>(R.id.copy)!!
            SignedIn.idleUntil("copy enabled") { copy.isEnabled }
            copy.performClick()
            val clipboard = draft.getSystemService(android.content.ClipboardManager::class.java)!!
            // The clipboard must hold the draft's bill link, which ends in the draft id.
            SignedIn.idleUntil("the link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "https://harbour-coffee.store.example/invoices/D6001" }
        }
    }

    @Test
    fun aDeletedDraftLeavesTheDraftsList() {
        SignedIn.enter()
        try {
            val draft = openDraft("D6001", 100)
            val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
            // The delete row is the one whose only text is the order_delete label.
            val delete = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it) == listOf(draft.getString(R.string.order_delete)) }
            delete.performClick()
            SignedIn.idleUntil("the draft closes") { draft.isFinishing }
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The drafts list fragment comes from its route and is added with commitNow, so its
            // view exists at once.
            val page = findFragment(RouteBuilder(host, "/fragment/order/draft/main")) as OrderDraftMainFragment
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val list = page.requireView().findViewById<RecyclerView>(R.id.order_forward_rv)!!
            // Only rows with an item_order_id view add an id; mapNotNull skips the rest.
            fun ids() = (0 until laidOut(list).childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() }
            // After the delete, only D6002 is listed.
            SignedIn.idleUntil("the remaining draft") { ids() == listOf("D6002") }
        } finally {
            // Deleting leaves the record in place with a "deleted" field, so removing that field
            // brings D6001 back.
            draftData("D6001").remove("deleted")
        }
    }

    /** A new draft with the customer cell's picker open, and its list of the shop's customers once they are in. */
    private fun newDraftPickingACustomer(): Triple<OrderDraftDetailActivity, RecyclerView, RecyclerView> {
        SignedIn.enter()
        // An intent without a draft seq opens a new, empty draft.
        val draft = start(Intent(RuntimeEnvironment.getApplication(), OrderDraftDetailActivity::class.java))
        val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
        SignedIn.idleUntil("the customer cell") { laidOut(rows).findViewById<View>(R.id.addCustomer)?.isShown == true }
        rows.findViewById<View>(R.id.addCustomer)!!.performClick()
        var picker: RecyclerView? = null
        SignedIn.idleUntil("the shop's customers") {
            // This finds any open DialogFragment whose view has a selectList, which here is the
            // customer picker.
            picker = draft.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.selectList) }
            // Names are trimmed before they are compared, so spaces around a row's text do not
            // matter.
            picker?.let { texts(laidOut(it)).any { t -> t.trim() == "Mei Tan" } } == true
        }
        return Triple(draft, rows, picker!!)
    }

    /** A new draft with Mei Tan picked as its customer, once her saved address is its shipping address. */
    private fun newDraftForMeiTan(): Pair<OrderDraftDetailActivity, RecyclerView> {
        val (draft, rows, picker) = newDraftPickingACustomer()
        (0 until picker.childCount).map { picker.getChildAt(it) }.first { texts(it).any { t -> t.trim() == "Mei Tan" } }.performClick()
        SignedIn.idleUntil("the picked customer") { laidOut(rows).findViewById<TextView>(R.id.customerName)?.text?.toString() == "Mei Tan" }
        // her saved address is the draft's shipping address
        SignedIn.idleUntil("her address") { laidOut(rows).findViewById<TextView>(R.id.receiveAddress)?.text?.contains("8 Harbour Rd") == true }
        return draft to rows
    }

    /** A new draft's customer picker with its "new customer" form open: the draft's rows and the form. */
    private fun newCustomerForm(): Pair<RecyclerView, DraftCreateCustomerDialog> {
        val (draft, rows, picker) = newDraftPickingACustomer()
        // The create button is looked up from the picker's root view rather than its list.
        SignedIn.tappable(picker.rootView.findViewById<View>(R.id.createNewCustomer)!!).performClick()
        var dialog: DraftCreateCustomerDialog? = null
        SignedIn.idleUntil("the new customer form") {
            dialog = draft.supportFragmentManager.fragments.filterIsInstance<DraftCreateCustomerDialog>().firstOrNull()
            dialog?.view != null
        }
        return rows to dialog!!
    }

    /** Saves the new customer form filled in for Ana Lim; once she is the draft's customer, a copy of the customer made (taken out of the shop again). */
    private fun saveNewCustomer(save: View, rows: RecyclerView): JsonObject {
        val customers = SignedIn.server().data.array("customers")
        val before = customers.size()
        try {
            save.performClick()
            SignedIn.idleUntil("the new customer in the cell") { laidOut(rows).findViewById<TextView>(R.id.customerName)?.text?.toString() == "Ana Lim" }
            // The new customer is the entry appended at index before. The deep copy keeps its
            // fields after the finally block removes it.
            return synchronized(SignedIn.server().data) { customers.get(before).asJsonObject.deepCopy() }
        } finally {
            // The customers array is trimmed back to its count before the save, so the shop loses
            // the customer this run made.
            synchronized(SignedIn.server().data) { while (customers.size() > before) customers.remove(customers.size() - 1) }
        }
    }

    @Test
    fun aCustomerPickedForANewDraftShowsInItsCell() {
        newDraftForMeiTan()
    }

    @Test
    fun theCustomerPickerSearchedAgainPagesOnFromItsFirstPage() {
        val data = SignedIn.server().data
        // This builds 45 guests with ids 3901 to 3945 and two-digit numbers in the last name and
        // email. With the shop's other three, they make the 48 waited for below.
        val guests = (1..45).map { com.google.gson.JsonParser.parseString(
            """{"id":"39%02d","shopId":"2001","firstName":"Guest","lastName":"%02d","email":"guest%02d@example.com"}""".format(it, it, it)).asJsonObject }
        synchronized(data) { guests.forEach { data.add("customers", it) } }
        try {
            val (draft, _, picker) = newDraftPickingACustomer()
            val dialog = draft.supportFragmentManager.fragments.filterIsInstance<com.eltator.order.ui.dialog.DraftSelectCustomerDialog>().first()
            // scrolled to its end, the list pages on until all 48 of the shop's customers are in (its rows are short here:
            // laid out lower, a page does not fit at once)
            fun allPagedIn() = SignedIn.idleUntil("the 48 customers") { SignedIn.scrollToEnd(picker, height = 300); dialog.viewModel.items.size == 48 }
            allPagedIn()
            // searched again, it starts over with the first page and pages on from there
            dialog.binding.edtSearch.apply { setText("example"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
            // Fewer than 48 items right after the search means the list was cleared and restarted
            // at the first page.
            SignedIn.idleUntil("the first page again") { dialog.viewModel.items.size < 48 }
            allPagedIn()
        } finally {
            synchronized(data) { guests.forEach { data.remove("customers", it) } }
        }
    }

    @Test
    fun aCustomerMadeInThePickerIsTheNewDraftsCustomerAndNeedsANameAndAnEmailOrPhone() {
        val (rows, dialog) = newCustomerForm()
        val form = dialog.binding
        // with nothing filled in, nothing is made: each field says what it needs
        form.save.performClick()
        assertEquals(dialog.getString(R.string.draft_fill_name), form.nameInputView.binding.errorTip.text.toString())
        assertEquals(dialog.getString(R.string.draft_enter_mail), form.emailInputView.binding.errorTip.text.toString())
        // The name field takes the last name and the first-name field the first name, so the cell
        // shows "Ana Lim".
        form.nameInputView.binding.editInput.setText("Lim")
        form.firstNameInputView.binding.editInput.setText("Ana")
        form.emailInputView.binding.editInput.setText("ana.lim@example.com")
        // made in the shop, and the draft's customer
        val made = saveNewCustomer(form.save, rows)
        assertEquals("ana.lim@example.com", laidOut(rows).findViewById<TextView>(R.id.customerEmail)!!.text.toString())
        assertEquals("ana.lim@example.com", StandInData.str(made, "email"))
    }

    @Test
    fun aNewDraftCustomersPhoneIsSentWithTheDialCodePickedForIt() {
        val (rows, dialog) = newCustomerForm()
        val form = dialog.binding
        // Tapping the phone field's dial-code tip opens the code picker as a child of the form
        // dialog.
        form.phoneInputView.getEditTip().performClick()
        var codes: DraftSelectCountryCodeDialog? = null
        SignedIn.idleUntil("the dial codes") {
            codes = dialog.childFragmentManager.fragments.filterIsInstance<DraftSelectCountryCodeDialog>().firstOrNull()
            codes?.view?.findViewById<RecyclerView>(R.id.selectList)?.let { texts(laidOut(it)).isNotEmpty() } == true
        }
        codes!!.binding.edtSearch.apply { setText("Singapore"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        var row: View? = null
        SignedIn.idleUntil("Singapore's code") {
            val list = laidOut(codes!!.binding.selectList)
            // The poll waits until the search leaves exactly one row and that row shows "+65";
            // singleOrNull yields null while more or none remain.
            row = (0 until list.childCount).map { list.getChildAt(it) }.singleOrNull()?.takeIf { texts(it).contains("+65") }
            row != null
        }
        row!!.performClick()
        assertEquals("+65", form.phoneInputView.getEditTip().text.toString())
        form.nameInputView.binding.editInput.setText("Lim")
        form.firstNameInputView.binding.editInput.setText("Ana")
        form.phoneInputView.binding.editInput.setText("91234567")
        // The stored phone is "00", then the dial code 65, then the typed number 91234567:
        // "006591234567".
        assertEquals("006591234567", StandInData.str(saveNewCustomer(form.save, rows), "phone"))
    }

    @Test
    fun theAddressFormAsksBeforeTheBackKeyClosesItAndItsExitClosesIt() {
        val (draft, rows) = newDraftForMeiTan()
        // The edit button on the customer cell opens her detail dialog.
        rows.findViewById<View>(R.id.edit)!!.performClick()
        var detail: DraftCustomerDetailDialog? = null
        SignedIn.idleUntil("her detail") {
            detail = draft.supportFragmentManager.fragments.filterIsInstance<DraftCustomerDetailDialog>().firstOrNull()
            detail?.view != null
        }
        // This opens the shipping address form as a child fragment of her detail.
        detail!!.binding.editReceive.performClick()
        var form: DraftAddressDetailFragment? = null
        SignedIn.idleUntil("the address form") {
            form = detail!!.childFragmentManager.fragments.filterIsInstance<DraftAddressDetailFragment>().firstOrNull()
            (form?.view?.findViewById<ViewGroup>(R.id.form_ll)?.childCount ?: 0) > 0
        }
        // the back key asks first: the form stays open under the question
        form!!.dialog!!.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        // The question is a ConfirmDialog in the activity's fragment manager, not in the detail's.
        SignedIn.idleUntil("the exit question") { draft.supportFragmentManager.fragments.any { it is com.eltator.common.ui.ConfirmDialog && it.view != null } }
        assertTrue(form!!.isAdded && form!!.dialog!!.isShowing)
        // its Exit button closes the form
        draft.supportFragmentManager.fragments.filterIsInstance<com.eltator.common.ui.ConfirmDialog>().single().requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the form closed") { !form!!.isAdded }
    }

    @Test
    fun theShippingAddressChangedInTheCustomersDetailIsTheDraftsAddress() {
        val (draft, rows) = newDraftForMeiTan()
        rows.findViewById<View>(R.id.edit)!!.performClick()
        var detail: DraftCustomerDetailDialog? = null
        SignedIn.idleUntil("her detail") {
            detail = draft.supportFragmentManager.fragments.filterIsInstance<DraftCustomerDetailDialog>().firstOrNull()
            detail?.view != null
        }
        detail!!.binding.editReceive.performClick()
        var form: DraftAddressDetailFragment? = null
        SignedIn.idleUntil("the address form") {
            form = detail!!.childFragmentManager.fragments.filterIsInstance<DraftAddressDetailFragment>().firstOrNull()
            (form?.view?.findViewById<ViewGroup>(R.id.form_ll)?.childCount ?: 0) > 0
        }
        // The rows of the form carry the same tags as on the order detail's address form, so
        // address1 is found by its Prop's propKey.
        val fields = form!!.requireView().findViewById<ViewGroup>(R.id.form_ll)!!
        val address1 = (0 until fields.childCount).map { fields.getChildAt(it) }
            .first { (it.getTag(R.id.order_tag_id_prop) as EcAddrTmplInfoDTO.Prop).propKey == "address1" }
        (address1.getTag(R.id.order_tag_id_prop_tv) as TextView).text = "1 Marina Blvd"
        // (the title bar ignores taps within 800 ms of the last)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The title bar's right button saves the form.
        form!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        // the form closes on her detail, which shows the new address; saved there, it is the draft's
        SignedIn.idleUntil("the new address in her detail") { !form!!.isAdded && detail!!.binding.reAddressInfo.text.contains("1 Marina Blvd") }
        // Saving the detail dialog hands the changed address to the draft's cell.
        detail!!.binding.save.performClick()
        SignedIn.idleUntil("the draft's new address") { laidOut(rows).findViewById<TextView>(R.id.receiveAddress)?.text?.contains("1 Marina Blvd") == true }
    }

    @Test
    fun aBillingAddressTypedIntoTheNewAddressFormIsSavedToHerDetail() {
        val (draft, rows) = newDraftForMeiTan()
        rows.findViewById<View>(R.id.edit)!!.performClick()
        var detail: DraftCustomerDetailDialog? = null
        SignedIn.idleUntil("her detail") { detail = draft.supportFragmentManager.fragments.filterIsInstance<DraftCustomerDetailDialog>().firstOrNull(); detail?.view != null }
        // The create button on her detail opens an empty form for a billing address.
        SignedIn.tappable(detail!!.binding.createPayBtn).performClick()
        var form: DraftAddressDetailFragment? = null
        SignedIn.idleUntil("the new address form") {
            form = detail!!.childFragmentManager.fragments.filterIsInstance<DraftAddressDetailFragment>().firstOrNull()
            (form?.view?.findViewById<ViewGroup>(R.id.form_ll)?.childCount ?: 0) > 0
        }
        val fields = form!!.requireView().findViewById<ViewGroup>(R.id.form_ll)!!
        (0 until fields.childCount).map { fields.getChildAt(it) }.first { (it.getTag(R.id.order_tag_id_prop) as EcAddrTmplInfoDTO.Prop).propKey == "address1" }
            .let { it.getTag(R.id.order_tag_id_prop_tv) as TextView }.text = "9 Bayfront Ave"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The save tap goes through SignedIn.tappable after one second on the test clock.
        SignedIn.tappable(form!!.requireView().findViewById(R.id.tv_right)!!).performClick()
        // The form closes and the detail's billing text shows the typed street.
        SignedIn.idleUntil("the new billing address") { !form!!.isAdded && detail!!.binding.showPayAddress.text.contains("9 Bayfront Ave") }
    }

    @Test
    fun shopProductsPickedForANewDraftShowInItsRowsAndAreSavedWithIt() {
        SignedIn.enter()
        val draft = start(Intent(RuntimeEnvironment.getApplication(), OrderDraftDetailActivity::class.java))
        val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
        // On a new draft, the product cell offers the shop's products through selectProduct.
        SignedIn.idleUntil("the product cell") { laidOut(rows).findViewById<View>(R.id.selectProduct)?.isShown == true }
        SignedIn.tappable(rows.findViewById<View>(R.id.selectProduct)!!).performClick()
        var picker: DraftSelectProductDialog? = null
        SignedIn.idleUntil("the shop's products") {
            picker = draft.supportFragmentManager.fragments.filterIsInstance<DraftSelectProductDialog>().firstOrNull()
            picker?.view?.findViewById<RecyclerView>(R.id.selectList)?.let { texts(laidOut(it)).contains("House Blend Beans 250g") } == true
        }
        val list = picker!!.requireView().findViewById<RecyclerView>(R.id.selectList)!!
        // each product a row of its own height: several show at once
        assertTrue(list.childCount > 1)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("House Blend Beans 250g") }.performClick()
        val add = picker!!.requireView().findViewById<View>(R.id.addProduct)!!
        // The add button becomes enabled once a product is picked.
        SignedIn.idleUntil("add enabled") { add.isEnabled }
        add.performClick()
        SignedIn.idleUntil("the picked product") { texts(laidOut(rows)).contains("House Blend Beans 250g") }
        // saved, the draft holds the product
        val drafts = SignedIn.server().data.array("orderDrafts")
        val before = drafts.size()
        try {
            // These are the same steps as save(), but save() takes a check that can read the new
            // draft only once it exists.
            val save = ArrayList<View>().also { draft.findViewById<View>(R.id.order_draft_detail_toolbar)!!.findViewsWithText(it, draft.getString(R.string.Common_Save), View.FIND_VIEWS_WITH_TEXT) }.first()
            SignedIn.idleUntil("save enabled") { save.isEnabled }
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            save.performClick()
            // (the stand-in writes the draft, then its items, under the data's lock)
            SignedIn.idleUntil("the saved draft") { synchronized(SignedIn.server().data) { drafts.size() > before && drafts.get(before).asJsonObject.has("items") } }
            // The first saved item has spuSeq "P1001", the beans' product.
            assertEquals("P1001", StandInData.str(drafts.get(before).asJsonObject.getAsJsonArray("items").get(0).asJsonObject, "spuSeq"))
        } finally {
            // The draft this test saved is trimmed off the array.
            while (drafts.size() > before) drafts.remove(drafts.size() - 1)
        }
    }

    @Test
    fun aDiscountAddedToADraftIsTakenOffItsTotalButNeverMoreThanItAndIsSavedWithIt() {
        SignedIn.enter()
        keepingD6001 { addDiscount() }
    }

    private fun addDiscount() {
        val draft = openDraft("D6001", 100)
        val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
        // The amount cell is bound through the parent of its discount row, using the layout's
        // generated binding.
        fun amounts() = OrderItemDraftDetailAmountBinding.bind(laidOut(rows).findViewById<View>(R.id.discuss_container)!!.parent as View)!!
        // the dialog checks the discount against the total the draft has when it opens: the estimate must be in
        SignedIn.idleUntil("the draft's total") { amounts().let { it.tvSumRight.text.isNotBlank() && it.ivSumLoading.visibility != View.VISIBLE } }
        amounts().discussContainer.performClick()
        var dialog: DraftAddDiscountDialog? = null
        SignedIn.idleUntil("the discount dialog") {
            dialog = draft.supportFragmentManager.fragments.filterIsInstance<DraftAddDiscountDialog>().firstOrNull()
            dialog?.view != null
        }
        val amount = dialog!!.binding.edtAmount
        // more than the draft's 18.00 is refused, with its message
        amount.binding.edt.setText("30")
        dialog!!.binding.tvComplete.performClick()
        val warn = amount.binding.warnTv.text.toString()
        // Only the message's text before the "%s" placeholder is compared, since the shown message
        // fills that placeholder in.
        assertTrue(warn, warn.startsWith(draft.getString(R.string.draft_discount_not_more_than_total).substringBefore("%s")))
        amount.binding.edt.setText("5")
        dialog!!.binding.tvComplete.performClick()
        // the estimate takes it off: the row shows it
        SignedIn.idleUntil("the discount shown") { amounts().tvDiscussAmount.text.let { it.startsWith("-") && it.endsWith("5.00") } }
        // saved, the draft keeps it: opened again, it is taken off the total
        save(draft) { StandInData.str(draftData("D6001"), "totalAmount") == "13.00" }
        // The draft is opened again as a second screen.
        val again = openDraft("D6001", 100).findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
        // this.amounts is the class helper taking a list, used here on the new screen's rows; the
        // local amounts() reads only the first screen.
        SignedIn.idleUntil("the saved discount") { this.amounts(again).let { it.tvDiscussAmount.text.endsWith("5.00") && it.tcRight.text.endsWith("13.00") } }
    }

    @Test
    fun anOpenDraftsProductRowChangesItsQuantityAndTotalAndOffersItsRemoval() {
        SignedIn.enter()
        keepingD6001 {
            val draft = openDraft("D6001", 100)
            val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
            // The seeded draft has one item at 18.00.
            SignedIn.idleUntil("the draft's total") { amounts(rows).tcRight.text.endsWith("18.00") }
            val row = (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }.first { texts(it).contains("House Blend Beans 250g") }
            val stepper = row.findViewById<com.eltator.order.ui.view.NumberEditView>(R.id.numberEdit)!!
            assertTrue(stepper.isShown && row.findViewById<View>(R.id.deleteItem)!!.isShown)
            // The plus icon raises the quantity by one, from 1 to 2.
            stepper.binding.addIcon.performClick()
            // two of them: the row keeps its unit price, the estimate doubles the total
            SignedIn.idleUntil("the doubled total") { amounts(rows).tcRight.text.endsWith("36.00") }
            assertEquals("2", stepper.binding.contentText.text.toString())
            assertTrue(row.findViewById<TextView>(R.id.orderPrice)!!.text.endsWith("18.00"))
            row.findViewById<View>(R.id.deleteItem)!!.performClick()
            // The delete tap only asks first: this waits for a ConfirmDialog whose title is the
            // draft_del_product text.
            SignedIn.idleUntil("the removal's confirmation") {
                draft.supportFragmentManager.fragments.filterIsInstance<com.eltator.common.ui.ConfirmDialog>().firstOrNull()?.view
                    ?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == draft.getString(R.string.draft_del_product)
            }
        }
    }

    @Test
    fun aPaymentPickedForADraftIsShownAndSavedWithIt() {
        SignedIn.enter()
        // a second payment method, so there is one to change to
        val other = synchronized(SignedIn.server().data) { SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4002" } }
        synchronized(SignedIn.server().data) { other.add("payment", com.google.gson.JsonParser.parseString("""{"channelName":"PayNow","methodName":"QR","payChannelId":"9002"}""")) }
        try {
            keepingD6001 {
                val draft = openDraft("D6001", 100)
                val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
                // This is the draft's payment text, or "" while its row is not bound.
                fun shown() = laidOut(rows).findViewById<TextView>(R.id.b_desc)?.text?.toString().orEmpty()
                // the draft starts with one of the shop's payment methods
                SignedIn.idleUntil("the draft's payment") { shown().isNotBlank() }
                val first = shown()
                rows.findViewById<View>(R.id.b_payment)!!.performClick()
                var choice: View? = null
                SignedIn.idleUntil("another payment method listed") {
                    val methods = draft.supportFragmentManager.fragments.filterIsInstance<DraftSelectPaymentDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv)?.let { laidOut(it) }
                    // The chosen row is the first in the dialog's list with non-blank text other
                    // than the draft's current method.
                    choice = methods?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.isNotBlank() && it != first } } }
                    choice != null
                }
                // the list of methods shows, no longer the loading state
                val methods = draft.supportFragmentManager.fragments.filterIsInstance<DraftSelectPaymentDialog>().first().binding.ssl
                // The dialog's state layout must reach its content state, not stay on loading.
                SignedIn.idleUntil("the methods shown") { methods.viewState == com.eltator.baseui.view.SimpleStateLayout.STATE_CONTENT }
                // picked is that row's method name, the text the draft's cell must then show.
                val picked = texts(choice!!).first { it.isNotBlank() && it != first }
                choice!!.performClick()
                SignedIn.idleUntil("the picked payment") { shown() == picked }
                // saved, the draft keeps it
                save(draft) { draftData("D6001").getAsJsonObject("payChannel")?.let { StandInData.str(it, "payChannelName") } == picked }
            }
        } finally {
            // The extra payment is removed from O4002 whatever the outcome.
            synchronized(SignedIn.server().data) { other.remove("payment") }
        }
    }

    /** The amount cell of the draft list [rows], as shown now. */
    private fun amounts(rows: RecyclerView) = OrderItemDraftDetailAmountBinding.bind(laidOut(rows).findViewById<View>(R.id.discuss_container)!!.parent as View)!!

    /** The shipping choices' list of the open shipping dialog, laid out, or null. */
    private fun shippingChoices(draft: OrderDraftDetailActivity) =
        draft.supportFragmentManager.fragments.filterIsInstance<DraftAddShippingDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv)?.let { laidOut(it) }

    @Test
    fun customShippingAddedToADraftIsShownInItsTotalAndSavedWithIt() {
        SignedIn.enter()
        keepingD6001 {
            val draft = openDraft("D6001", 100)
            val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
            // This local shorthand always reads this draft's list.
            fun amounts() = amounts(rows)
            SignedIn.idleUntil("the draft's total") { amounts().tcRight.text.endsWith("18.00") }
            amounts().shippingContainer.performClick()
            fun dialog() = draft.supportFragmentManager.fragments.filterIsInstance<DraftAddShippingDialog>().firstOrNull()
            // the custom shipping row, as the dialog's list shows it now
            fun custom() = shippingChoices(draft)?.findViewById<View>(R.id.edt_root)?.let { OrderItemDraftCustomFregihtBinding.bind(it.parent as View) }
            SignedIn.idleUntil("the shipping choices") { custom() != null }
            // Tapping the row opens its amount and name fields, which the next poll waits for.
            custom()!!.root.performClick()
            SignedIn.idleUntil("the custom fields") { custom()?.edtRoot?.visibility == View.VISIBLE }
            custom()!!.edtAmount.binding.edt.setText("4.50")
            custom()!!.edtName.binding.edt.setText("Bike courier")
            dialog()!!.binding.tvComplete.performClick()
            // the row shows it and the estimate adds it to the total
            SignedIn.idleUntil("the shipping in the total") { amounts().tcRight.text.endsWith("22.50") }
            assertEquals("Bike courier", amounts().tvShippingDesc.text.toString())
            assertTrue(amounts().tvShippingAmount.text.endsWith("4.50"))
            // shippingAmount is kept in hundredths, so 4.50 is stored as 450; a missing field
            // reads as 0.
            save(draft) { StandInData.num(draftData("D6001"), "shippingAmount", 0) == 450L }
            assertEquals("22.50", StandInData.str(draftData("D6001"), "totalAmount"))
        }
    }

    @Test
    fun theDeliveryPlansForTheDraftsAddressAreOfferedAndThePickedOneIsAddedToItsTotal() {
        SignedIn.enter()
        keepingD6001 {
            // A Singapore shipping address is set before the draft opens, so the shipping dialog
            // offers Singapore's plans.
            synchronized(SignedIn.server().data) {
                draftData("D6001").add("receiverInfo", com.google.gson.JsonParser.parseString(
                    """{"receiverFirstName":"Mei","receiverLastName":"Tan","receiverCountry":"Singapore","receiverCountryCode":"SG","receiverAddress":"1 Marina Way","receiverPostcode":"018971"}"""))
            }
            val draft = openDraft("D6001", 100)
            val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!
            SignedIn.idleUntil("the draft's total") { amounts(rows).tcRight.text.endsWith("18.00") }
            amounts(rows).shippingContainer.performClick()
            var plan: View? = null
            SignedIn.idleUntil("the plans for Singapore") {
                // The plan row is the first shipping row with a text starting "Express courier".
                plan = shippingChoices(draft)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith("Express courier") } } }
                plan != null
            }
            plan!!.performClick()
            draft.supportFragmentManager.fragments.filterIsInstance<DraftAddShippingDialog>().first().binding.tvComplete.performClick()
            // The picked plan takes the total from 18.00 to 30.00.
            SignedIn.idleUntil("the plan in the total") { amounts(rows).tcRight.text.endsWith("30.00") }
            assertEquals("Express courier", amounts(rows).tvShippingDesc.text.toString())
            // saved, the draft keeps the plan and its address
            save(draft) { draftData("D6001").getAsJsonObject("express")?.let { StandInData.str(it, "deliverySeq") } == "DP7002" }
            assertEquals("SG", StandInData.str(draftData("D6001").getAsJsonObject("receiverInfo"), "receiverCountryCode"))
        }
    }

    /** The reservation dialog, opened by a tap on the reservation cell of the draft's [rows]. */
    private fun reservation(draft: OrderDraftDetailActivity, rows: RecyclerView): DraftSaveProductDialog {
        // The reservation cell's tv_save opens the DraftSaveProductDialog.
        rows.findViewById<View>(R.id.tv_save)!!.performClick()
        var dialog: DraftSaveProductDialog? = null
        SignedIn.idleUntil("the reservation dialog") {
            dialog = draft.supportFragmentManager.fragments.filterIsInstance<DraftSaveProductDialog>().firstOrNull()
            dialog?.view != null
        }
        return dialog!!
    }

    @Test
    fun stockReservedForADraftIsShownAndSavedWithIt() {
        SignedIn.enter()
        keepingD6001 {
            val draft = openDraft("D6001", 100)
            // The screen scrolls to its last cell on load, so it is moved back to the top, where
            // the reservation cell is.
            val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!.apply { scrollToPosition(0) }
            fun time() = laidOut(rows).findViewById<TextView>(R.id.tv_time)?.text?.toString().orEmpty()
            SignedIn.idleUntil("the reservation cell") { laidOut(rows).findViewById<View>(R.id.tv_save)?.isShown == true }
            // A draft with no reservation shows an empty time.
            assertEquals("", time())
            // Completing right away reserves stock with the time the dialog offers.
            reservation(draft, rows).binding.tvComplete.performClick()
            SignedIn.idleUntil("the reservation shown") { time().isNotEmpty() }
            save(draft) { draftData("D6001").has("stockReservedTime") }
            // stockReservedTime is stored as millis. It is formatted here with the pattern the
            // cell must show, so the two strings can be compared.
            val stored = unnamed.ServerTimeFormatter.getDateFormat("yyyy-MM-dd HH:mm").format(draftData("D6001").get("stockReservedTime").asLong)
            // the saved draft is loaded again, and the screen scrolls to its last cell: the reservation is at the top
            SignedIn.idleUntil("the saved reservation shown") { rows.scrollToPosition(0); time() == stored }
        }
    }

    @Test
    fun theReservationDatePickerIsShownAgainWhenTheDraftScreenIsMadeAgain() {
        SignedIn.enter()
        // Nothing is saved in this test, so D6001 is not snapshotted.
        val draft = openDraft("D6001", 100)
        val rows = draft.findViewById<RecyclerView>(R.id.order_draft_detail_rv)!!.apply { scrollToPosition(0) }
        SignedIn.idleUntil("the reservation cell") { laidOut(rows).findViewById<View>(R.id.tv_save)?.isShown == true }
        reservation(draft, rows).binding.tvChangeTime.performClick()
        // The lambda reads opened.last() on every call. After recreate, the controller's get()
        // returns the new screen, so the picker is looked up on that screen.
        val picker = { opened.last().get().supportFragmentManager.fragments.filterIsInstance<DraftSelectDataPickerDialog>().singleOrNull()?.view }
        SignedIn.idleUntil("the date picker") { picker() != null }
        // the phone turned (or the app brought back after its process was dropped): the screen and its dialogs are made again
        opened.last().recreate()
        // The date picker must come back on the new screen, restored by its fragment manager.
        SignedIn.idleUntil("the date picker again") { picker() != null }
    }
}
