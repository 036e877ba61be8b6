/*
 * Tests the returns page, resolved from its route and added as a fragment to a plain
 * FragmentActivity. returnsPage signs in, commits the fragment and waits for two rows. It must run
 * before each test's checks. The host is never laid out, so laidOut measures and lays out the list
 * by hand; without that, the RecyclerView would attach no rows to read. The tests cover the order
 * of rows, the state tabs, the filter sheet with its count on the bar, and the order detail opened
 * from a row.
 */
package com.eltator.order.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RouteBuilder
import unnamed.findFragment

@RunWith(RobolectricTestRunner::class)
class BackwardOrderTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * An exact 1080-wide spec with the given height lets the list attach as many rows as fit. 4000
     * fits the return rows; the detail list uses 20000.
     */
    private fun laidOut(list: RecyclerView, height: Int) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The returns page in a plain host, once its two rows show. */
    private fun returnsPage(): Pair<FragmentActivity, RecyclerView> {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = findFragment(RouteBuilder(host, "/fragment/order/backward")) as BackwardOrderFragment
        // commitNow creates the fragment's view at once, so requireView() below does not fail.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.order_forward_rv)!!
        SignedIn.idleUntil("the return rows") { ids(laidOut(list, 4000)).size == 2 }
        return host to list
    }

    /**
     * mapNotNull skips attached rows that have no order id view.
     */
    private fun ids(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() }

    @Test
    fun theReturnsPageListsTheShopsReturnsNewestFirst() {
        val (_, list) = returnsPage()
        assertEquals(listOf("R5001", "R5002"), ids(list))
    }

    @Test
    fun theSelectedTabMatchesTheReturnsListed() {
        val (host, list) = returnsPage()
        val tabs = host.findViewById<TabLayout>(R.id.order_filter_bar_tl)!!
        // all returns are listed under the first tab, All
        assertEquals(0, tabs.selectedTabPosition)
        // the confirmed tab lists only the confirmed return and stays selected once it is in
        tabs.getTabAt(1)!!.view.performClick()
        SignedIn.idleUntil("the confirmed return") { ids(laidOut(list, 4000)) == listOf("R5001") }
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun aReturnStatePickedInTheFilterSheetNarrowsTheListAndIsCountedOnTheBar() {
        val (host, list) = returnsPage()
        val count = host.findViewById<TextView>(R.id.order_filter_bar_count)!!
        assertFalse(count.isShown)
        host.findViewById<View>(R.id.order_filter_bar_btn_filter)!!.performClick()
        var sheet: View? = null
        // The filter sheet is a child fragment of one of the host's fragments, so the search goes
        // one level down.
        SignedIn.idleUntil("the filter sheet") { sheet = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.eltator.order.ui.dialog.OrderFilterDialog>().firstOrNull()?.view; sheet != null }
        val confirmed = com.eltator.order.api.state.OrderReturnState.CONFIRMED.desc(host)
        // Depth-first search for the first TextView whose text is the confirmed state's
        // description.
        fun chip(v: View): View? = if (v is TextView && v.text.toString() == confirmed) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chip(g.getChildAt(it)) } }
        chip(sheet!!)!!.performClick()
        sheet!!.findViewById<View>(R.id.order_filter_btn_done)!!.performClick()
        SignedIn.idleUntil("the confirmed return") { ids(laidOut(list, 4000)) == listOf("R5001") }
        assertTrue(count.isShown)
        // One state is picked, so the bar's count shows 1.
        assertEquals("1", count.text.toString())
    }

    @Test
    fun tappingAReturnOpensItsOrderWithTheReturn() {
        val (host, list) = returnsPage()
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_order_id)?.text == "R5001" }.performClick()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, started(host, OrderDetailActivity::class.java)).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.order_detail_rv)!!
        // The detail list is laid out tall, so every row down to the return's row is attached.
        SignedIn.idleUntil("the return's rows") { texts(laidOut(rows, 20000)).contains("Returning(1) #R5001") }
        // the return's order, with its returns
        val shown = texts(rows)
        // The detail also shows the return's order number and the other return.
        assertTrue(shown.toString(), shown.containsAll(listOf("#O4001", "Returned(1) #R5002")))
    }
}
