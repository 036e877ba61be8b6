/*
 * Checks the product tab's stock page: its rows in fewest-first order, the switch of its search
 * type to SKU with a SKU-code search, and the no-privilege page shown when the product privileges
 * are missing. Each test signs in, opens the product tab in MainActivity and keeps tapping
 * product_stock on whichever ProductFragment is visible until the wanted page appears. Rows are
 * read from the visible ProductStockListFragment's RecyclerView as a name and a quantity joined by
 * a space.
 */
package com.eltator.product.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.HomeNoPrivilegeFragment
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ui.stock.StockFillterDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Page 2 of the product tab: the stock of each SKU, fewest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductStockListTest {
    /**
     * Clears the session after each test.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Depth-first walk that returns each fragment and then all of its nested children.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The rows of the stock page as "name quantity". */
    private fun rows(main: MainActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Returns an empty list until a ProductStockListFragment is on screen, so callers can keep
        // checking.
        val page = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull { it.view?.isShown == true }?.view ?: return emptyList()
        val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows without tv_product_name are skipped. A row that has a name must also have
        // tv_quantity, or the !! throws. For example, a name of "Ceramic Mug" and a quantity of
        // "0" become "Ceramic Mug 0".
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.tv_product_name) != null }
            .map { "${it.findViewById<TextView>(R.id.tv_product_name)!!.text} ${it.findViewById<TextView>(R.id.tv_quantity)!!.text}" }
    }

    @Test
    fun theStockPageListsEachSkusStock() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        // the seeded SKUs in the order the page sorts them (fewest first)
        val expected = listOf("Ceramic Mug 0", "House Blend Beans 250g 40", "Cold Brew Bottle 120")
        // The tap is repeated on every check, so a ProductFragment that replaced the first still
        // switches to its stock page.
        SignedIn.idleUntil("the stock rows") {
            // the tab on screen now (the shop's events may put a new one in place after the start) shows its stock page
            val tab = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
            tab?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            // Filtering to the expected entries ignores any other rows, but the three must still
            // appear in this order.
            rows(main).filter { it in expected } == expected
        }
    }

    @Test
    fun theSearchTypePickedAsSkuClosesItsDialogAndASkuCodeFindsItsProduct() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        val seeded = listOf("Ceramic Mug 0", "House Blend Beans 250g 40", "Cold Brew Bottle 120")
        SignedIn.idleUntil("the stock rows") {
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            // Same order check as above; the page must show the seeded stock before the search
            // type is changed.
            rows(main).filter { it in seeded } == seeded
        }
        // first throws if no stock page is on screen, which the wait above rules out.
        val page = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().first { it.view?.isShown == true }.requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        page.findViewById<View>(R.id.tv_search_type)!!.performClick()
        // A lambda that gives the dialog's view while it exists and null once it is gone, so the
        // same call detects both opening and closing.
        val dialog = { all(main.supportFragmentManager).filterIsInstance<StockFillterDialog>().firstOrNull { it.view != null }?.requireView() }
        SignedIn.idleUntil("the search-type dialog") { dialog() != null }
        // both choices show their words, and the current one (name) is checked
        val name = dialog()!!.findViewById<RadioButton>(R.id.rb_name)!!
        val sku = dialog()!!.findViewById<RadioButton>(R.id.rb_sku)!!
        assertEquals(listOf(main.getString(R.string.product_stock_name), main.getString(R.string.product_stock_sku)), listOf(name.text.toString(), sku.text.toString()))
        // Besides the checked state, the SKU option must be shown, enabled and laid out with
        // height, so the click below reaches a real button.
        assertTrue(name.isChecked && name.isShown && sku.isShown && sku.height > 0 && sku.isEnabled)
        sku.performClick()
        SignedIn.idleUntil("the dialog closed") { dialog() == null }
        // After picking SKU, the page's search-type label reads the SKU string.
        assertEquals(main.getString(R.string.product_stock_sku), page.findViewById<TextView>(R.id.tv_search_type)!!.text.toString())
        // Only the text is set, with no editor action, so the page has to filter as the text
        // changes.
        page.findViewById<EditText>(R.id.et_fillter)!!.setText("P1002-1")
        // An exact match: the SKU code must leave only its own product's row.
        SignedIn.idleUntil("the SKU's row") { rows(main) == listOf("Cold Brew Bottle 120") }
    }

    /** Without the product list privilege the stock page is the no-privilege page, naming the product privileges it checks. */
    @Test
    fun withoutTheProductPrivilegeTheStockPageNamesIt() {
        // Runs before sign-in so the session starts without them. The prefix match drops the
        // product-products code and any codes that extend it.
        SignedIn.server().data.array("privileges").removeAll { it.asString.startsWith("sl-admin-products/sl-admin-product-products") }
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        var page: HomeNoPrivilegeFragment? = null
        SignedIn.idleUntil("the stock page") {
            val tab = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
            tab?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            // Index 2 of the pager adapter's fragments is taken as the stock page. The safe casts
            // give null until the adapter and that page exist.
            page = (tab?.binding?.productVp2?.adapter as? ProductPagerAdapter)?.fragments?.get(2) as? HomeNoPrivilegeFragment
            page?.view?.isShown == true
        }
        // Compared as an ordered list, so the page must name the specific privilege before the
        // general one.
        assertEquals(arrayListOf("sl-admin-products/sl-admin-product-products", "sl-admin-products"), page!!.noPrivilegeCodes)
    }
}
