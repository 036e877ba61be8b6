/*
 * Robolectric tests of the order item editor for order O4001. They cover adding a searched
 * product, pricing it through the settle query, adding line discounts with descriptions, and
 * making a new product from inside the editor. openEditor opens the editor through its route from
 * a bare host activity and then waits for the items and the bill. editorWithColdBrewPicked builds
 * on openEditor: it searches the product picker and adds "Cold Brew Bottle". Each test then drives
 * dialogs opened from the editor's list rows. Bill totals are read as whole hundredths from the
 * view model, and only the save test puts the server's order back afterwards.
 */
package com.eltator.order.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.order.ui.dialog.DraftCreateProductDialog
import com.eltator.order.ui.dialog.DraftSelectProductDialog
import com.eltator.order.ui.dialog.OrderProductDiscountEditDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class OrderProductEditTest {
    /**
     * Signs out after each test, so every test starts from its own SignedIn.enter.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * The list is laid out 20000 px tall so every row of a short order gets a view; texts() only
     * sees attached rows. The list is returned so calls can be chained.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * Collects TextView texts depth-first. Views that aren't text and have no children add
     * nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The item editor of order O4001 as its route opens it, once its items and bill are in. */
    private fun openEditor(): Pair<OrderProductEditActivity, RecyclerView> {
        SignedIn.enter()
        // A bare FragmentActivity is only the context the route is started from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/order/order_product_edit").putString("orderId", "O4001").navigate()
        // started() gives back the intent the route asked the host to start, so the editor gets
        // orderId O4001.
        val edit = Robolectric.buildActivity(OrderProductEditActivity::class.java, started(host, OrderProductEditActivity::class.java)).setup().get()
        val rows = edit.findViewById<RecyclerView>(R.id.editUIList)!!
        val save = edit.findViewById<View>(R.id.save)!!
        // Both checks must hold: the known item is listed and save is enabled, which the tests
        // take to mean the bill is in.
        SignedIn.idleUntil("the order's items and bill") { texts(laidOut(rows)).contains("House Blend Beans 250g") && save.isEnabled }
        return edit to rows
    }

    /** The item editor of order O4001, with the shop's cold brew picked by search and added to its items. */
    private fun editorWithColdBrewPicked(): Pair<OrderProductEditActivity, RecyclerView> {
        val (edit, rows) = openEditor()
        // selectProduct lives inside a list row, so the list must be laid out before it can be
        // found.
        laidOut(rows).findViewById<View>(R.id.selectProduct)!!.performClick()
        var picker: DraftSelectProductDialog? = null
        SignedIn.idleUntil("the product picker") { edit.supportFragmentManager.fragments.filterIsInstance<DraftSelectProductDialog>().firstOrNull()?.view != null }
        // the shop's products searched by name
        edit.supportFragmentManager.fragments.filterIsInstance<DraftSelectProductDialog>().first().requireView().findViewById<EditText>(R.id.edt_search)!!.apply {
            // Typing sets the query, and the IME search action is what starts the search.
            setText("cold")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        SignedIn.idleUntil("the shop's products") {
            // The picker is found again on each pass, and the wait ends when its laid-out results
            // include the cold brew.
            picker = edit.supportFragmentManager.fragments.filterIsInstance<DraftSelectProductDialog>().firstOrNull()
            picker?.view?.findViewById<RecyclerView>(R.id.selectList)?.let { texts(laidOut(it)).contains("Cold Brew Bottle") } == true
        }
        val list = picker!!.requireView().findViewById<RecyclerView>(R.id.selectList)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Cold Brew Bottle") }.performClick()
        val add = picker!!.requireView().findViewById<View>(R.id.addProduct)!!
        // add stays disabled until a product is picked, so the click waits for it.
        SignedIn.idleUntil("add enabled") { add.isEnabled }
        add.performClick()
        // the picked product is added to the order's items, ready to be priced and saved
        SignedIn.idleUntil("the picked product") { texts(laidOut(rows)).contains("Cold Brew Bottle") }
        return edit to rows
    }

    @Test
    fun aProductPickedForAnOrderIsAddedToItsItems() {
        // first throws if the shop's data has no O4001.
        val order = SignedIn.server().data.ofShop("orders", "2001").first { StandInData.str(it, "id") == "O4001" }
        // Deep copies keep the original items and total, so the edit can't change the copies the
        // finally block restores.
        val items = order.get("items").deepCopy()
        val total = order.get("totalPrice").deepCopy()
        try {
            val (edit, rows) = editorWithColdBrewPicked()
            // Bill amounts are in hundredths: 36.00 + 6.50 = 42.50 gives the 4250 waited for next.
            val save = edit.findViewById<View>(R.id.save)!!
            // the settle query prices it: 36.00 and 6.50
            SignedIn.idleUntil("the new bill") { edit.viewModel.discountShowInfo.disCountInfo.totalAmount == 4250L }
            // the bill on screen shows its amounts, no longer loading
            SignedIn.idleUntil("the bill's amounts") {
                // The bill row counts as done only when its success state is visible and its
                // loading state is gone.
                laidOut(rows).findViewById<View>(R.id.totalInfoView)?.let {
                    it.findViewById<View>(R.id.stateSuccess)!!.visibility == View.VISIBLE && it.findViewById<View>(R.id.stateLoading)!!.visibility == View.GONE
                } == true
            }
            // saving stores the edited items: the order now has the cold brew too, and the screen closes
            SignedIn.idleUntil("save enabled") { save.isEnabled }
            save.performClick()
            // A finishing editor means the save went through.
            SignedIn.idleUntil("the saved order") { edit.isFinishing }
            // The saved items must include spuSeq P1002, the product just added.
            assertTrue(order.getAsJsonArray("items").any { StandInData.str(it.asJsonObject, "spuSeq") == "P1002" })
        } finally {
            // The order is put back even if the test fails.
            order.add("items", items)
            order.add("totalPrice", total)
        }
    }

    @Test
    fun aDiscountOnAPickedProductIsTakenOffTheBill() {
        val (edit, rows) = editorWithColdBrewPicked()
        // The undiscounted bill of 4250 must be in before the discount, so the later 4100 is
        // caused by the discount.
        SignedIn.idleUntil("the new bill") { edit.viewModel.discountShowInfo.disCountInfo.totalAmount == 4250L }
        // the new item's discount link opens the discount editor
        val row = (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Cold Brew Bottle") }
        row.findViewById<View>(R.id.discountView)!!.performClick()
        var editor: OrderProductDiscountEditDialog? = null
        SignedIn.idleUntil("the discount editor") {
            editor = edit.supportFragmentManager.fragments.filterIsInstance<OrderProductDiscountEditDialog>().firstOrNull()
            editor?.view != null
        }
        // "150" is a fixed amount in hundredths: 4250 − 150 = 4100.
        editor!!.binding.fixDiscountView.setEditTextValue("150")
        editor!!.binding.save.performClick()
        // the settle query takes the fixed 1.50 off the cold brew's line
        SignedIn.idleUntil("the discounted bill") { edit.viewModel.discountShowInfo.disCountInfo.totalAmount == 4100L }
    }

    @Test
    fun aDiscountsTypedDescriptionIsKeptWithIt() {
        val (edit, rows) = editorWithColdBrewPicked()
        // Looks up the cold brew row and opens its discount editor each time it is called.
        fun openDiscount(): OrderProductDiscountEditDialog {
            val row = (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Cold Brew Bottle") }
            row.findViewById<View>(R.id.discountView)!!.performClick()
            var editor: OrderProductDiscountEditDialog? = null
            SignedIn.idleUntil("the discount editor") {
                editor = edit.supportFragmentManager.fragments.filterIsInstance<OrderProductDiscountEditDialog>().firstOrNull()
                editor?.view != null
            }
            return editor!!
        }
        val editor = openDiscount()
        editor.binding.fixDiscountView.setEditTextValue("150")
        editor.binding.discountDecContent.setText("Regular customer")
        editor.binding.save.performClick()
        // Waits until the first editor is gone, so openDiscount can't return the closing dialog.
        SignedIn.idleUntil("the editor closed") { edit.supportFragmentManager.fragments.none { it is OrderProductDiscountEditDialog } }
        // opened again, the discount shows the description typed for it
        assertEquals("Regular customer", openDiscount().binding.discountDecContent.text.toString())
    }

    @Test
    fun aProductMadeOnTheSpotIsAddedToTheOrdersItemsAndNeedsAName() {
        val (edit, rows) = openEditor()
        // This addProduct is the list's add-new-product button, not the picker's.
        laidOut(rows).findViewById<View>(R.id.addProduct)!!.performClick()
        var dialog: DraftCreateProductDialog? = null
        SignedIn.idleUntil("the new product form") {
            dialog = edit.supportFragmentManager.fragments.filterIsInstance<DraftCreateProductDialog>().firstOrNull()
            dialog?.view != null
        }
        val form = dialog!!.binding
        // without a name (or price, or quantity) nothing is made: each empty field says what it needs
        form.finish.performClick()
        // 300 ms of main-looper time lets the form's posted validation run before the error is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The empty-name error shows the app_pdName string.
        assertEquals(edit.getString(R.string.app_pdName), form.inputNameContainer.binding.errorTip.text.toString())
        assertEquals(View.VISIBLE, form.inputNameContainer.binding.errorTip.visibility)
        form.inputNameContainer.binding.editInput.setText("Gift box")
        // "500" is typed into the price field as it stands.
        form.inputPriceContainer.binding.editInput.setText("500")
        form.inputNumberContainer.binding.editInput.setText("1")
        form.finish.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // made in the shop and added to the order's items
        SignedIn.idleUntil("the new product in the items") { texts(laidOut(rows)).contains("Gift box") }
        // The new product must also exist in the server's products, read under the data's lock.
        assertTrue(synchronized(SignedIn.server().data) { SignedIn.server().data.array("products").any { StandInData.str(it.asJsonObject, "title") == "Gift box" } })
    }
}
