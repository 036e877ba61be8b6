/*
 * Opens the stock page through the product tab and waits until the three seeded products appear in
 * their first order. It then picks the by-name order in SortDialog and waits until they read
 * alphabetically. names() filters the rows down to the seeded names, so other products never
 * affect the comparisons. Both waits compare whole lists, so the relative order matters and not
 * just membership.
 */
package com.eltator.product.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The stock page's sort (SortDialog): a picked order reloads the page in that order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StockSortTest {
    @After fun signOut() = SignedIn.signOut()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Only the stock page on screen counts; the result is null while none is shown.
     */
    private fun page(main: MainActivity) = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull { it.view?.isShown == true }

    private fun rows(list: RecyclerView?): List<View> {
        // Idles 100 ms of main-looper work so that rows from a reload are laid out before reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return if (list == null) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Keeps only the seeded names, in on-screen order, from the shown page's rows.
     */
    private fun names(main: MainActivity, expected: List<String>) = rows(page(main)?.view?.findViewById(R.id.recyclerView))
        .mapNotNull { it.findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }.filter { it in expected }

    @Test
    fun sortingByNameListsTheStockAlphabetically() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        // This is the order the page must show before sorting. seeded.sorted() gives Ceramic Mug,
        // Cold Brew Bottle, House Blend Beans 250g for the second check.
        val seeded = listOf("Ceramic Mug", "House Blend Beans 250g", "Cold Brew Bottle")
        // The stock entry is clicked on each check because the product tab on screen can be
        // replaced.
        SignedIn.idleUntil("the stock rows, fewest first") {
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            names(main, seeded) == seeded
        }
        page(main)!!.requireView().findViewById<View>(R.id.iv_sort)!!.performClick()
        // The choice is matched by its resource text, so the dialog row's label must equal this
        // string.
        val byName = main.getString(R.string.product_stock_sort_product_name_asc)
        // Stays null until the dialog's list has laid-out rows; rows() idles the looper first.
        val choice = { all(main.supportFragmentManager).filterIsInstance<SortDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rcy)
            .let { rows(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == byName } }
        SignedIn.idleUntil("the sort choices") { choice() != null }
        choice()!!.performClick()
        // Only the relative order of the seeded names is checked, not their positions among other
        // rows.
        SignedIn.idleUntil("the stock rows by name") { names(main, seeded) == seeded.sorted() }
    }
}
