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

/** Page 2 of the product tab: the stock of each SKU, fewest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductStockListTest {
    @After fun signOut() = SignedIn.signOut()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The rows of the stock page as "name quantity". */
    private fun rows(main: MainActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull { it.view?.isShown == true }?.view ?: return emptyList()
        val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)!!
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
        SignedIn.idleUntil("the stock rows") {
            // the tab on screen now (the shop's events may put a new one in place after the start) shows its stock page
            val tab = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
            tab?.requireView()?.findViewById<View>(R.id.product_stock)?.performClick()
            rows(main).filter { it in expected } == expected
        }
    }
}
