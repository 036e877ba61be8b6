package com.eltator.shopmanage.ui

import android.view.View
import android.widget.TextView
import com.eltator.login.ui.ChangeAccountActivity
import com.eltator.login.ui.LoginActivity
import com.eltator.shopmanage.ui.dialog.SelectShopMoreDialog
import com.eltator.shopmanage.ui.dialog.SelectShopStatusDialog
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.login.ui.LoginActivityTest
import com.eltator.testing.SignedIn
import org.junit.After
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig
import unnamed.EventBus
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopChangeEvent
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class SelectShopActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun choosingAShopEntersItAndOpensTheMainScreen() {
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        // Waiting for the login screen to finish makes sure sign-in has completed before the
        // choice screen is built.
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val choice = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup().get()
        // the list's fragment may still be queued on the main looper
        SignedIn.idleUntil("the shop list") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val list = choice.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The row is picked by shop name rather than by position, so the test does not depend on
        // the order in which shops are listed.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_store_name)?.text == "Harbour Coffee" }
        row.performClick()
        SignedIn.idleUntil("the main screen") { choice.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(choice).nextStartedActivity.component?.className)
        val session = ServiceLocator.get(ShopSessionService::class.java)!!
        assertEquals("2001", session.shopId)
        assertEquals("2001", SignedIn.server().data.shopSession(session.shopToken)!!.shopId)
    }

    /** The status filter saved without "open": the list is loaded again with the frozen shop only, and the count shows. */
    @Test
    fun theStatusFilterSavedReloadsTheListWithTheStatusesTicked() {
        SignedIn.server().data.findShop("2002")!!.addProperty("status", 5)
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val choice = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup().get()
        SignedIn.idleUntil("the shop list") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        choice.findViewById<View>(R.id.iv_fillter)!!.performClick()
        // The status dialog belongs to SelectShopFragment, so the test looks for it in that
        // fragment's child fragment manager, and waits until the dialog's view exists.
        val fragment = choice.supportFragmentManager.fragments.filterIsInstance<SelectShopFragment>().single()
        SignedIn.idleUntil("the filter") { fragment.childFragmentManager.fragments.any { it is SelectShopStatusDialog && it.view != null } }
        val filter = fragment.childFragmentManager.fragments.filterIsInstance<SelectShopStatusDialog>().single().requireView()
        filter.findViewById<View>(R.id.cb_open)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the button's double-tap guard
        filter.findViewById<View>(R.id.tv_save)!!.performClick()
        val list = choice.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Reads the visible rows' names afresh on each call, because the reload rebinds the list
        // while idleUntil is polling.
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_store_name)?.text?.toString() }
        SignedIn.idleUntil("the frozen shop alone") { names() == listOf("Lantern Books") }
        // rest, stopped and frozen
        assertEquals("3", choice.findViewById<TextView>(R.id.fillter_count1)!!.text.toString())
    }

    @Test
    fun aRecreatedShopChoiceShowsOneShopList() {
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val controller = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup()
        SignedIn.idleUntil("the shop list") { controller.get().findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        // Recreate destroys the activity and builds a new one. The count below detects a second
        // SelectShopFragment added alongside one the fragment manager restored.
        controller.recreate()
        val choice = controller.get()
        SignedIn.idleUntil("the shop list again") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        // A further second of looper time lets any late fragment transaction run before the
        // fragments are counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, choice.supportFragmentManager.fragments.filterIsInstance<SelectShopFragment>().size)
    }

    @Test
    fun aRecreatedShopChoiceWithTheFilterOpenKeepsRunning() {
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val controller = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup()
        SignedIn.idleUntil("the shop list") { controller.get().findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        controller.get().findViewById<View>(R.id.iv_fillter)!!.performClick()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<SelectShopFragment>().single()
        SignedIn.idleUntil("the filter") { fragment.childFragmentManager.fragments.any { it is SelectShopStatusDialog && it.view != null } }
        // Recreates the activity while the status dialog is open. The test passes if the new
        // activity still shows its two rows and is not finishing.
        controller.recreate()
        val choice = controller.get()
        SignedIn.idleUntil("the shop list again") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        assertEquals(false, choice.isFinishing)
    }

    @Test
    fun changeAccountListsTheSignedInAccountAndOffersAnother() {
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val choice = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup().get()
        SignedIn.idleUntil("the title bar") { choice.findViewById<View>(R.id.iv_more) != null }
        choice.findViewById<View>(R.id.iv_more)!!.performClick()
        val fragment = choice.supportFragmentManager.fragments.filterIsInstance<SelectShopFragment>().single()
        SignedIn.idleUntil("the more sheet") { fragment.childFragmentManager.fragments.any { it is SelectShopMoreDialog && it.view != null } }
        val more = fragment.childFragmentManager.fragments.filterIsInstance<SelectShopMoreDialog>().single()
        more.requireView().findViewById<View>(R.id.change_account)!!.performClick()
        // Drains the started intents until one names ChangeAccountActivity. When the queue runs
        // out, nextStartedActivity gives null, the sequence ends, and first throws, which fails
        // the test.
        val started = generateSequence { shadowOf(choice).nextStartedActivity }.first { it.component?.className == ChangeAccountActivity::class.java.name }
        val accounts = Robolectric.buildActivity(ChangeAccountActivity::class.java, started).setup().get()
        val list = accounts.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Lays the list out at a fixed 1080x1920 size so that its rows exist before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // the signed-in account first, marked as the current one; the last row adds another
        assertEquals(SignedIn.ACCOUNT, rows.first().findViewById<TextView>(R.id.tv_account_name)!!.text.toString())
        assertEquals(View.VISIBLE, rows.first().findViewById<View>(R.id.select_tag)!!.visibility)
        assertEquals(accounts.getString(R.string.CacheAccounts_AddNewAccount), rows.last().findViewById<TextView>(R.id.tv_account_name)!!.text.toString())
        rows.last().performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(accounts).nextStartedActivity?.component?.className)
    }

    /** A switch that fails after an earlier one leaves the calls on the shop still entered (ShopManage mend). */
    @Test
    fun aFailedSwitchKeepsTheCallsOnTheShopEntered() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Runs selectStore in a main-thread coroutine and steps the looper until it returns. The
        // done flag marks completion separately from the result. If selectStore throws, done stays
        // false and idleUntil times out.
        fun select(shop: String): Boolean? {
            var entered: Boolean? = null
            var done = false
            MainScope().launch { entered = ServiceLocator.get(ShopAccountService::class.java)!!.selectStore(host, null, shop); done = true }
            SignedIn.idleUntil("the entry to $shop") { done }
            return entered
        }
        assertTrue(select("lantern-books") == true)
        // Switching to an unknown handle must not report success. Afterwards the session and the
        // API's subdomain must still point at lantern-books, shop 2002, the last shop entered.
        assertFalse(select("no-such-shop") == true)
        assertEquals("2002", ServiceLocator.get(ShopSessionService::class.java)!!.currentShop?.id)
        assertEquals("lantern-books", ApiConfig.baseSubdomain)
    }

    /** The shop service's refresh of the shop's base info fetches it and posts the shop's name (ShopManageService mend). */
    @Test
    fun refreshingTheShopBaseInfoPostsTheShopName() {
        SignedIn.enter()
        val names = mutableListOf<String>()
        // Collects the shop name of every ShopChangeEvent posted while the test runs.
        val observer = Observer<ShopChangeEvent> { names.add(it.shopName) }
        EventBus.get(ShopChangeEvent::class.java).observeForever(observer)
        try {
            ServiceLocator.get(ShopSessionService::class.java)!!.refreshShopBaseInfo()
            SignedIn.idleUntil("the shop's name") { "Harbour Coffee" in names }
        } finally {
            // The event bus outlives the test, so the observer is removed even when the wait times
            // out.
            EventBus.get(ShopChangeEvent::class.java).removeObserver(observer)
        }
    }
}
