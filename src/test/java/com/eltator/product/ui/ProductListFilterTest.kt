/*
 * Opens the product tab in MainActivity, switches it to the product list and selects state tabs,
 * checking the product names each tab shows. The helpers walk the whole fragment tree to find the
 * ForwardProductFragment on screen. They read names from its RecyclerView's attached rows after
 * letting queued main-thread work run.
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
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The product list's state tabs (ForwardProductFragment): each lists only the products in its state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductListFilterTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Depth-first walk that returns each fragment followed by all of its child fragments at any
     * depth.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Takes the first ForwardProductFragment whose view is shown, so instances kept off screen are
     * skipped; it gives null when none is shown.
     */
    private fun list(main: MainActivity) = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull { it.view?.isShown == true }?.view

    private fun rows(main: MainActivity): List<String> {
        // Lets 100ms of posted work run so that adapter updates land before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val recycler = list(main)?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        // Reads only attached children, so rows below the laid-out height are not counted.
        // Children without a tv_product_name view are skipped.
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
    }

    /** Picks a state tab of the list on screen and waits for the rows it lists. */
    private fun tab(main: MainActivity, position: Int, expected: List<String>) = SignedIn.idleUntil("the rows of tab $position") {
        // The tab is selected again on every check, so a list that was rebuilt in the meantime
        // still gets the selection.
        list(main)?.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(position)?.select()
        rows(main) == expected
    }

    @Test
    fun theStateTabsListOnShelfAndSoldOutProducts() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        SignedIn.idleUntil("the product list") {
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.product_bar)?.performClick()
            rows(main).size == 3
        }
        // Tab 1 must list exactly these two names in this order, and tab 3 only the third.
        tab(main, 1, listOf("House Blend Beans 250g", "Cold Brew Bottle"))
        tab(main, 3, listOf("Ceramic Mug"))
    }
}
