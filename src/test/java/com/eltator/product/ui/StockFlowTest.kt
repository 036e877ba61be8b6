/*
 * Drives the stock screens end to end under Robolectric. The main activity's product tab opens the
 * stock list, a row's stock link starts the SKU detail activity, and that activity's history link
 * starts the flow activity. Each activity after the first is built by hand from the Intent the
 * previous screen started, which started() pulls from the application's shadow, so every click
 * must come before the next build. The helpers walk nested fragment managers and read laid-out
 * list rows, idling the main looper first so posted work lands before anything is read.
 */
package com.eltator.product.ui

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StockSearchDispatchActivity
import java.time.Duration

/** Stock page -> a SKU's stock detail -> its history link: the SKU's stock flows are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StockFlowTest {
    /**
     * JUnit runs this after every test, whether it passed or failed, pairing with SignedIn.enter
     * at the test's start.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Depth-first walk: each fragment comes before the fragments of its child manager, so
     * fragments nested inside tabs are found too; a manager with no fragments yields an empty
     * list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun children(list: RecyclerView?): List<View> {
        // Lets 100 ms of queued main-looper work run, so the adapter's latest binding is in the
        // view tree before the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Returns only the rows laid out as child views, not every adapter item. A missing list
        // gives an empty list, which keeps the waiting conditions false instead of throwing.
        return if (list == null) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Rows with no R.id.nameTv text view are dropped by mapNotNull.
     */
    private fun names(list: RecyclerView?) = children(list).mapNotNull { it.findViewById<TextView>(R.id.nameTv)?.text?.toString() }

    /**
     * Drains the application's queue of started intents until one targets [target]. Intents for
     * other classes are consumed and lost, and the result is null once the queue runs dry, because
     * generateSequence stops at the first null.
     */
    private fun started(target: Class<*>): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == target.name }

    @Test
    fun aSkusHistoryLinkListsItsStockFlows() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        SignedIn.idleUntil("the product tab") { all(main.supportFragmentManager).any { it is ProductFragment && it.view != null } }
        // single() fails the test if more than one ProductFragment is attached at this point.
        all(main.supportFragmentManager).filterIsInstance<ProductFragment>().single().requireView().findViewById<View>(R.id.product_stock)!!.performClick()
        // Re-reads the fragment and its list on every call because both can appear after this
        // line; a null at any step gives no rows.
        val stockRows = { children(all(main.supportFragmentManager).filterIsInstance<ProductStockListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)) }
        val coldBrew = { stockRows().firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text?.toString() == "Cold Brew Bottle" } }
        SignedIn.idleUntil("the stock row") { coldBrew() != null }
        // The row's view_stock click starts the detail activity, whose intent started() takes
        // below.
        coldBrew()!!.findViewById<View>(R.id.view_stock)!!.performClick()

        // Built from the intent the row's click started, so the SKU that row chose reaches the
        // detail screen.
        val detail = Robolectric.buildActivity(StockSearchDispatchActivity::class.java, started(StockSearchDispatchActivity::class.java)).setup().get()
        val locations = { children(detail.findViewById<View>(R.id.location_info)?.findViewById(R.id.recyclerview)) }
        SignedIn.idleUntil("the SKU's stock per location") { locations().any { it.findViewById<TextView>(R.id.tv_location_name)?.text?.toString() == "Harbour Coffee back room" } }
        detail.findViewById<View>(R.id.tv_history)!!.performClick()

        // The !! fails the test here if the history link started no flow activity.
        val intent = started(StockFlowActivity::class.java)!!
        val flow = Robolectric.buildActivity(StockFlowActivity::class.java, intent).setup().visible().get()
        // The expected rows are the two source names from string resources, so the check follows
        // the resource text rather than a literal.
        val seeded = listOf(flow.getString(R.string.stock_source_order), flow.getString(R.string.stock_source_admin_add))
        // containsAll ignores order and extra rows, so other flows on the list cannot fail the
        // check.
        SignedIn.idleUntil("the seeded flows") { names(flow.findViewById(R.id.rcy)).containsAll(seeded) }
    }
}
