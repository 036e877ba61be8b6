/*
 * Robolectric tests that sign in, launch the app against the test server's shop data, and check
 * what the home tab, the shop-state screens, the no-privilege screens and the to-do card show and
 * start. Each test edits the shop record or the privilege list on the server data, enters,
 * launches MainActivity, and waits with SignedIn.idleUntil for the expected fragment. Fragments
 * can be replaced after start, so lookups re-search the nested fragment tree through all and
 * current instead of keeping one instance. Text checks read the shown views through texts. The
 * @After method restores the shop's status and freeze detail, while privilege tests put their own
 * entries back.
 */
package com.eltator.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.NoPrivilegeActivity
import com.eltator.configurationcenter.MobBaseConfig
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.model.HomeTodoFragmentModel
import com.eltator.home.ui.FingerAuthActivity
import com.eltator.home.ui.HomeTodoFragment
import com.eltator.home.ui.HomeFragment
import com.eltator.home.ui.HomeNoPrivilegeFragment
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.ShopFrozenStateFragment
import com.eltator.home.ui.ShopLogOffStateFragment
import com.eltator.home.ui.ShopStopedStateFragment
import com.eltator.home.ui.StoreTitleFragment
import com.eltator.messagecenter2.ui.MessageActivity
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.ui.OrderActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthControl
import unnamed.FingerAuthInfo
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter rather than a stored value, so each read looks up shop "2001" in the current server
     * data. Edits made before launch and the resets in signOut therefore reach the record the app
     * loads.
     */
    private val shop get() = SignedIn.server().data.findShop("2001")

    /**
     * Runs after every test. It signs out, then restores status 1 and drops the freeze detail that
     * frozenAndClosedShopsShowTheirStateScreens adds, so a later test does not open on a state
     * screen.
     */
    @After fun signOut() {
        SignedIn.signOut()
        shop.addProperty("status", 1)
        shop.remove("storeFreezeReasonDetailVO")
    }

    /**
     * Depth-first over children in layout order, keeping only TextViews that are shown. The
     * index-offset checks below depend on this order. Any other view that is not a ViewGroup adds
     * nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each fragment is followed by everything nested in its child manager, recursively, so a page
     * hosted inside another fragment is found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Enters the shop and starts the launcher until a fragment of [T] is on screen. */
    private inline fun <reified T : Fragment> launch(): Pair<FragmentActivity, T> {
        // Sets Robolectric's SystemClock to the real wall-clock time before the app starts.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to current<T>(main)
    }

    /** The fragment of [T] on screen now: the shop's events may put a new one in place after the start. */
    private inline fun <reified T : Fragment> current(main: FragmentActivity): T {
        // The wait and the pick use the same test, a fragment of T whose view is shown, so the
        // returned fragment is one that met the condition.
        SignedIn.idleUntil(T::class.java.simpleName) { all(main.supportFragmentManager).any { it is T && it.view?.isShown == true } }
        return all(main.supportFragmentManager).filterIsInstance<T>().first { it.view?.isShown == true }
    }

    /**
     * Runs the main looper ten times with 50 ms sleeps, about half a second in total, so work
     * posted from other threads can land. It waits for no particular condition.
     */
    private fun settle() = repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun theHomeTabShowsTheDashboardOfTheEnteredShop() {
        val (main, _) = launch<HomeFragment>()
        var shown = emptyList<String>()
        // Each pass re-reads the current HomeFragment and scrolls its list to the channel-ranking
        // card, so the RecyclerView binds that row. It then collects the shown texts and stops
        // once the first source's name appears.
        SignedIn.idleUntil("today's channel ranking") {
            val home = current<HomeFragment>(main)
            val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            // -1 until the view model has the card, and then nothing is scrolled on that pass.
            val card = home.viewModel.items.indexOfFirst { it.javaClass.simpleName == "ChannelRankModel" }
            if (card >= 0) list.scrollToPosition(card)
            shown = texts(list)
            shown.contains("Google")
        }
        // today's visitors per source, most first
        val google = shown.indexOf("Google")
        val direct = shown.indexOf("Direct")
        // The offsets assume each source row lays out its name, then its rank, then a text ending
        // with the visitor count. The first source must have rank "1" and a count ending in " 9",
        // and the second must have rank "2" and " 4".
        assertEquals("1", shown[google + 1])
        assertTrue(shown[google + 2].endsWith(" 9"))
        assertEquals("2", shown[direct + 1])
        assertTrue(shown[direct + 2].endsWith(" 4"))
        // A source with no visitors today must get no row.
        assertTrue(!shown.contains("Facebook"))
    }

    @Test
    fun theStoreLinkIsShownAndCopied() {
        val (main, _) = launch<HomeFragment>()
        // Waits until the link text is filled. Then the fragment is fetched again, since the one
        // that was waited on may have been replaced.
        SignedIn.idleUntil("the link") { current<HomeFragment>(main).requireView().findViewById<TextView>(R.id.tv_link)!!.text.isNotEmpty() }
        val home = current<HomeFragment>(main)
        val link = home.requireView().findViewById<TextView>(R.id.tv_link)!!
        assertEquals("harbour-coffee.store.example", link.text.toString())
        // The copy button must put the link on the system clipboard. It is read back as the first
        // item of the primary clip.
        home.requireView().findViewById<View>(R.id.btn_copy)!!.performClick()
        val clip = home.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("harbour-coffee.store.example", clip.primaryClip?.getItemAt(0)?.text.toString())
        home.requireView().findViewById<View>(R.id.icon_open_browser)!!.performClick()
        // Drains the shadow's queue of started activities until it returns null. The check uses
        // any because other screens may have been started before the browser intent.
        val started = generateSequence { shadowOf(home.requireActivity()).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == android.content.Intent.ACTION_VIEW && it.dataString == "harbour-coffee.store.example" })
    }

    @Test
    fun aStoppedShopShowsItsStateScreenWhoseTitleBarSwitchesShop() {
        // Status 3 is set before launch, so the app loads the shop with the value this test pairs
        // with ShopStopedStateFragment.
        shop.addProperty("status", 3)
        val (main, _) = launch<ShopStopedStateFragment>()
        SignedIn.idleUntil("the title") { all(main.supportFragmentManager).any { it is StoreTitleFragment && it.view != null } }
        // After the title bar has a view, settle gives late events time to replace it before it is
        // read.
        settle()
        // the shop's events may put a new title bar in place: the one on screen is read
        val title = all(main.supportFragmentManager).filterIsInstance<StoreTitleFragment>().first { it.view != null }
        assertEquals("Harbour Coffee", title.requireView().findViewById<TextView>(R.id.tv_store_name)!!.text.toString())
        // Tapping the title bar must open a shop dialog. single() also requires that exactly one
        // dialog fragment sits at the top level.
        title.requireView().performClick()
        SignedIn.idleUntil("the shop dialog") { main.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        SignedIn.idleUntil("the shops") { texts(dialog.requireView()).contains("Lantern Books") }
        // The shop list lives in a fragment nested inside the dialog, so the dialog's child tree
        // is searched. firstNotNullOf throws if no fragment there has the list.
        val list = all(dialog.childFragmentManager).firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Only rows that the RecyclerView has currently laid out are searched.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_store_name)?.text == "Lantern Books" }
        row.performClick()
        // The switch is checked through the shop session service's shopId, not through the screen.
        SignedIn.idleUntil("the other shop") { ServiceLocator.get(unnamed.ShopSessionService::class.java)?.shopId == "2002" }
    }

    @Test
    fun frozenAndClosedShopsShowTheirStateScreens() {
        // Status stays 1, so the added freeze detail (scope 2, scene "risk") is the only change
        // from the default shop.
        shop.add("storeFreezeReasonDetailVO", JsonObject().apply { addProperty("freezeScope", 2); addProperty("sceneCode", "risk") })
        val (frozenMain, _) = launch<ShopFrozenStateFragment>()
        settle()
        val frozen = current<ShopFrozenStateFragment>(frozenMain)
        assertTrue(texts(frozen.requireView()).contains(frozen.getString(R.string.shopmanage_frozen_switch_shop)))
        // The first activity is finished and the session signed out before the record changes. The
        // second launch then enters again and loads status 10 without the freeze detail.
        frozenMain.finish()
        SignedIn.signOut()
        shop.remove("storeFreezeReasonDetailVO")
        shop.addProperty("status", 10)
        val (closedMain, _) = launch<ShopLogOffStateFragment>()
        settle()
        val closed = current<ShopLogOffStateFragment>(closedMain)
        assertTrue(texts(closed.requireView()).contains(closed.getString(R.string.shopmanage_shop_logoff_main_txt)))
    }

    @Test
    fun withoutTheHomePrivilegeTheHomeTabShowsTheNoPrivilegePage() {
        // This is the server's live list, so removing the home privilege before launch changes
        // what the app receives. The finally block puts it back even if the assertion fails,
        // because signOut does not restore privileges.
        val privileges = SignedIn.server().data.array("privileges")
        privileges.remove(JsonPrimitive("sl-admin-index"))
        try {
            val (main, _) = launch<HomeNoPrivilegeFragment>()
            settle()
            val page = current<HomeNoPrivilegeFragment>(main)
            assertTrue(texts(page.requireView()).contains(page.getString(R.string.Permission_HasNoPermission_Title)))
        } finally {
            privileges.add("sl-admin-index")
        }
    }

    /**
     * Without the order-list and product-list privileges, entering the shop opens the no-privilege page; once they
     * are given back, its refresh goes on to the main screen and closes the page.
     */
    @Test
    fun theNoPrivilegePageGoesOnOnceThePrivilegeIsGivenBack() {
        val privileges = SignedIn.server().data.array("privileges")
        // Matched by prefix, so every entry under the order-list and product-list paths is
        // removed. They are kept in lists so the same entries can be added back.
        val lists = privileges.filter { it.asString.startsWith("sl-admin-orders/sl-admin-orders-list") || it.asString.startsWith("sl-admin-products/sl-admin-product-products") }
        lists.forEach { privileges.remove(it) }
        SignedIn.enter()
        // Routing "/activity/main" from a plain host activity lets the host's shadow capture the
        // activity the route starts.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/main")
        var started: android.content.Intent? = null
        // Each call takes one intent off the host's queue, so the first one started is kept in
        // started.
        SignedIn.idleUntil("the no-privilege page") { started = shadowOf(host).nextStartedActivity; started != null }
        assertEquals(NoPrivilegeActivity::class.java.name, started!!.component!!.className)
        // Built from the captured intent, so the page gets the same extras the route sent.
        val page = Robolectric.buildActivity(NoPrivilegeActivity::class.java, started).setup().get()
        val fresh = page.findViewById<View>(R.id.tv_fresh)
        SignedIn.idleUntil("the refresh") { fresh?.isShown == true }

        // The privileges are back on the server before refresh is tapped. The page must then
        // finish and start MainActivity as its next activity.
        lists.forEach { privileges.add(it) }
        fresh!!.performClick()
        SignedIn.idleUntil("the main screen") { page.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    /** The to-do of orders to ship counts the shop's unshipped orders and opens their list; the messages' to-do opens the message centre. */
    @Test
    fun theToDosCountTheOrdersToShipAndOpenTheirLists() {
        // The expected count comes from the server data: orders of shop 2001 whose
        // fulfillmentStatus is UNFULFILLED. For example, three such orders give "3 orders to
        // ship".
        val unshipped = SignedIn.server().data.array("orders").map { it.asJsonObject }
            .count { it.get("shopId").asString == "2001" && it.get("fulfillmentStatus").asString == "UNFULFILLED" }
        val (main, _) = launch<HomeFragment>()
        val count = main.getString(R.string.Order_OrdersUnshipped).format(unshipped.toString())
        // Re-finds the shown HomeTodoFragment on each call, since the home tab may replace it.
        fun todo() = all(main.supportFragmentManager).filterIsInstance<HomeTodoFragment>().firstOrNull { it.view?.isShown == true }
        SignedIn.idleUntil("the to-dos") {
            val home = current<HomeFragment>(main)
            // The model is looked up in the item list so its row can be scrolled into view and
            // bound. A -1 result skips the scroll.
            val at = home.viewModel.items.indexOf(HomeTodoFragmentModel)
            if (at >= 0) home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(at)
            todo()?.binding?.tvOrderUndelivered?.text?.toString() == count
        }
        // Pins the formatted text itself, not only the count.
        assertEquals("$unshipped orders to ship", count)
        todo()!!.binding.llOrderUndelivered.performClick()
        // Walks started intents until the order screen. first throws if the queue runs out without
        // one.
        val orders = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == OrderActivity::class.java.name }
        // The order screen must be opened on OrderDeliveryState.IN_STOCK.
        assertEquals(OrderDeliveryState.IN_STOCK, orders.getSerializableExtra("orderState"))
        todo()!!.binding.llMessageUndelivered.performClick()
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == MessageActivity::class.java.name })
    }
}
