/*
 * Drives the live records screens under Robolectric as a signed-in user and checks the names and
 * totals they show against the data served by SignedIn. Each screen is built by hand from the
 * Intent that the previous screen started, read back from that activity's shadow, so navigation
 * between screens is followed step by step. Fragments and dialogs are found through the recursive
 * find helper, and RecyclerViews are measured and laid out at a fixed phone size before their rows
 * are read. The @After hook signs out after every test, so each test calls SignedIn.enter itself.
 */
package com.eltator.admin.live.create.ui

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.dialog.CustomTimeSelectFragment
import com.eltator.admin.live.create.ui.dialog.DatePickerFragment
import com.eltator.admin.live.create.ui.dialog.TimeSelectFragment
import com.eltator.admin.live.create.ui.view.LiveRecordItemView
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.shop.setting.ui.ShopFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LiveRecordsTest {
    /**
     * Runs after every test, passed or failed, so no test inherits the session of the one before
     * it.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Null-safe all the way, so it returns null instead of throwing while the screen is still
     * empty; this lets it sit inside wait conditions.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)?.text?.toString()

    /**
     * Depth-first search: each fragment of the manager is checked in order and, if it is not of
     * the type, its childFragmentManager is searched before moving on; the first match wins.
     * type.cast keeps the result typed as T, and the result is null when no fragment at any depth
     * matches.
     */
    private fun <T> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type)
    }

    @Test
    fun theShopTabsLiveEntryListsTheLivesWithTheTotalsOfTheChosenTime() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for MainFragment to be attached before the bottom tab is touched.
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // After rb_store is tapped, ShopFragment is expected somewhere in the fragment tree,
        // possibly nested.
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        // The condition runs find again on each check, because ShopFragment and its view may only
        // appear later. It passes only once openLive is VISIBLE, so a hidden entry is never
        // clicked.
        SignedIn.idleUntil("the live entry") { find(main.supportFragmentManager, ShopFragment::class.java)?.view?.findViewById<View>(R.id.openLive)?.visibility == View.VISIBLE }
        find(main.supportFragmentManager, ShopFragment::class.java)!!.requireView().findViewById<View>(R.id.openLive)!!.performClick()
        // peekNextStartedActivity leaves the Intent queued, so the next line can still take it
        // with nextStartedActivity.
        SignedIn.idleUntil("the live records screen") { shadowOf(main).peekNextStartedActivity() != null }
        // Building from the exact Intent the shop started carries its extras into the records
        // screen.
        val records = Robolectric.buildActivity(LiveCreateMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // the shop's lives, newest first; last week's totals hold only the live of 3 days ago
        SignedIn.idleUntil("the records and last week's totals") {
            // The page's view is looked up again on each check because it stays null until
            // LiveRecordFragment creates it.
            val page = find(records.supportFragmentManager, LiveRecordFragment::class.java)?.view
            // "48" is last week's comment total, so this wait also shows that last week is the
            // filter applied when the screen opens.
            page != null && text(page, R.id.tvCommentCount) == "48"
        }
        val page = find(records.supportFragmentManager, LiveRecordFragment::class.java)!!.requireView()
        // Each record row is a direct child of this container and carries its own live_name text.
        val list = page.findViewById<android.view.ViewGroup>(R.id.recentRecordContainer)!!
        // (a live created by an earlier test of the run would come first)
        assertEquals(listOf("Autumn roast launch", "Brewing basics"),
            (0 until list.childCount).map { text(list.getChildAt(it), R.id.live_name) }.takeLast(2))

        // the time filter: "last month" adds the live of 20 days ago
        SignedIn.tappable(page.findViewById(R.id.timeSelectContainer)!!)
        page.findViewById<View>(R.id.timeSelectContainer)!!.performClick()
        SignedIn.idleUntil("the time choices") { find(records.supportFragmentManager, TimeSelectFragment::class.java)?.view != null }
        // The time choices are a RecyclerView inside TimeSelectFragment, which find locates among
        // the records activity's fragments.
        val choices = find(records.supportFragmentManager, TimeSelectFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the time choices' rows") {
            // The rows only exist once the list is measured and laid out. Doing this inside the
            // condition picks up items that reach the adapter after the first check.
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            choices.layout(0, 0, 1080, 2000)
            choices.childCount >= 2
        }
        // Index 1 is the second choice, the "last month" filter named above.
        choices.getChildAt(1)!!.performClick()
        // Worked number: last week shows 48 comments and last month 78, so the live of 20 days ago
        // adds 78 − 48 = 30. That matches the 30 the custom-range test expects.
        SignedIn.idleUntil("last month's totals") { text(page, R.id.tvCommentCount) == "78" }
        assertEquals("13", text(page, R.id.tvOrderCount))
    }

    /** Laid out as on a phone, so that its rows are made. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
    }

    /** Taps the custom range's [row] (start or end) and picks the day [daysAgo] days before today on its day picker. */
    private fun pickDay(records: FragmentActivity, custom: View, row: Int, daysAgo: Int) {
        custom.findViewById<View>(row)!!.performClick()
        SignedIn.idleUntil("the day picker") { find(records.supportFragmentManager, DatePickerFragment::class.java)?.view != null }
        val picker = find(records.supportFragmentManager, DatePickerFragment::class.java)!!.requireView()
        // Calendar.add with a negative day count rolls back across month and year ends. For
        // example, 25 days before 10 March gives 13 February in a non-leap year.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so it is passed through
        // unchanged.
        picker.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.findViewById<View>(R.id.ok)!!.performClick()
        // Runs the main looper's pending work, so the picker's OK is applied before the caller
        // taps the next row.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCustomRangePickedDayByDayShowsTheTotalsOfThatRange() {
        SignedIn.enter()
        // Built with no Intent extras, straight on the records screen rather than through the shop
        // tab.
        val records = Robolectric.buildActivity(LiveCreateMainActivity::class.java).setup().get()
        // A lambda rather than a value, because the fragment's view is null until created and must
        // be looked up on each use.
        val page = { find(records.supportFragmentManager, LiveRecordFragment::class.java)?.view }
        SignedIn.idleUntil("last week's totals") { page()?.let { text(it, R.id.tvCommentCount) } == "48" }
        page()!!.findViewById<View>(R.id.timeSelectContainer)!!.performClick()
        SignedIn.idleUntil("the time choices") { find(records.supportFragmentManager, TimeSelectFragment::class.java)?.view != null }
        val times = find(records.supportFragmentManager, TimeSelectFragment::class.java)!!.requireView()
        val choices = times.findViewById<RecyclerView>(R.id.recyclerView)!!
        // At least three rows are needed, since index 2 is the custom range row tapped next.
        SignedIn.idleUntil("the custom range's row") { laidOut(choices).childCount >= 3 }
        choices.getChildAt(2)!!.performClick()
        SignedIn.idleUntil("the custom range's picker") { find(records.supportFragmentManager, CustomTimeSelectFragment::class.java)?.view != null }
        val custom = find(records.supportFragmentManager, CustomTimeSelectFragment::class.java)!!.requireView()
        // from 25 days ago to 10 days ago: only the live of 20 days ago
        pickDay(records, custom, R.id.startContainer, 25)
        // The start day is set before the end day, giving a range from 25 to 10 days ago.
        pickDay(records, custom, R.id.endContainer, 10)
        // tv_right on the custom picker confirms the range. The tv_right of the time choices,
        // tapped after the looper has run, then applies it.
        custom.findViewById<View>(R.id.tv_right)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        times.findViewById<View>(R.id.tv_right)!!.performClick()
        // Only the live of 20 days ago falls in range: 30 comments and 4 orders. Together with
        // last month's 13 orders, this implies 9 orders for last week.
        SignedIn.idleUntil("the custom range's totals") { text(page()!!, R.id.tvCommentCount) == "30" }
        assertEquals("4", text(page()!!, R.id.tvOrderCount))
    }

    /** The recent records screen, by the route of the records screen's "more" link. */
    private fun recentRecords(): RecentlyLiveRecordActivity {
        SignedIn.enter()
        // A bare FragmentActivity serves as the context for the route. The Intent the route starts
        // is read from its shadow and passed to buildActivity, so the route's extras reach the
        // screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/live/recentlyrecord").navigate()
        return Robolectric.buildActivity(RecentlyLiveRecordActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Lays the list out taller (4000) than laidOut does, so more rows are bound. It keeps only
     * children with a live_name, so rows of any other layout are dropped. Each call lays out again
     * and reflects the adapter's current items.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.live_name) != null }
    }

    @Test
    fun recentRecordsListTheShopsLivesNewestFirst() {
        val recent = recentRecords()
        val list = recent.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Passes once at least two named records are bound.
        SignedIn.idleUntil("the recent records") { rows(list).size >= 2 }
        assertEquals(listOf("Autumn roast launch", "Brewing basics"), rows(list).map { text(it, R.id.live_name) }.takeLast(2))
    }

    @Test
    fun tappingAnEndedLiveShowsItsResults() {
        val recent = recentRecords()
        val list = recent.findViewById<RecyclerView>(R.id.recyclerView)!!
        SignedIn.idleUntil("the recent records") { rows(list).size >= 2 }
        // single fails if no row, or more than one row, is named "Brewing basics". The click goes
        // to the root of the LiveRecordItemView's binding.
        rows(list).single { text(it, R.id.live_name) == "Brewing basics" }.findViewById<LiveRecordItemView>(R.id.itemRecord)!!.binding.root.performClick()
        // nextStartedActivity takes the queued Intent. Its class name is checked before the screen
        // is built from it.
        val started = shadowOf(recent).nextStartedActivity
        assertEquals(LiveEndEffectPageActivity::class.java.name, started.component?.className)
        val results = Robolectric.buildActivity(LiveEndEffectPageActivity::class.java, started).setup().get()
        // The totals are read from the window's decorView, which covers every view of the results
        // screen. They are the same 30 comments and 4 orders as the custom range holding only this
        // live.
        SignedIn.idleUntil("the live's totals") { text(results.window.decorView, R.id.tvCommentCount) == "30" }
        assertEquals("4", text(results.window.decorView, R.id.tvOrderCount))
        assertEquals("Brewing basics", text(results.window.decorView, R.id.live_name))
    }
}
