/*
 * Exercises the search screen from several entry points: the customer group screen, the search
 * route and the product tab. Each test opens SearchActivity from the intent its caller started,
 * types a keyword and fires IME_ACTION_SEARCH, then waits on the shared R.id.rv list, which shows
 * kept keywords before results arrive and results after. A fresh activity built from the same
 * intent lists earlier keywords, and clearing them through ConfirmDialog leaves later screens
 * empty. Other tests cover the customer privilege, the order filter tab, tapping a result or a
 * keyword, and the tracking events recorded on the fake server.
 */
package com.eltator.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.CustomerGroupActivity
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ui.ProductFragment
import com.eltator.search.api.SearchFrom
import com.eltator.search.api.model.SearchType
import com.eltator.testing.SignedIn
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun searchFromCustomerGroupsShowsCustomersOrdersAndProductsAndKeepsThenClearsHistory() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route starts the customer group activity from the host; started() takes that intent
        // to build it.
        ServiceLocator.navigate(host, "/activity/customer/manage")
        val groups = Robolectric.buildActivity(CustomerGroupActivity::class.java, started(host, CustomerGroupActivity::class.java)).setup().get()
        // The customer search icon on the group screen starts SearchActivity, whose intent is
        // reused below for three screens.
        groups.findViewById<View>(R.id.iv_customer_search)!!.performClick()
        val intent = started(groups, SearchActivity::class.java)

        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv)!!
        searchFor(search, "mei")
        // Waits for both the customer Mei Tan and a row ending in order O4001. The asserts below
        // repeat the check so a failure prints the rows.
        SignedIn.idleUntil("the results") { titles(list).let { r -> r.contains("Mei Tan") && r.any { it.endsWith("O4001") } } }
        val rows = titles(list)
        assertTrue(rows.toString(), rows.contains("Mei Tan"))
        assertTrue(rows.toString(), rows.any { it.endsWith("O4001") })

        searchFor(search, "house")
        // The whole list must be exactly this product, so no customer or order row may be left
        // over from the "mei" search.
        SignedIn.idleUntil("the product") { titles(list) == listOf("House Blend Beans 250g") }

        // history: a new search screen lists the last keywords, newest first, and clearing empties it
        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Same intent but a new activity, so only kept history can fill this list.
        val history = again.findViewById<RecyclerView>(R.id.rv)!!
        // Expects three rows: child 0 holds the clear icon, and children 1 and 2 hold the two
        // keywords.
        SignedIn.idleUntil("the history") { history.childCount == 3 }
        // Newest first: "house" was searched after "mei".
        assertEquals(listOf("house", "mei"), (1..2).map { history.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the icon's double-tap guard
        history.getChildAt(0).findViewById<View>(R.id.iv_clear)!!.performClick()
        SignedIn.idleUntil("the confirm dialog") { again.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // Clicking tv_right must empty the history, which the next wait checks.
        dialog.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the cleared history") { history.childCount == 0 }
        // A third screen checks that the clearing was kept and not just shown: its adapter must
        // have no items at all.
        val third = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        SignedIn.idleUntil("a screen without history") { third.findViewById<RecyclerView>(R.id.rv)!!.adapter?.itemCount == 0 }
    }

    /** The search screen, opened by its route. */
    private fun openSearch(): SearchActivity {
        // The bare FragmentActivity only hosts the route call; the search activity is built from
        // the intent it started.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/search")
        return Robolectric.buildActivity(SearchActivity::class.java, started(host, SearchActivity::class.java)).setup().get()
    }

    /**
     * Sets the text, then sends the IME search action straight to the field's editor-action
     * handling.
     */
    private fun searchFor(search: SearchActivity, text: String) =
        search.findViewById<EditText>(R.id.edt_search)!!.run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    /** Searching "mei" shows her order and not her. */
    private fun findsHerOrderOnly(search: SearchActivity) {
        val list = search.findViewById<RecyclerView>(R.id.rv)!!
        searchFor(search, "mei")
        SignedIn.idleUntil("the order") { titles(list).any { it.endsWith("O4001") } }
        // Checked after the order has loaded, so a customer row arriving with the results would be
        // caught.
        assertFalse(titles(list).toString(), titles(list).contains("Mei Tan"))
    }

    /** The titles on the list's rows (the search history, shown until results come, has rows without one). */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_title)?.text?.toString() }

    @Test
    fun tappingAResultOpensIt() {
        SignedIn.enter()
        val search = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.rv)!!
        searchFor(search, "mei")
        SignedIn.idleUntil("the results") { titles(list).contains("Mei Tan") }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString() == "Mei Tan" }.performClick()
        // peek leaves the intent in the queue for started() to take on the next line.
        SignedIn.idleUntil("the customer's page") { shadowOf(search).peekNextStartedActivity() != null }
        val opened = started(search, CustomerDetailActivity::class.java)
        // The clicked customer row must pass 3001 under CUSTOMER_ID.
        assertEquals("3001", opened.getStringExtra("CUSTOMER_ID"))
    }

    /** Search covers only what the shop's privileges allow: without the customer privilege, no customers tab or rows. */
    @Test
    fun withoutTheCustomerPrivilegeSearchLeavesCustomersOut() {
        // Removed before enter(), so the privilege is already gone when the session is opened.
        SignedIn.server().data.array("privileges").remove(JsonPrimitive("sl-admin-customer"))
        SignedIn.enter()
        val search = openSearch()
        // Every child of the filter bar is cast to TextView; a child of any other type fails the
        // test.
        val tabs = search.findViewById<LinearLayout>(R.id.ll_filter)!!.let { f -> (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() } }
        assertFalse(tabs.toString(), tabs.contains(search.getString(R.string.search_order_customer)))
        findsHerOrderOnly(search)
    }

    /** A chosen filter tab limits the search to its type: with the order tab chosen, "mei" finds her order and not her. */
    @Test
    fun aChosenTabLimitsTheSearchToItsType() {
        SignedIn.enter()
        val search = openSearch()
        val tabs = search.findViewById<LinearLayout>(R.id.ll_filter)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tab's double-tap guard
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.single { it.tag == SearchType.ORDER.type }.performClick()
        findsHerOrderOnly(search)
    }

    /** Tapping a kept keyword searches it again. */
    @Test
    fun tappingAKeptKeywordSearchesItAgain() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/search")
        val intent = started(host, SearchActivity::class.java)
        val first = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        searchFor(first, "house")
        SignedIn.idleUntil("the product") { titles(first.findViewById<RecyclerView>(R.id.rv)!!) == listOf("House Blend Beans 250g") }
        // Second activity from the same intent: it must list the keyword that the first screen
        // searched.
        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val list = again.findViewById<RecyclerView>(R.id.rv)!!
        // titles skips rows without a title, so "house" must be the first titled row.
        SignedIn.idleUntil("the history, newest first") { titles(list).firstOrNull() == "house" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        // Child 1 is clicked because child 0 is the row holding the clear icon, as the first
        // test's history shows.
        list.getChildAt(1).performClick()
        SignedIn.idleUntil("the product again") { titles(list) == listOf("House Blend Beans 250g") }
        // The tapped keyword is also put back into the search field.
        assertEquals("house", again.findViewById<EditText>(R.id.edt_search)!!.text.toString())
    }

    /** The product tab's search icon opens search for products, which finds the shop's product. */
    @Test
    fun theProductTabsSearchIconOpensSearch() {
        // enter() returns the fake server, which is kept for the tracking check at the end.
        val server = SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        SignedIn.idleUntil("the search screen") {
            // the tab on screen now (the shop's events may put a new one in place after the start)
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.iv_search)?.performClick()
            // peek keeps the intent in the queue for started() below; the icon is clicked again on
            // each check until something starts.
            shadowOf(main).peekNextStartedActivity() != null
        }
        val intent = started(main, SearchActivity::class.java)
        // The from extra records where search was opened and must equal SearchFrom.PRODUCT's
        // value.
        assertEquals(SearchFrom.PRODUCT.from, intent.getStringExtra("from"))
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        searchFor(search, "house")
        SignedIn.idleUntil("the product") { titles(search.findViewById<RecyclerView>(R.id.rv)!!) == listOf("House Blend Beans 250g") }
        // the search and its product results are tracked, with the page the search came from
        fun tracked(id: String) = synchronized(server.data) {
            // Scans trackEvents under the data's lock for an event with [id] whose moreInfo.from
            // is the product source. An event with that id but without moreInfo or from throws.
            server.data.array("trackEvents").map { it.asJsonObject }.any { it.get("eventId").asString == id && it.getAsJsonObject("moreInfo").get("from").asString == SearchFrom.PRODUCT.from }
        }
        // Both ids must be recorded with the product source before the test ends.
        SignedIn.idleUntil("the search's events") { tracked("6533") && tracked("6539") }
    }
}
