package com.eltator.product.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ShopProducts
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The product list's edit mode: checked products taken off shelves from the "more" sheet, then deleted; a channel added to a checked product from the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductBatchTest {
    /**
     * Nullable because more() creates it after sign-in; putBack skips restore if a test failed
     * before that point.
     */
    private var products: ShopProducts? = null

    @After fun putBack() {
        products?.restore()
        SignedIn.signOut()
    }

    /**
     * Depth-first walk, so the list, sheet and dialogs are found even inside child fragment
     * managers.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The list's rows by product name, after letting the list lay out. */
    private fun rows(main: MainActivity): Map<String, View> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Returns an empty map while the list fragment has no view, so the polls simply go on.
        val list = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull()?.view ?: return emptyMap()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows without tv_product_name are dropped, and associateBy keeps only the last row for a
        // repeated name.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.tv_product_name) != null }
            .associateBy { it.findViewById<TextView>(R.id.tv_product_name)!!.text.toString() }
    }

    /** Enters edit mode from the tab's edit button and ticks the named product. */
    private fun check(main: MainActivity, tab: ProductFragment, name: String) {
        // check() clicks iv_edit each time it runs, including the second call in
        // checkedProductsGoOffShelvesThenAreDeleted.
        tab.requireView().findViewById<View>(R.id.iv_edit)!!.performClick()
        // Edit mode is detected by the row's cb_edit check box being shown.
        SignedIn.idleUntil("the row's check box") { rows(main)[name]?.findViewById<View>(R.id.cb_edit)?.isShown == true }
        rows(main)[name]!!.findViewById<CheckBox>(R.id.cb_edit)!!.performClick()
    }

    /** Signed in, the product tab's list with the seeded products, [name] ticked and the "more" sheet's [entry] tapped. */
    private fun more(name: String, entry: Int): Triple<MainActivity, ProductFragment, ForwardProductFragment> {
        SignedIn.enter()
        products = ShopProducts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // rb_product switches MainActivity to the product tab.
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        SignedIn.idleUntil("the product tab") { all(main.supportFragmentManager).any { it is ProductFragment && it.view != null } }
        val tab = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().single()
        // the tab reopens on the page last shown: go to the product list
        tab.requireView().findViewById<View>(R.id.product_bar)!!.performClick()
        // The list must show exactly these three names before anything is ticked.
        SignedIn.idleUntil("the product list") { rows(main).keys == setOf("House Blend Beans 250g", "Cold Brew Bottle", "Ceramic Mug") }
        val list = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().single()

        check(main, tab, name)
        list.requireView().findViewById<View>(R.id.tv_more_action)!!.performClick()
        SignedIn.idleUntil("the more sheet") { all(main.supportFragmentManager).any { it is ProductMoreOptDialog && it.view != null } }
        // The sheet is found as a fragment, and entry is the id of the row tapped inside its view.
        all(main.supportFragmentManager).filterIsInstance<ProductMoreOptDialog>().single().requireView()
            .findViewById<View>(entry)!!.performClick()
        // Returns the tab and list as well, so a test can tick again and use the list's tv_delete
        // afterwards.
        return Triple(main, tab, list)
    }

    @Test
    fun checkedProductsGoOffShelvesThenAreDeleted() {
        val (main, tab, list) = more("Cold Brew Bottle", R.id.tvOffShelves)
        // Compared with the app's own string resource rather than literal text.
        val off = main.getString(R.string.Product_RemovedFromShelves1)
        SignedIn.idleUntil("the product shown off shelves") {
            rows(main)["Cold Brew Bottle"]?.findViewById<TextView>(R.id.tv_status)?.text == off
        }
        // The sheet has to be gone before a second product is ticked.
        SignedIn.idleUntil("the more sheet gone") { all(main.supportFragmentManager).none { it is ProductMoreOptDialog } }

        check(main, tab, "Ceramic Mug")
        list.requireView().findViewById<View>(R.id.tv_delete)!!.performClick()
        SignedIn.idleUntil("the delete confirmation") { all(main.supportFragmentManager).any { it is ConfirmDialog && it.view != null } }
        // tv_right on the ConfirmDialog confirms the delete.
        all(main.supportFragmentManager).filterIsInstance<ConfirmDialog>().single().requireView()
            .findViewById<View>(R.id.tv_right)!!.performClick()
        // Only Ceramic Mug goes; Cold Brew Bottle, now off shelves, stays listed.
        SignedIn.idleUntil("the product gone") { rows(main).keys == setOf("House Blend Beans 250g", "Cold Brew Bottle") }
    }

    @Test
    fun aCheckedProductSavedFromTheMoreSheetIsShownSaved() {
        val (main, _, _) = more("Cold Brew Bottle", R.id.tvMultiSave)
        val saved = main.getString(R.string.product_sale_out_save)
        SignedIn.idleUntil("the product shown saved") {
            rows(main)["Cold Brew Bottle"]?.findViewById<TextView>(R.id.tv_status)?.text == saved
        }
    }

    @Test
    fun aChannelAddedFromTheMoreSheetIsStoredOnTheCheckedProduct() {
        val (main, _, _) = more("Cold Brew Bottle", R.id.tvAddSalesChannel)
        val dialog = { all(main.supportFragmentManager).filterIsInstance<AddSalesChannelDialog>().firstOrNull()?.view }
        // Waits until the dialog's list has exactly two channel rows.
        SignedIn.idleUntil("the shop's channels") { dialog()?.findViewById<RecyclerView>(R.id.rv)?.childCount == 2 }
        val boxes = dialog()!!.findViewById<RecyclerView>(R.id.rv)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<CheckBox>(R.id.cb_select)!! } }
        boxes.first { it.text == "Point of Sale" }.performClick()
        dialog()!!.findViewById<View>(R.id.tv_save)!!.performClick()
        val stored = { SignedIn.server().data.ofShop("products", ShopProducts.SHOP).first { StandInData.str(it, "title") == "Cold Brew Bottle" } }
        // publishedScopeV2List must hold exactly one entry, whose publishedScope is pos; first()
        // throws if no product has this title.
        SignedIn.idleUntil("the channel stored") { stored().getAsJsonArray("publishedScopeV2List")?.map { StandInData.str(it.asJsonObject, "publishedScope") } == listOf("pos") }
    }
}
