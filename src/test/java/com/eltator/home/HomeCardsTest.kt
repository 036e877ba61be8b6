package com.eltator.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.model.DataOverviewFragmentModel
import com.eltator.home.model.SubscriptionExpireModel
import com.eltator.home.model.TrialRemainModel
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.eltator.home.ui.HomeFragment
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The home tab's data overview by period, and the plan cards the server's subscription gives. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    private val shop get() = SignedIn.server().data.findShop("2001")
    private val subscription = synchronized(SignedIn.server().data) { shop.getAsJsonObject("subscription").deepCopy() }
    private var main: ActivityController<MainActivity>? = null

    @After fun restore() {
        main?.pause()?.stop()?.destroy()
        SignedIn.signOut()
        synchronized(SignedIn.server().data) { shop.add("subscription", subscription) }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The home page on screen now (the shop's events may put a new home fragment in place after the start), scrolled to its card of [card]. */
    private fun page(card: (Any) -> Boolean): View? {
        val home = all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull { it.view?.isShown == true } ?: return null
        val at = home.viewModel.items.indexOfFirst(card)
        if (at < 0) return null
        home.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(at)
        return home.view
    }

    /** Signs in, starts the launcher and waits until the home page's card of [card] shows [check]. */
    private fun home(what: String, card: (Any) -> Boolean, check: (View) -> Boolean) {
        SignedIn.enter()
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
            views(page).filterIsInstance<ViewPager2>().firstOrNull()?.setCurrentItem(2, false)
            return total(page, visitors) == expected
        }
        // today's 13 visitors (9 + 4)
        home("today's visitors", overview) { shows(it, "13") }
        // yesterday's tab: the seed's 6 of yesterday
        views(page(overview)!!).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        SignedIn.idleUntil("yesterday's visitors") { page(overview)?.let { shows(it, "6") } == true }
    }

    @Test
    fun aTrialShowsItsDaysLeftAndAnExpiredPlanItsRenewalCard() {
        synchronized(SignedIn.server().data) {
            shop.add("subscription", JsonParser.parseString("""{"type": "trial", "status": "active", "remainDaysAfterAllSub": 12, "name": {"en": "Trial"}}"""))
        }
        val days = RuntimeEnvironment.getApplication().getString(R.string.Common_DaysRemainedForYourTrial).format(12)
        home("the trial card", { it is TrialRemainModel }) { p -> views(p).any { it.id == R.id.tv_trial_remain && it.isShown && (it as TextView).text == days } }
        main!!.pause().stop().destroy()
        SignedIn.signOut()

        synchronized(SignedIn.server().data) {
            shop.add("subscription", JsonParser.parseString("""{"type": "paid", "status": "expired", "remainDaysAfterAllSub": 0, "name": {"en": "Basic"}}"""))
        }
        home("the renewal card", { it == SubscriptionExpireModel }) { p -> views(p).any { it.id == R.id.tv_expire_title && it.isShown } }
        assertFalse(all(main!!.get().supportFragmentManager).filterIsInstance<HomeFragment>().any { it.viewModel.items.any { it is TrialRemainModel } })
    }
}
