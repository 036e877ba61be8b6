/*
 * Drives the order detail screen through its views and checks both what it draws and what it
 * writes to the order records of shop 2001 in SignedIn.server(). Each test opens the detail the
 * way the route to "/activity/order/detail" does, taps a control, then polls with
 * SignedIn.idleUntil until the server record or the drawn rows show the result. Tests that change
 * a record put the field back in a finally block, because every test reads the same records (O4001
 * and O4002). The helpers work as a chain: list() lays the detail's RecyclerView out tall enough
 * to bind every row, texts() collects every TextView string under a view, and dialog() waits for a
 * DialogFragment by tag. The @After hook signs out after each test.
 */
package com.eltator.order.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import backend.StandInData
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.order.ui.dialog.DraftAddressDetailFragment
import android.view.inputmethod.EditorInfo
import com.eltator.order.ui.dialog.OrderManagerTagsDialog
import com.eltator.order.ui.view.OrderKeywordsEditView
import unnamed.OrderDetailRefreshHandler
import unnamed.RouteBuilder

/**
 * Robolectric runs the activities, views and main looper on the JVM, so the tests can idle the
 * looper and move its clock.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActionsTest {
    /**
     * Ending the session after every test means each test's own SignedIn.enter call, made inside
     * openDetail or directly, starts it again.
     */
    @After fun signOut() = SignedIn.signOut()

    /** [v] is there for a finger: shown, laid out with a size, and enabled. */

    /** The detail of [orderId] as the order list opens it, once its rows are drawn. */
    private fun openDetail(orderId: String): OrderDetailActivity {
        // Sign-in comes before any activity is built, so the detail's first load runs inside the
        // session.
        SignedIn.enter()
        // The bare FragmentActivity is only the context the route navigates from. Robolectric
        // records an activity start instead of launching it, so the next line builds the detail
        // itself from the intent that started(host, …) returns, which is what the route asked for
        // with orderId and orderType 2.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/order/detail").putString("orderId", orderId).putInt("orderType", 2).navigate()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(host, OrderDetailActivity::class.java)).setup().get()
        // The head row shows the id after a '#', so for "O4002" this waits for "#O4002". list()
        // lays the rows out again on every poll, so rows bound after the data arrives are counted.
        SignedIn.idleUntil("the order's rows") { texts(list(detail)).contains("#$orderId") }
        return detail
    }

    /**
     * The exact 1080×20000 measure makes the RecyclerView bind far more rows than a phone screen
     * holds. Without it, rows below the fold would not exist as children and texts() would miss
     * them. Each call lays the list out again and returns the same view.
     */
    private fun list(detail: OrderDetailActivity): RecyclerView = detail.findViewById<RecyclerView>(R.id.order_detail_rv)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * The walk is depth-first in child order, so strings come out in screen order. EditText is a
     * TextView, so typed text is included. Views that are neither TextView nor ViewGroup, such as
     * images, add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The safe cast means a fragment found under the tag that is not a DialogFragment counts as
     * absent. The poll ends only once the dialog has created its view, so callers can look up its
     * children straight away.
     */
    private fun dialog(detail: OrderDetailActivity, tag: String): View {
        var shown: View? = null
        SignedIn.idleUntil(tag) { shown = (detail.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view; shown != null }
        return shown!!
    }

    @Test
    fun aStateChosenFromMoreIsStoredAndShown() {
        // This is the live JsonObject inside the server data, so whatever the screen writes shows
        // up in it directly.
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4002" }
        try {
            chooseCanceled()
        } finally {
            // The state chosen in the dialog stays on the record otherwise, and later tests that
            // open O4002 would see a canceled order.
            order.remove("orderStatus")
        }
    }

    private fun chooseCanceled() {
        val detail = openDetail("O4002")
        // The tap goes through SignedIn.tappable, like the other first taps on a freshly loaded
        // screen.
        SignedIn.tappable(detail.findViewById<View>(R.id.order_detail_more_tv)!!).performClick()
        // The label is read from resources, so the search below matches whatever text the dialog
        // shows in the test locale.
        val canceled = detail.getString(R.string.Order_Canceled)
        val rows = dialog(detail, "OrderStateDialog")
        // This is a depth-first search for the first TextView whose text equals the Canceled
        // label; it yields null when there is none, and the !! below then fails the test.
        fun find(v: View): TextView? = if (v is TextView && v.text == canceled) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(rows)!!.performClick()
        // the order is fetched again after the change: the head shows the state the back end stored
        SignedIn.idleUntil("the canceled state") { texts(list(detail)).contains(canceled) }
    }

    @Test
    fun anAddedRemarkIsStoredAndShown() {
        val detail = openDetail("O4001")
        SignedIn.tappable(detail.findViewById<View>(R.id.order_detail_remark_add_btn)!!).performClick()
        val editor = dialog(detail, "OrderRemarkDialog")
        // The text is set straight on the dialog's field, without key events.
        editor.findViewById<EditText>(R.id.order_dialog_order_remark_et)!!.setText("Gift wrap please")
        SignedIn.tappable(editor.findViewById<View>(R.id.tv_complete)!!).performClick()
        // The remark only counts as stored once the detail, loaded again, shows it among its rows.
        SignedIn.idleUntil("the new remark") { texts(list(detail)).contains("Gift wrap please") }
    }

    @Test
    fun aRemarkIsNeededAndCutAtFiftyCharactersAndTheCounterSaysSo() {
        val detail = openDetail("O4002")
        // Here the remark dialog is opened without SignedIn.tappable, with a plain click.
        detail.findViewById<View>(R.id.order_detail_remark_add_btn)!!.performClick()
        val editor = dialog(detail, "OrderRemarkDialog")
        // an empty remark is refused with its message, and the editor stays open
        ShadowToast.reset()
        // Completing with the field still empty is the case being checked.
        editor.findViewById<View>(R.id.tv_complete)!!.performClick()
        val message = detail.getString(R.string.Store_PleaseEnterTheOrderNotes)
        // Either a plain toast or a custom toast whose layout carries tv_toast is accepted as the
        // message having been shown.
        SignedIn.idleUntil("the message") {
            ShadowToast.showedToast(message) || ShadowToast.showedCustomToast(message, R.id.tv_toast)
        }
        // The dialog is still attached after the refusal, so an empty remark neither saves nor
        // closes the editor.
        assertTrue(detail.supportFragmentManager.findFragmentByTag("OrderRemarkDialog")!!.isAdded)
        val field = editor.findViewById<EditText>(R.id.order_dialog_order_remark_et)!!
        // 60 characters are typed, but the field keeps only 50, so the input is cut at that length
        // rather than refused.
        field.setText("x".repeat(60))
        assertEquals(50, field.text.length)
        // The title's counter ends with the typed length over the limit, here 50 of 50, in
        // full-width brackets.
        assertTrue(editor.findViewById<TextView>(R.id.order_dialog_order_remark_title)!!.text.endsWith("（50/50）"))
    }

    @Test
    fun theDetailShowsTheNewestThreeRemarksAndAllOfThemAreSeenNewestFirst() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // Four remarks, "Note 1" to "Note 4", are added with createTime a fixed base plus one
        // minute per number, so "Note 4" is the newest and "Note 1" the oldest.
        order.add("orderRemarks", com.google.gson.JsonParser.parseString((1..4).joinToString(",", "[", "]") {
            """{"remark":"Note $it","creator":"Ana","createTime":${1733011200000 + it * 60000}}""" }))
        try {
            val detail = openDetail("O4001")
            fun notes(v: View) = texts(v).filter { it.startsWith("Note ") }
            // The detail shows only the three newest, newest first: Note 4, Note 3, Note 2; Note 1
            // is left out.
            assertEquals(listOf("Note 4", "Note 3", "Note 2"), notes(list(detail)))
            // One second on the test clock clears the 800 ms tap guard described in sendRequest,
            // so the "see all" tap is not dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list(detail).findViewById<View>(R.id.order_detail_remark_buyer_see_all_btn)!!.also { assertTrue(it.isShown) }.performClick()
            // The all-remarks list is laid out 8000 px tall so all four of its rows are bound
            // before they are read.
            val all = dialog(detail, "toSeeAllRemark").findViewById<RecyclerView>(R.id.order_dialog_order_all_remark_rv)!!.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 8000)
            }
            // Here all four appear, still newest first.
            assertEquals(listOf("Note 4", "Note 3", "Note 2", "Note 1"), notes(all))
        } finally {
            // This puts the record back without remarks for the tests that follow.
            order.remove("orderRemarks")
        }
    }

    @Test
    fun aFulfilmentRequestIsSentFromTheDetail() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        try {
            // sendRequest does the tapping; this test then checks what reached the record.
            sendRequest()
            // with the note typed for the service, and without the buyer's email once its box is unticked
            assertEquals("Leave at the door", StandInData.str(order, "fulfillmentRequestMessage"))
            // asBoolean needs the field to be present, so the request must have sent
            // fulfillmentNotifyCustomer as false once the email box was unticked.
            assertFalse(order.get("fulfillmentNotifyCustomer").asBoolean)
        } finally {
            // The state goes back to "unsubmitted", the value every fulfilment test here puts
            // back, and the two fields the request wrote are removed.
            order.addProperty("fulfillmentRequest", "unsubmitted")
            order.remove("fulfillmentRequestMessage")
            order.remove("fulfillmentNotifyCustomer")
        }
    }

    private fun sendRequest() {
        val detail = openDetail("O4001")
        // The action button's label is compared with this resource string before and after the
        // request.
        val request = detail.getString(R.string.order_mcf_btn_requestship)
        // the action ignores taps within 800 ms of the last (from boot, on the test clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The button must read "request shipping" before it is tapped; the tap asks for the
        // request page to start.
        list(detail).findViewById<TextView>(R.id.order_detail_fulfillment_action_button)!!.also { assertEquals(request, it.text.toString()) }.performClick()
        // The request page is built from the intent the detail asked to start, the same way
        // openDetail builds the detail.
        val page = Robolectric.buildActivity(OrderFulfillmentRequestActivity::class.java, started(detail, OrderFulfillmentRequestActivity::class.java)).setup().get()
        val items = page.findViewById<RecyclerView>(R.id.order_fulfillment_request_rv)!!
        // The items arrive asynchronously, so each poll measures and lays the list out again
        // before reading its text.
        SignedIn.idleUntil("the items to ship") {
            items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            items.layout(0, 0, 1080, 8000)
            texts(items).contains("House Blend Beans 250g")
        }
        // The remark field lives inside the request list's rows, which is why it is looked up
        // through items.
        items.findViewById<EditText>(R.id.order_fulfillment_remark_et)!!.setText("Leave at the door")
        // Tapping this row unticks the "notify the customer by email" box, so the record gets
        // false.
        page.findViewById<View>(R.id.cl_send_email)!!.performClick()
        val submit = page.findViewById<View>(R.id.order_fulfillment_request_submit_btn)!!
        submit.performClick()
        // A disabled submit button is taken as the sign that the request went out.
        SignedIn.idleUntil("the request sent") { !submit.isEnabled }
        // pulled to refresh, the order offers to cancel the request instead
        OrderDetailRefreshHandler(detail).onRefresh()
        val cancel = detail.getString(R.string.order_mcf_btn_requestship_cancel)
        // After the reload the action reads "cancel request", and the "request shipping" label is
        // gone from all rows.
        SignedIn.idleUntil("the cancel action") { texts(list(detail)).contains(cancel) }
        assertFalse(texts(list(detail)).contains(request))
    }

    @Test
    fun theShippingRequestShowsAPictureForAnItemWithoutImages() {
        val detail = openDetail("O4001")
        // One second on the test clock gets past the action button's tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list(detail).findViewById<View>(R.id.order_detail_fulfillment_action_button)!!.performClick()
        val page = Robolectric.buildActivity(OrderFulfillmentRequestActivity::class.java, started(detail, OrderFulfillmentRequestActivity::class.java)).setup().get()
        val items = page.findViewById<RecyclerView>(R.id.order_fulfillment_request_rv)!!
        // the seeded beans have no pictures: the row keeps its product placeholder instead of an empty square
        SignedIn.idleUntil("the item's picture") {
            items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            items.layout(0, 0, 1080, 8000)
            // The first orderImg in the list must end up holding a drawable; an empty picture
            // would leave it null.
            items.findViewById<android.widget.ImageView>(R.id.orderImg)?.drawable != null
        }
    }

    @Test
    fun anEditedShippingAddressIsStoredAndShown() {
        val detail = openDetail("O4001")
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // The edit writes into the same receiver object, so a deep copy is kept for the finally
        // block to put back.
        val receiver = order.get("receiver").deepCopy()
        try {
            val title = detail.getString(R.string.Order_RecipientAddress)
            // One second on the test clock gets past the tap guard before the address row is
            // tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val rows = list(detail)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
            var form: View? = null
            // The form is ready once its form_ll holds field rows; before that, field() below
            // would find nothing.
            SignedIn.idleUntil("the address form") {
                form = detail.supportFragmentManager.fragments.filterIsInstance<DraftAddressDetailFragment>().firstOrNull()?.view
                (form?.findViewById<ViewGroup>(R.id.form_ll)?.childCount ?: 0) > 0
            }
            // the form's province picker offers the country's regions of the stand-in's address library
            val vm = detail.supportFragmentManager.fragments.filterIsInstance<DraftAddressDetailFragment>().first().viewModel
            // The poll waits until the province list names exactly these two regions in this
            // order.
            SignedIn.idleUntil("the seeded regions") { vm.addressContainerProv?.map { it.name } == listOf("Central Region", "East Region") }
            val fields = form!!.findViewById<ViewGroup>(R.id.form_ll)!!
            // Each form row carries its Prop under order_tag_id_prop and its value TextView under
            // order_tag_id_prop_tv. field(key) returns the value view of the row whose propKey is
            // key. A row without the Prop tag fails the cast, and a missing key fails first().
            fun field(key: String) = (0 until fields.childCount).map { fields.getChildAt(it) }
                .first { (it.getTag(R.id.order_tag_id_prop) as EcAddrTmplInfoDTO.Prop).propKey == key }.getTag(R.id.order_tag_id_prop_tv) as TextView
            // the form shows the order's own country
            assertEquals("Singapore", field("country").text.toString())
            // The text is set directly on the address1 value view.
            field("address1").text = "1 Marina Blvd"
            // One second on the test clock gets past the title bar's tap guard before the save
            // tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            form!!.findViewById<View>(R.id.tv_right)!!.performClick()
            // any/contains is used because the saved street shows inside a longer address string.
            SignedIn.idleUntil("the new address") { texts(list(detail)).any { it.contains("1 Marina Blvd") } }
            // The form fragment leaves the manager once the save has gone through.
            SignedIn.idleUntil("the form closed") { detail.supportFragmentManager.fragments.none { it is DraftAddressDetailFragment } }
            // the order keeps its country
            assertEquals("SG", StandInData.str(order.getAsJsonObject("receiver"), "receiverCountryCode"))
        } finally {
            // This restores the receiver copied before the edit.
            order.add("receiver", receiver)
        }
    }

    @Test
    fun aTagRemovedOnTheDetailLeavesTheOrder() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4002" }
        // The tag array is copied first, because removing the tag changes the live array.
        val tags = order.get("tags").deepCopy()
        try {
            val detail = openDetail("O4002")
            val rows = list(detail)
            // This is the first list row holding the "Gift" text, which also holds that tag's
            // delete icon.
            val gift = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Gift") }
            // The delete icon counts only when its parent's texts include "Gift". That keeps the
            // search from hitting the "Priority" tag's icon in the same row.
            fun find(v: View): View? = if (v.id == R.id.tag_delete_iv && texts(v.parent as View).contains("Gift")) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(gift)!!.performClick()
            // The record starts with two tags, Gift and Priority, so one remaining means exactly
            // one was removed.
            SignedIn.idleUntil("the tag removed") { order.getAsJsonArray("tags").size() == 1 }
            SignedIn.idleUntil("the order shown again") { texts(list(detail)).let { it.contains("Priority") && !it.contains("Gift") } }
            // and the loading shown while the tag was taken off is gone
            SignedIn.idleUntil("no loading") { detail.supportFragmentManager.fragments.none { it is com.eltator.baseui.dialog.LoadingDialog } }
        } finally {
            // This puts the original two tags back.
            order.add("tags", tags)
        }
    }

    @Test
    fun aTagAddedInTheTagEditorIsStoredAndShown() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4002" }
        // The tag array is copied because saving the editor rewrites it on the record.
        val tags = order.get("tags").deepCopy()
        try {
            val detail = openDetail("O4002")
            // One second on the test clock clears the tap guard before the edit link is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list(detail).findViewById<View>(R.id.tag_edit_tv)!!.performClick()
            var editor: View? = null
            SignedIn.idleUntil("the tag editor") {
                // The editor's root view is null until it is created, so the poll keeps the view
                // and tests it for null.
                editor = detail.supportFragmentManager.fragments.filterIsInstance<OrderManagerTagsDialog>().firstOrNull()?.view
                editor != null
            }
            // the editor fetches the order's tags itself: a tag typed before they came would stand alone
            SignedIn.idleUntil("the order's tags in the editor") { texts(editor!!).containsAll(listOf("Gift", "Priority")) }
            // The inner EditText is reached through the keywords view's binding.
            val edt = editor!!.findViewById<OrderKeywordsEditView>(R.id.edt_tags)!!.binding.edt
            edt.setText("Fragile")
            // The editor action DONE turns the typed word into a tag before the editor is
            // completed.
            edt.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // One second on the test clock clears the tap guard before "complete" is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            editor!!.findViewById<View>(R.id.tv_complete)!!.performClick()
            SignedIn.idleUntil("the new tag") { texts(list(detail)).contains("Fragile") }
            // Adding "Fragile" keeps the two existing tags instead of replacing them.
            assertTrue(texts(list(detail)).containsAll(listOf("Gift", "Priority")))
            // the loading shown while the tags came and were saved is gone
            SignedIn.idleUntil("no loading") { detail.supportFragmentManager.fragments.none { it is com.eltator.baseui.dialog.LoadingDialog } }
        } finally {
            order.add("tags", tags)
        }
    }

    @Test
    fun aSentFulfilmentRequestIsCancelledWithItsReason() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // With a request already "submitted", the detail's action button offers to cancel it.
        order.addProperty("fulfillmentRequest", "submitted")
        try {
            val detail = openDetail("O4001")
            val cancel = detail.getString(R.string.order_mcf_btn_requestship_cancel)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The button must read "cancel request" before it is tapped; the tap opens the
            // cancellation sheet.
            list(detail).findViewById<TextView>(R.id.order_detail_fulfillment_action_button)!!.also { assertEquals(cancel, it.text.toString()) }.performClick()
            val sheet = dialog(detail, "OrderFulfillmentCancelRequestDialog")
            sheet.findViewById<EditText>(R.id.order_fulfillment_cancel_et)!!.setText("The buyer picks it up")
            // Submitting the reason sends the cancellation along with it.
            SignedIn.tappable(sheet.findViewById<View>(R.id.order_fulfillment_cancel_submit_text)!!).performClick()
            // The record's state moves to "cancellation_requested", and the typed reason is stored
            // as fulfillmentRequestMessage.
            SignedIn.idleUntil("the cancellation asked") { StandInData.str(order, "fulfillmentRequest") == "cancellation_requested" }
            assertEquals("The buyer picks it up", StandInData.str(order, "fulfillmentRequestMessage"))
            // This waits for the detail to load again: the cancel label is gone while the head row
            // "#O4001" is back.
            SignedIn.idleUntil("the order shown again") { !texts(list(detail)).contains(cancel) && texts(list(detail)).contains("#O4001") }
        } finally {
            // The state goes back to "unsubmitted" and the reason is dropped.
            order.addProperty("fulfillmentRequest", "unsubmitted")
            order.remove("fulfillmentRequestMessage")
        }
    }

    @Test
    fun theReminderOfARefusedRequestIsClosedForGood() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // A "rejected" request together with fulfillmentRemind true is what makes the detail show
        // the refusal banner.
        order.addProperty("fulfillmentRequest", "rejected")
        order.addProperty("fulfillmentRemind", true)
        try {
            val detail = openDetail("O4001")
            val refused = detail.getString(R.string.order_mcf_banner_refuse_ship)
            // openDetail has already waited for the rows, so the banner text is checked at once.
            assertTrue(texts(list(detail)).contains(refused))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // One second on the test clock clears the tap guard first; closing the banner is meant
            // to clear the reminder on the server.
            list(detail).findViewById<View>(R.id.order_detail_fulfillment_banner_close)!!.performClick()
            // The banner is closed for good only once the record's fulfillmentRemind reads false.
            SignedIn.idleUntil("the reminder closed") { !order.get("fulfillmentRemind").asBoolean }
            assertFalse(texts(list(detail)).contains(refused))
        } finally {
            order.addProperty("fulfillmentRequest", "unsubmitted")
            // Removing fulfillmentRemind returns the record to its state without a reminder.
            order.remove("fulfillmentRemind")
        }
    }

    @Test
    fun theTaxesDetailListsEachTax() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // Two taxes are added. GST with rate "0.09" should show as "GST (9%)" and Service with
        // "0.01" as "Service (1%)". Their amounts are 2.97 + 0.33 = 3.30.
        order.add("taxes", com.google.gson.JsonParser.parseString("""[{"title":"GST","rate":"0.09","amount":"2.97"},{"title":"Service","rate":"0.01","amount":"0.33"}]"""))
        try {
            val detail = openDetail("O4001")
            // One second on the test clock clears the tap guard before the detail link is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // This finds the first visible common-item detail link in the list, depth-first.
            // Hidden copies of the same view id in other rows are skipped.
            fun link(v: View): View? = if (v.id == R.id.order_detail_commonItem_detailTv && v.visibility == View.VISIBLE) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { link(g.getChildAt(it)) } }
            link(list(detail))!!.performClick()
            var sheet: View? = null
            SignedIn.idleUntil("the taxes detail") {
                sheet = detail.supportFragmentManager.fragments.filterIsInstance<com.eltator.order.ui.dialog.OrderPaymentDetailDialog>().firstOrNull()?.view
                // The taxes sheet counts as shown once its texts include the GST line with its
                // rate.
                sheet?.let { texts(it).contains("GST (9%)") } == true
            }
            // Some text in the sheet must end with "3.30", the sum of the two tax amounts. The
            // full text list is the failure message.
            assertTrue(texts(sheet!!).toString(), texts(sheet!!).contains("Service (1%)") && texts(sheet!!).any { it.endsWith("3.30") })
        } finally {
            order.remove("taxes")
        }
    }

    @Test
    fun thePaymentSectionShowsThePaidChannelWithItsSerialNumber() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // The order's payment object is changed in place, so the finally block only has to remove
        // the field it added.
        val payment = order.getAsJsonObject("payment")
        payment.addProperty("dealId", "pi_3001")
        try {
            val detail = openDetail("O4001")
            // The serial row reads the label, a colon and a space, then the id, e.g. "…: pi_3001".
            val serial = detail.getString(R.string.Order_PaymentSerialNumber) + ": pi_3001"
            SignedIn.idleUntil("the payment rows") { texts(list(detail)).contains(serial) }
            val rows = list(detail)
            // The payment section is the list row that holds the serial line.
            val section = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(serial) }
            // The same row also shows the paid channel "Stripe" and the order's total of SGD36.00.
            assertTrue(texts(section).toString(), texts(section).containsAll(listOf(detail.getString(R.string.Order_CustomerPayment), "Stripe", "SGD36.00")))
        } finally {
            payment.remove("dealId")
        }
    }

    @Test
    fun aShippedPackageShowsItsCarrierAndTrackingNumber() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // One package is added: id "1001-1", carrier and tracking number, holding two of item
        // P1001.
        order.add("packages", com.google.gson.JsonParser.parseString(
            """[{"id":"1001-1","carrier":"DHL Express","trackingNumber":"JD0146000062","items":[{"spuSeq":"P1001","quantity":2}]}]"""))
        try {
            val detail = openDetail("O4001")
            val rows = list(detail)
            val card = (0 until rows.childCount).map { rows.getChildAt(it) }
                .indexOfFirst { texts(it).contains(detail.getString(R.string.Store_Shipped, "2") + " #1001-1") }
            // The whole list's texts are the failure message if the card is missing.
            assertTrue(texts(rows).toString(), card >= 0)
            // the card's rows: the carrier with its tracking number, then the shipped items
            val after = (card until rows.childCount).flatMap { texts(rows.getChildAt(it)) }
            // Carrier and number show as one string joined by a space. The range check needs it at
            // a lower index than the product name, and it fails if either is missing, since
            // indexOf then gives -1.
            assertTrue(after.toString(), after.indexOf("DHL Express JD0146000062") in 0 until after.indexOf("House Blend Beans 250g"))
        } finally {
            order.remove("packages")
        }
    }

    @Test
    fun theBillingAddressStoredWithTheOrderIsShown() {
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // A billing object is added with name, street, city, postcode and country.
        order.add("billing", com.google.gson.JsonParser.parseString(
            """{"billingFirstName":"Mei","billingLastName":"Tan","billingAddress1":"3 Temasek Ave","billingCity":"Singapore","billingPostcode":"039190","billingCountry":"Singapore"}"""))
        try {
            val detail = openDetail("O4001")
            val title = detail.getString(R.string.orderhome_billing_address)
            val rows = list(detail)
            val bill = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(title) }
            // The block shows first and last name on one line, then address1, city, postcode and
            // country joined by ", ".
            assertTrue(texts(bill).toString(), texts(bill).contains("Mei Tan\n3 Temasek Ave, Singapore, 039190, Singapore"))
        } finally {
            // This removes the billing field so the other tests see the order as seeded.
            order.remove("billing")
        }
    }
}
