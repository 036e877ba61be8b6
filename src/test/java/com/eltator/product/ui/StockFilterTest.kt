/*
 * Checks the stock page's filter under Robolectric: each test picks one criterion and expects the
 * stock list to narrow to one seeded SKU. openFilter signs in, switches MainActivity to the
 * product tab and opens the stock page until the three seeded rows show, then opens the filter.
 * Each test opens one picker dialog, picks a row, closes it and confirms the filter, then polls
 * rows until only the expected "name quantity" entry is left. Fragments are found by walking the
 * whole fragment tree, because the pages and dialogs sit in child fragment managers. Pauses of a
 * second between taps are inserted wherever a tap guard could swallow a quick second tap.
 */
package com.eltator.product.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ui.fillter.StockProductFillterFragment
import com.eltator.product.ui.fillter.category.FillterCategoryDialog
import com.eltator.product.ui.fillter.channel.FillterSaleChannelDialog
import com.eltator.product.ui.fillter.state.FillterStateDialog
import com.eltator.product.ui.fillter.stock.FillterStockDialog
import com.eltator.product.ui.fillter.tags.FillterTagsDialog
import com.eltator.product.ui.fillter.tags2.FillterTagsDialog2
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The stock page's filter (FillterDialog): a stock quantity, a category, a tag, a defined tag, a product state or a sales channel picked there reloads the page with only the SKUs that match. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StockFilterTest {
    /**
     * No product data is seeded or restored here; only the session is signed out after each test.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Flattens the fragment tree depth-first, each parent before its children, at any depth.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Several stock page instances may exist; only the one whose view is shown is used.
     */
    private fun page(main: MainActivity) = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull { it.view?.isShown == true }

    /** The seeded SKUs on the page as "name quantity", in the page's order. */
    private fun rows(main: MainActivity, seeded: List<String>): List<String> {
        // Each read first runs 100 ms of main looper work, so when called from a polling loop the
        // list has time to rebind between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = page(main)?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        // Children without a tv_product_name view are dropped before their name and tv_quantity
        // are joined.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_product_name) != null }
            .map { "${it.findViewById<TextView>(R.id.tv_product_name)!!.text} ${it.findViewById<TextView>(R.id.tv_quantity)!!.text}" }
            .filter { it in seeded }
    }

    /**
     * Returns the first fragment of type T that has a view, or null once none has, which the tests
     * read as the dialog being closed.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    /** Opens the stock page's filter once the seeded rows are shown. */
    private fun openFilter(seeded: List<String>): MainActivity {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        // The stock tab is tapped inside the poll, so the tap repeats on each check until the
        // seeded rows appear in order.
        SignedIn.idleUntil("the stock rows") {
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            rows(main, seeded) == seeded
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        page(main)!!.requireView().findViewById<View>(R.id.iv_fillter)!!.performClick()
        SignedIn.idleUntil("the filter") { shown<StockProductFillterFragment>(main) != null }
        return main
    }

    /**
     * Each entry is a product name, a space and its quantity, in the order the page lists them
     * before any filter.
     */
    private val seeded = listOf("Ceramic Mug 0", "House Blend Beans 250g 40", "Cold Brew Bottle 120")

    @Test
    fun anActualStockPickedInTheFilterListsOnlyTheSkusWithIt() {
        val main = openFilter(seeded)
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(R.id.actual_qty)!!.performClick()
        SignedIn.idleUntil("the actual stock input") { shown<FillterStockDialog>(main) != null }
        val quantity = shown<FillterStockDialog>(main)!!.requireView()
        // An actual stock of 0 matches only Ceramic Mug, whose quantity is 0.
        quantity.findViewById<EditText>(R.id.et_input)!!.setText("0")
        quantity.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // One second of looper time lets the quantity dialog close and pass its value to the
        // filter before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        SignedIn.idleUntil("only the SKU with none") { rows(main, seeded) == listOf("Ceramic Mug 0") }
    }

    /**
     * Depth-first search for a TextView with the given id whose text equals name, returning the
     * first match or null.
     */
    private fun named(view: View?, name: String, id: Int = R.id.tv_name): View? = when {
        view is TextView && view.id == id && view.text.toString() == name -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { named(view.getChildAt(it), name, id) }
        else -> null
    }

    @Test
    fun aCategoryPickedInTheFilterListsOnlyItsProductsSkus() {
        val main = openFilter(seeded)
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(R.id.category)!!.performClick()
        SignedIn.idleUntil("the shop's categories") { named(shown<FillterCategoryDialog>(main)?.view, "Coffee beans") != null }
        var row = named(shown<FillterCategoryDialog>(main)!!.view, "Coffee beans")!!
        // The matching TextView is walked up to the RecyclerView's direct child, the item view
        // whose click picks the row.
        while (row.parent !is RecyclerView) row = row.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        row.performClick()
        // A category is taken on its tap alone; the dialog closes without a done button, unlike
        // the dialogs handled by pick.
        SignedIn.idleUntil("the category picked") { shown<FillterCategoryDialog>(main) == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(R.id.confirm)!!.performClick()
        SignedIn.idleUntil("only its product's SKU") { rows(main, seeded) == listOf("House Blend Beans 250g 40") }
    }

    @Test
    fun aTagPickedInTheFilterListsOnlyTheTaggedProductsSkus() {
        val main = openFilter(seeded)
        // Tags are matched by their nameTv text; only Cold Brew Bottle is expected to carry
        // Summer.
        pick<FillterTagsDialog>(main, R.id.tags, "Summer", R.id.nameTv)
        SignedIn.idleUntil("only the tagged product's SKU") { rows(main, seeded) == listOf("Cold Brew Bottle 120") }
    }

    /** Picks the row of [dialog] whose [id] view reads [name], confirms it and confirms the filter. */
    private inline fun <reified T : Fragment> pick(main: MainActivity, entry: Int, name: String, id: Int) {
        // entry is the filter's row for the criterion, which opens the dialog of type T.
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(entry)!!.performClick()
        SignedIn.idleUntil("the row $name") { named(shown<T>(main)?.view, name, id) != null }
        var row = named(shown<T>(main)!!.view, name, id)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        row.performClick()
        // The dialog's doneTv applies the pick; the wait below then checks that the dialog has
        // closed.
        shown<T>(main)!!.requireView().findViewById<View>(R.id.doneTv)!!.performClick()
        SignedIn.idleUntil("$name picked") { shown<T>(main) == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Confirming the filter reloads the stock page, and the calling test then polls for the
        // narrowed rows.
        shown<StockProductFillterFragment>(main)!!.requireView().findViewById<View>(R.id.confirm)!!.performClick()
    }

    @Test
    fun aProductStatePickedInTheFilterListsOnlyTheSkusOfProductsInIt() {
        val main = openFilter(seeded)
        // The product state row is found by its cb_select text, the Product_RemovedFromShelves1
        // string, not by a fixed name.
        pick<FillterStateDialog>(main, R.id.product_state, main.getString(R.string.Product_RemovedFromShelves1), R.id.cb_select)
        SignedIn.idleUntil("only the off-shelf product's SKU") { rows(main, seeded) == listOf("Ceramic Mug 0") }
    }

    @Test
    fun aSalesChannelPickedInTheFilterListsOnlyTheSkusPublishedThere() {
        val main = openFilter(seeded)
        // Only House Blend Beans is expected to be published to the Online Store channel.
        pick<FillterSaleChannelDialog>(main, R.id.sale_channel, "Online Store", R.id.nameTv)
        SignedIn.idleUntil("only the published product's SKU") { rows(main, seeded) == listOf("House Blend Beans 250g 40") }
    }

    @Test
    fun aDefinedTagPickedInTheFilterListsOnlyTheSkusOfProductsWithIt() {
        val main = openFilter(seeded)
        // Defined tags use their own dialog type, FillterTagsDialog2, but are picked the same way
        // as tags.
        pick<FillterTagsDialog2>(main, R.id.defined_tags, "Whole bean", R.id.nameTv)
        SignedIn.idleUntil("only the product with it") { rows(main, seeded) == listOf("House Blend Beans 250g 40") }
    }
}
