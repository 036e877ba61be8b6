/*
 * Checks the product tab's list against the shop's seeded products: a search narrows the list, and
 * scrolling to the end fetches a second page. ShopProducts adds products for a test, and its
 * restore puts the shop back afterwards. The shared helpers openProductList and productRows reach
 * the list and read its rows. Fragments are found again at each step by walking every child
 * fragment manager.
 */
package com.eltator.product.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ShopProducts
import com.eltator.product.openProductList
import com.eltator.product.productRows
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductListTest {
    private val products = ShopProducts()

    @After fun signOut() = SignedIn.signOut()
    @After fun restore() = products.restore()

    @Test
    fun productTabListsTheShopsProductsAndSearchFiltersThem() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openProductList(main)
        // the shop's events may put a new tab in place: each step reads the one on screen
        fun tab() = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().first { it.view != null }
        SignedIn.idleUntil("the product list") { rows(main) == listOf("House Blend Beans 250g", "Cold Brew Bottle", "Ceramic Mug") }

        // The search field is nested inside search_bar and is looked up on the tab on screen at
        // this moment.
        val search = tab().requireView().findViewById<View>(R.id.search_bar)!!.findViewById<EditText>(R.id.edt_search)!!
        search.setText("brew")
        // Sends the keyboard's search action, as tapping search on the keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        SignedIn.idleUntil("the search result") { rows(main) == listOf("Cold Brew Bottle") }
        assertEquals(listOf("Cold Brew Bottle"), rows(main))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // 50 newer products fill the first page (50 a page); the 3 seeded ones are the second
        val added = (1..50).map { products.add("P%04d".format(8000 + it), "Paged product %02d".format(it), "1.00", 1) }
        // Signs in only after the 50 products are added, so the first load already sees them.
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        fun list() = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull { it.view?.isShown == true }
        SignedIn.idleUntil("the first page") {
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_bar)?.performClick()
            // Counts the view model's items rather than on-screen rows, because 50 rows do not fit
            // in the 1600dp-high screen.
            list()?.viewModel?.items?.size == 50
        }
        // scrolled by the user to the end each time the list is at rest (the next page is asked for when a scroll ends there)
        SignedIn.idleUntil("the second page") {
            SignedIn.scrollToEnd(list()!!.requireView().findViewById(R.id.recyclerView)!!)
            // Uses at least 53 so the wait ends even if a further page arrives; the exact count is
            // asserted below.
            list()!!.viewModel.items.size >= 53
        }
        val titles = list()!!.viewModel.items.map { it.defaultTitle }
        // Compared as sets, so the order of the two pages is not checked. Each added product's
        // title is read from the JSON object add returned.
        assertEquals(added.map { it["title"].asString }.toSet() + setOf("House Blend Beans 250g", "Cold Brew Bottle", "Ceramic Mug"), titles.toSet())
        // The size check catches duplicates that the set comparison would hide: 50 added plus 3
        // seeded makes 53.
        assertEquals(53, titles.size)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The product names on the list's rows. */
    private fun rows(main: MainActivity): List<String> = productRows(main).mapNotNull { it.findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
}
