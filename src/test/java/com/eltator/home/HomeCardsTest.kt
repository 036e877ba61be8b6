/*
 * Checks the home tab's cards by starting MainActivity against the server's shop 2001, whose data
 * the tests change before starting. page() finds the home fragment shown at that moment and
 * scrolls its list to the first item matching a model test. home() signs in, starts the activity
 * and polls until the given check passes. views() and total() then read the cards' text views. The
 * shop's subscription is copied when each test instance is built, and restore() puts it back after
 * the activity has been torn down and the user signed out.
 */
package com.eltator.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.model.CFrozenModel
import com.eltator.home.model.DataOverviewFragmentModel
import com.eltator.home.model.HelpCenterModel
import com.eltator.home.model.HotSellRank
import com.eltator.home.model.ShopRestModel
import com.eltator.home.model.SubscriptionExpireModel
import com.eltator.home.model.TrialRemainModel
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.eltator.home.ui.HomeFragment
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The home tab's data overview by period, and the plan cards the server's subscription gives. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    /**
     * A getter, so each use looks the shop up again in the current data.
     */
    private val shop get() = SignedIn.server().data.findShop("2001")
    /**
     * Copied under the data's lock when each test instance is built, before any test changes it.
     */
    private val subscription = synchronized(SignedIn.server().data) { shop.getAsJsonObject("subscription").deepCopy() }
    private var main: ActivityController<MainActivity>? = null

    @After fun restore() {
        // Null-safe calls, so restore also works for a test that never started the activity.
        main?.pause()?.stop()?.destroy()
        SignedIn.signOut()
        synchronized(SignedIn.server().data) { shop.add("subscription", subscription) }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Lists the view and all its descendants in pre-order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The home page on screen now (the shop's events may put a new home fragment in place after the start), scrolled to its card of [card]. */
    private fun page(card: (Any) -> Boolean): View? {
        // Returns null until some home fragment is shown, so the callers' polls keep waiting.
        val home = all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull { it.view?.isShown == true } ?: return null
        // The index is taken from the fragment's model list; when no item matches, it is -1 and
        // the page is skipped.
        val at = home.viewModel.items.indexOfFirst(card)
        if (at < 0) return null
        // Scrolling to that position makes the card's view laid out, so the checks can find it.
        home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(at)
        return home.view
    }

    /** The home page on screen now. */
    private fun homePage(): View? = all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull { it.view?.isShown == true }?.view

    /** Signs in, starts the launcher and waits until the home page's card of [card] shows [check]. */
    private fun home(what: String, card: (Any) -> Boolean, check: (View) -> Boolean) {
        SignedIn.enter()
        // Kept in main, so restore() and the second half of a test can tear it down.
        main = Robolectric.buildActivity(MainActivity::class.java).also { it.setup() }
        SignedIn.idleUntil(what) { page(card)?.let(check) == true }
    }

    /** The total shown on the overview page titled [title]. */
    private fun total(page: View, title: String): String? = views(page)
        .firstOrNull { it.id == R.id.tv_data_title && it.isShown && (it as TextView).text == title }
        ?.let { (it.parent as View).findViewById<TextView>(R.id.tv_total)!!.text.toString() }

    @Test
    fun theDataOverviewShowsTheFiguresOfTheChosenPeriod() {
        val overview = { it: Any -> it == DataOverviewFragmentModel }
        val visitors = RuntimeEnvironment.getApplication().getString(R.string.Analytics_Visitors)
        fun shows(page: View, expected: String): Boolean {
            // Moves the overview pager to its third page without animation before the visitors
            // total is read.
            views(page).filterIsInstance<ViewPager2>().firstOrNull()?.setCurrentItem(2, false)
            return total(page, visitors) == expected
        }
        // today's 13 visitors (9 + 4)
        home("today's visitors", overview) { shows(it, "13") }
        // yesterday's tab: the seed's 6 of yesterday
        views(page(overview)!!).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        SignedIn.idleUntil("yesterday's visitors") { page(overview)?.let { shows(it, "6") } == true }
        // the hot sellers follow the period
        val yesterday = RuntimeEnvironment.getApplication().getString(R.string.Analytics_Yesterday)
        // The hot-sellers card shows its time tag as the yesterday label once the period changes.
        SignedIn.idleUntil("yesterday's hot sellers") { page { it is HotSellRank }?.let { p -> views(p).any { it.id == R.id.tv_time_tag && it.isShown && (it as TextView).text == yesterday } } == true }
    }

    /** Stores a paid order of Mei Tan's, made now: [quantity] of [spuSeq] for [total]. */
    private fun paidToday(id: String, total: String, spuSeq: String, quantity: Int) {
        // createTime is the current time, so the order counts toward today's figures.
        val sale = JsonObject().apply {
            addProperty("id", id); addProperty("shopId", "2001"); addProperty("customerId", "3001")
            addProperty("status", "PAID"); addProperty("fulfillmentStatus", "UNFULFILLED"); addProperty("currency", "SGD")
            addProperty("totalPrice", total); addProperty("createTime", System.currentTimeMillis())
            add("items", JsonArray().apply { add(JsonObject().apply { addProperty("spuSeq", spuSeq); addProperty("quantity", quantity) }) })
        }
        synchronized(SignedIn.server().data) { SignedIn.server().data.add("orders", sale) }
    }

    @Test
    fun theDataOverviewShowsTodaysTransactionVolumeInTheShopsCurrency() {
        paidToday("O4097", "19.50", "P1002", 3)
        // the overview's first page: today's paid orders
        val volume = RuntimeEnvironment.getApplication().getString(R.string.Analytics_TransactionVolume) + " SGD"
        home("today's transaction volume", { it == DataOverviewFragmentModel }) { total(it, volume) == "19.50" }
    }

    @Test
    fun aTrialShowsItsDaysLeftAndAnExpiredPlanItsRenewalCard() {
        synchronized(SignedIn.server().data) {
            shop.add("subscription", JsonParser.parseString("""{"type": "trial", "status": "active", "remainDaysAfterAllSub": 12, "name": {"en": "Trial"}}"""))
        }
        // The trial text is formatted with the same 12 days the subscription gives.
        val days = RuntimeEnvironment.getApplication().getString(R.string.Common_DaysRemainedForYourTrial).format(12)
        home("the trial card", { it is TrialRemainModel }) { p -> views(p).any { it.id == R.id.tv_trial_remain && it.isShown && (it as TextView).text == days } }
        // The first activity is torn down and the user signed out before the second subscription
        // is tried.
        main!!.pause().stop().destroy()
        SignedIn.signOut()

        synchronized(SignedIn.server().data) {
            shop.add("subscription", JsonParser.parseString("""{"type": "paid", "status": "expired", "remainDaysAfterAllSub": 0, "name": {"en": "Basic"}}"""))
        }
        home("the renewal card", { it == SubscriptionExpireModel }) { p -> views(p).any { it.id == R.id.tv_expire_title && it.isShown } }
        // After the expired plan, no home fragment lists a trial card.
        assertFalse(all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().any { it.viewModel.items.any { it is TrialRemainModel } })
    }

    @Test
    fun theSetupGuideShowsWhileStepsAreLeftAndGoesOnceTheyAreDone() {
        SignedIn.enter()
        main = Robolectric.buildActivity(MainActivity::class.java).also { it.setup() }
        // the seeded shop has products, but neither its logistics nor its payment is set: the guide of three steps
        SignedIn.idleUntil("the guide") { homePage()?.findViewById<View>(R.id.ll_step3)?.isShown == true }
        // Setting both flags leaves no steps, so the guide is expected to go.
        synchronized(SignedIn.server().data) { shop.addProperty("logisticsSet", true); shop.addProperty("paymentSet", true) }
        // the guide is read again when the home page comes back
        main!!.pause().resume()
        SignedIn.idleUntil("the guide gone") { homePage()?.findViewById<View>(R.id.rl_guider)?.isShown == false }
    }

    @Test
    fun aShopAtRestAndOneFrozenForBuyersShowTheirNotices() {
        synchronized(SignedIn.server().data) {
            // Status 2 together with the freeze detail gives both the rest notice and the frozen
            // notice.
            shop.addProperty("status", 2)
            shop.add("storeFreezeReasonDetailVO", JsonParser.parseString("""{"freezeScope": 1, "sceneCode": "risk", "freezeExplainKey": "Common_Frozen"}"""))
        }
        val frozen = RuntimeEnvironment.getApplication().getString(R.string.Common_Frozen)
        home("the frozen notice", { it is CFrozenModel }) { p -> views(p).any { it.id == R.id.tv_warn_text && it.isShown && (it as TextView).text == frozen } }
        // the rest notice, first of the cards
        val home = all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().first { it.view?.isShown == true }
        // The rest notice must be the first of the cards.
        assertEquals(0, home.viewModel.items.indexOfFirst { it is ShopRestModel })
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(0)
        // The view holder at position 0 exists only once the list has laid it out after the
        // scroll.
        SignedIn.idleUntil("the rest notice") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ic_warn)?.isShown == true }
    }

    @Test
    fun theHotSellersRankTodaysSales() {
        paidToday("O4098", "24.00", "P1003", 4)
        fun first(p: View) = views(p).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_inner && it.isShown }?.getChildAt(0)
        // The wait ends when the first row of the inner hot-sellers list names Ceramic Mug.
        home("today's best seller", { it is HotSellRank }) { p -> first(p)?.findViewById<TextView>(R.id.tv_name)?.text == "Ceramic Mug" }
        assertEquals("1", first(page { it is HotSellRank }!!)!!.findViewById<TextView>(R.id.tv_rank)!!.text.toString())
    }

    @Test
    fun theHelpCentreOpensItsPage() {
        home("the help centre", { it is HelpCenterModel }) { p -> views(p).any { it.id == R.id.tvScanAll && it.isShown } }
        views(page { it is HelpCenterModel }!!).first { it.id == R.id.tvScanAll && it.isShown }.performClick()
        // Takes started intents one by one until one carries a url or LOAD_URL extra. When the
        // queue runs out, nextStartedActivity gives null, which ends the sequence, and first()
        // then throws.
        val web = generateSequence { shadowOf(main!!.get()).nextStartedActivity }.first { it.hasExtra("url") || it.hasExtra("LOAD_URL") }
        // Either extra may hold the address, and it must start with the help centre's page.
        assertTrue((web.getStringExtra("url") ?: web.getStringExtra("LOAD_URL"))!!.startsWith("https://help.storefront.example/hc/en-001"))
    }
}
