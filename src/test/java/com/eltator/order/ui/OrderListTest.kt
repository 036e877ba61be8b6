package com.eltator.order.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import com.eltator.search.SearchActivity
import com.eltator.search.api.SearchFrom
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @After fun signOut() = SignedIn.signOut()

    /** [v] is there for a finger: shown, laid out with a size, and enabled. */

    /** The order ids the list shows, top to bottom. */
    private fun shownIds(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() }
    }

    private fun forwardList(fm: FragmentManager): RecyclerView? = fm.fragments.firstNotNullOfOrNull {
        if (it is ForwardOrderFragment) it.view?.findViewById(R.id.order_forward_rv) else forwardList(it.childFragmentManager)
    }

    @Test
    fun theOrdersTabListsTheShopsOrdersNewestFirst() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
        main.findViewById<View>(R.id.rb_order)!!.performClick()
        SignedIn.idleUntil("the orders label") { main.findViewById<View>(R.id.order_rb_forward) != null }
        main.findViewById<View>(R.id.order_rb_forward)!!.performClick()
        var list: RecyclerView? = null
        SignedIn.idleUntil("the order rows") {
            list = forwardList(main.supportFragmentManager)
            list?.let { shownIds(it).size == 2 } == true
        }
        assertEquals(listOf("O4002", "O4001"), shownIds(list!!))
    }

    /** The fragments of [fm] and of their own managers, at any depth. */
    private fun allFragments(fm: FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The order list shown in [activity], at any depth, if any. */
    private fun shownList(activity: androidx.fragment.app.FragmentActivity): ForwardOrderFragment? =
        allFragments(activity.supportFragmentManager).filterIsInstance<ForwardOrderFragment>().firstOrNull { it.view?.isShown == true }

    /** The orders to ship on their own screen, as the home to-do opens them through the order part's navigator service. */
    private fun openToShip(): ActivityController<OrderActivity> {
        SignedIn.enter()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val from = androidx.fragment.app.Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "from").commitNow() }
        unnamed.ServiceLocator.findOrNull(unnamed.OrderNavigator::class.java)!!.jumpToOrderListPage(from, com.eltator.order.api.state.OrderDeliveryState.IN_STOCK)
        return Robolectric.buildActivity(OrderActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** The order list on screen now (the shop's events may put a new order tab in place after the start). */
    private fun current(main: androidx.fragment.app.FragmentActivity): ForwardOrderFragment {
        var shown: ForwardOrderFragment? = null
        SignedIn.idleUntil("the order list") { shown = shownList(main); shown != null }
        return shown!!
    }

    private fun openList(): MainActivity {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main screen") { main.findViewById<View>(R.id.rb_order) != null }
        main.findViewById<View>(R.id.rb_order)!!.performClick()
        SignedIn.idleUntil("the orders label") { main.findViewById<View>(R.id.order_rb_forward) != null }
        main.findViewById<View>(R.id.order_rb_forward)!!.performClick()
        return main
    }

    private fun showsOnly(main: MainActivity, ids: List<String>) =
        SignedIn.idleUntil("the rows $ids") { current(main).binding.orderForwardRv.let { shownIds(it) == ids } }

    private fun order(id: String, status: String, createTime: Long) = JsonObject().apply {
        addProperty("id", id); addProperty("shopId", "2001"); addProperty("customerId", "3004")
        addProperty("status", "PAID"); addProperty("orderStatus", status); addProperty("fulfillmentStatus", "UNFULFILLED")
        addProperty("currency", "SGD"); addProperty("totalPrice", "18.00"); addProperty("createTime", createTime)
        add("items", JsonParser.parseString("""[{"spuSeq":"P1001","quantity":1}]"""))
    }

    @Test
    fun stateTabsAndASavedSearchNarrowTheList() {
        val data = SignedIn.server().data
        val canceled = order("O4090", "CANCELED", 1733184000000)
        val saved = JsonParser.parseString("""{"id":"F1","shopId":"2001","usage":"ORDER_LIST","name":"Mei's",
            "context":"{\"searchText\":{\"type\":1,\"text\":\"mei\"}}"}""").asJsonObject
        data.add("orders", canceled)
        data.add("orderFilters", saved)
        try {
            val main = openList()
            showsOnly(main, listOf("O4090", "O4002", "O4001"))
            // the tabs: all, to ship, canceled, then the saved filter
            fun tab(i: Int) { SignedIn.idleUntil("tab $i") { current(main).binding.orderFilterBar.orderFilterBarTl.tabCount == 4 }
                current(main).binding.orderFilterBar.orderFilterBarTl.getTabAt(i)!!.view.performClick() }
            // each tab stays selected once its orders are in
            fun selected() = current(main).binding.orderFilterBar.orderFilterBarTl.selectedTabPosition
            tab(2); showsOnly(main, listOf("O4090")); assertEquals(2, selected())
            tab(1); showsOnly(main, listOf("O4002", "O4001")); assertEquals(1, selected())
            tab(3); showsOnly(main, listOf("O4001")); assertEquals(3, selected())
            // the search button opens the search screen for orders
            SignedIn.tappable(main.findViewById<View>(R.id.order_btn_search)!!).performClick()
            val search = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SearchActivity::class.java.name }
            assertEquals(SearchFrom.ORDER.from, search.getStringExtra("from"))
        } finally {
            data.remove("orders", canceled)
            data.remove("orderFilters", saved)
        }
    }

    @Test
    fun theListOtherPartsOpenForOneStateShowsThatStatesOrders() {
        val data = SignedIn.server().data
        val canceled = order("O4090", "CANCELED", 1733184000000)
        data.add("orders", canceled)
        try {
            val page = openToShip().get()
            fun list() = shownList(page)
            SignedIn.idleUntil("the orders to ship") { list()?.let { shownIds(it.binding.orderForwardRv) == listOf("O4002", "O4001") } == true }
            assertEquals(1, list()!!.binding.orderFilterBar.orderFilterBarTl.selectedTabPosition)
            // with a way back to where it was opened from
            assertTrue(page.findViewById<View>(R.id.iv_left)!!.isShown)
        } finally {
            data.remove("orders", canceled)
        }
    }

    /** Opens the filter sheet of the list on screen. */
    private fun filterSheet(main: androidx.fragment.app.FragmentActivity): DialogFragment {
        // the list filtered is one that has stayed on screen a while: the shop's events may put a new one in
        // place after the start, which starts unfiltered
        var list = current(main); var steady = 0
        SignedIn.idleUntil("a settled list") { current(main).let { if (it === list) steady++ else { list = it; steady = 0 } }; steady > 40 }
        SignedIn.tappable(list.binding.orderFilterBar.orderFilterBarBtnFilter).performClick()
        var sheet: DialogFragment? = null
        SignedIn.idleUntil("the filter sheet") { sheet = list.childFragmentManager.findFragmentByTag("filter order") as? DialogFragment; sheet?.view != null }
        return sheet!!
    }

    /** The text view in [v] showing [text]. */
    private fun find(v: View, text: CharSequence): TextView? = if (v is TextView && v.text.toString() == text.toString()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun theFilterSheetNarrowsTheListAndKeepsItsChoice() {
        val data = SignedIn.server().data
        val canceled = order("O4090", "CANCELED", 1733184000000)
        data.add("orders", canceled)
        try {
            val main = openList()
            showsOnly(main, listOf("O4090", "O4002", "O4001"))
            // unpaid orders; the next time the sheet opens the choice is shown and can be taken back
            val unpaid = main.getString(R.string.Message_unpaidStatus)
            fun chip(): TextView = find(filterSheet(main).view!!, unpaid)!!
            fun done(chip: TextView) = (chip.rootView.findViewById<View>(R.id.order_filter_btn_done))!!.performClick()
            // the filter bar counts the filters picked, and shows no count at none
            val count = current(main).binding.orderFilterBar.orderFilterBarCount
            chip().also { assertFalse(it.isSelected) }.also { it.performClick() }.also { done(it) }
            showsOnly(main, listOf("O4002"))
            assertTrue(count.isShown && count.text.toString() == "1")
            chip().also { assertTrue(it.isSelected && it.isEnabled) }.also { it.performClick() }.also { done(it) }
            showsOnly(main, listOf("O4090", "O4002", "O4001"))
            assertFalse(count.isShown)
        } finally {
            data.remove("orders", canceled)
        }
    }

    @Test
    fun aPaymentMethodPickedInTheFilterSheetNarrowsTheList() {
        val data = SignedIn.server().data
        val wallet = order("O4091", "PROCESSING", 1733184000000).apply { add("payment", JsonParser.parseString(
            """{"channelCode":"paypal","channelName":"PayPal","methodCode":"wallet","methodName":"Wallet","payChannelId":"9002"}""")) }
        data.add("orders", wallet)
        try {
            val main = openList()
            showsOnly(main, listOf("O4091", "O4002", "O4001"))
            // the sheet's payment-method row opens the picker with the methods of the shop's orders
            var sheet = filterSheet(main)
            (sheet.view!!.findViewById<View>(R.id.order_filter_payment)!!.parent as View).performClick()
            var picker: View? = null
            SignedIn.idleUntil("the method picker") {
                picker = (sheet.childFragmentManager.findFragmentByTag("OrderSelectPaymentDialog") as? DialogFragment)?.view
                picker?.findViewById<RecyclerView>(R.id.recyclerView)?.let { shownIds(it); find(it, "Wallet") } != null
            }
            find(picker!!, "Wallet")!!.performClick()
            picker!!.findViewById<View>(R.id.tvDone)!!.performClick()
            fun count() = sheet.view!!.findViewById<TextView>(R.id.order_filter_payment_count)!!.text.toString()
            SignedIn.idleUntil("the method count") { count() == "1" }
            sheet.view!!.findViewById<View>(R.id.order_filter_btn_done)!!.performClick()
            showsOnly(main, listOf("O4091"))
            // the sheet opened again shows the choice, and its reset takes it back
            sheet = filterSheet(main)
            assertEquals("1", count())
            SignedIn.tappable(sheet.view!!.findViewById<View>(R.id.order_filter_btn_reset)!!).performClick()
            sheet.view!!.findViewById<View>(R.id.order_filter_btn_done)!!.performClick()
            showsOnly(main, listOf("O4091", "O4002", "O4001"))
        } finally {
            data.remove("orders", wallet)
        }
    }

    @Test
    fun thePaymentPickerIsShownAgainWhenTheScreenIsMadeAgain() {
        val screen = openToShip()
        // the sheet takes the shop's payment methods as they stand when it opens, so they have come first
        SignedIn.idleUntil("the shop's payment methods") { current(screen.get()).viewModel.paymentMethodOptions.isNotEmpty() }
        (filterSheet(screen.get()).view!!.findViewById<View>(R.id.order_filter_payment)!!.parent as View).performClick()
        // the picker's row for the shop's card payments
        val card = { allFragments(screen.get().supportFragmentManager).filterIsInstance<OrderSelectPaymentDialog>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.let { shownIds(it); find(it, "Card") } }
        SignedIn.idleUntil("the method picker") { card() != null }
        // the phone turned (or the app brought back after its process was dropped): the screen and its sheets are made again
        screen.recreate()
        SignedIn.idleUntil("the method picker again") { card() != null }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPages() {
        val data = SignedIn.server().data
        val more = (1..45).map { order("O3%03d".format(it), "PROCESSING", 1700000000000 - it * 60000L) }
        more.forEach { data.add("orders", it) }
        try {
            val main = openList()
            // the list on screen (the shop's events may put a new one in place or reload it), scrolled by the user to
            // its end each time it is at rest, from a few rows back when it is there already (the next page is asked
            // for when a scroll ends at the end), until the last of 47 orders (two more pages of 20) is shown
            SignedIn.idleUntil("the last order at the end") {
                val list = current(main).binding.orderForwardRv
                SignedIn.scrollToEnd(list)
                (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.item_order_id)?.text?.toString() == "O3045" }
            }
            assertEquals(47, current(main).viewModel.orders.size)
        } finally {
            more.forEach { data.remove("orders", it) }
        }
    }

    @Test
    fun pullingTheListDownShowsAnOrderPlacedSince() {
        val data = SignedIn.server().data
        val main = openList()
        showsOnly(main, listOf("O4002", "O4001"))
        val placed = order("O4091", "PROCESSING", 1733184000000)
        data.add("orders", placed)
        try {
            // the pull's end hands the list's refresh listener the refresh
            val srl = current(main).binding.orderForwardSrl
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            showsOnly(main, listOf("O4091", "O4002", "O4001"))
            SignedIn.idleUntil("the spinner gone") { !current(main).binding.orderForwardSrl.isRefreshing }
        } finally {
            data.remove("orders", placed)
        }
    }
}
