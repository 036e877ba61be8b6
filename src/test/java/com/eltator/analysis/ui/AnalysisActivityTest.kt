package com.eltator.analysis.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.analysis.model.RankData
import com.eltator.analysis.model.SummaryData
import com.eltator.analysis.model.TopBrowseData
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.analysis.ui.vb.PosOrderAmtData
import com.eltator.common.web.CommonWebActivity2
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankingType
import com.eltator.datacenter.commodity.RankingActivity
import com.eltator.datacenter.commodity.RankingTabFragment
import com.eltator.datacenter.commodity.TopBrowseActivity
import com.eltator.datacenter.commodity.VisitorSourceActivity
import com.eltator.framework.chart.DefaultLineChart
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.shop.setting.ui.ShopFragment
import com.eltator.testing.SignedIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.NumberFormatUtil

@RunWith(RobolectricTestRunner::class)
class AnalysisActivityTest {
    private val sales = mutableListOf<JsonObject>()
    private val visits = mutableListOf<JsonObject>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts [controller]'s screen; it is closed after the test. */
    private fun <T : Activity> start(controller: ActivityController<T>): T = controller.also { screens += it }.setup().get()

    /**
     * The test's screens are closed first: their view models' requests still on the way are cancelled with them, and
     * their windows are gone, so no answer arriving after the test lays out a view of it while the next test's
     * Robolectric environment is still being set up (no application then: the layout's text measuring failed).
     */
    @After fun signOut() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        // the period a test chose is kept for the shop: the next test starts from the default one
        com.eltator.datacenter.timepicker.DatacenterDataKV.savePeriodType("key_analysis", com.eltator.datacenter.timepicker.DatacenterDataKV.defaultPeriod)
        SignedIn.signOut()
        sales.forEach { SignedIn.server().data.array("orders").remove(it) }
        visits.forEach { SignedIn.server().data.array("visits").remove(it) }
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown text view of [text] under [v]. */
    private fun shownText(v: View, text: String): TextView? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownText(v.getChildAt(it), text) }
        else -> null
    }

    /** [list] laid out whole, so that every row is bound; its rows. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 30000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun cards(activity: AnalysisActivity) = rows(activity.findViewById(R.id.list)!!)

    /** The value shown on the overview card titled [title]. */
    private fun cardValue(activity: AnalysisActivity, title: String): String? =
        cards(activity).firstOrNull { it.findViewById<TextView>(R.id.titleTv)?.text?.toString() == title }
            ?.findViewById<TextView>(R.id.valueView)?.text?.toString()

    /** The row of a picker dialog named [name]. */
    private fun pickerRow(dialog: Fragment, name: String): View =
        rows(dialog.requireView().findViewById(R.id.recyclerView)!!).first { it.findViewById<TextView>(R.id.name)?.text == name }

    private fun count(n: Long) = NumberFormatUtil.formatBigDecimal(6, n.toString())

    /** Signed in with a shop: the shop tab's data-centre entry, and the screen it starts. */
    private fun openDataCentre(): AnalysisActivity {
        SignedIn.enter()
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        val shop = tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
        shop.requireView().findViewById<View>(R.id.btn_analysis)!!.performClick()
        SignedIn.idleUntil("the data centre") { shadowOf(main).peekNextStartedActivity() != null }
        val activity = start(Robolectric.buildActivity(AnalysisActivity::class.java, shadowOf(main).nextStartedActivity))
        val sessions = activity.getString(R.string.Analytics_StoreSessions)
        // the default period, the 30 days up to yesterday: the seed's 6 visitors of yesterday
        SignedIn.idleUntil("the visitors card") { cardValue(activity, sessions) == count(6) }
        return activity
    }

    /** Taps "check all" on the card of [card] and starts the screen it opens. */
    private fun <T : Activity> checkAll(activity: AnalysisActivity, card: Class<*>, screen: Class<T>): T {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single()
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        val at = fragment.viewModel.items.indexOfFirst { card.isInstance(it) }
        list.scrollToPosition(at)
        rows(list)
        SignedIn.tappable(list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById(R.id.checkAllTv)!!).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, started.component?.className)
        return start(Robolectric.buildActivity(screen, started))
    }

    /** The shop has the reports feature and the config shows its card: the card atop the data centre opens the shop's report page. */
    @Test
    fun theReportCardOpensTheShopsReportPage() {
        val activity = openDataCentre()
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        SignedIn.idleUntil("the report card") { rows(list).first().isShown }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CommonWebActivity2::class.java.name, opened.component?.className)
        val page = start(Robolectric.buildActivity(CommonWebActivity2::class.java, opened))
        val url = "https://harbour-coffee.admin.example/analytics/report"
        SignedIn.idleUntil("the report page") { page.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } == url }
    }

    @Test
    fun theDataCentreShowsTheShopsFiguresOfTheLast30Days() {
        val activity = openDataCentre()
        // the 11 page views of those visits
        assertEquals(count(11), cardValue(activity, activity.getString(R.string.Analytics_Pageviewsofvisitors)))
        // the title bar's back control closes it
        SignedIn.tappable(activity.findViewById(R.id.iv_left)!!).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingTodayComparedWithTheDayBeforeReloadsTheFigures() {
        val activity = openDataCentre()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single()
        cards(activity).first { it.findViewById<View>(R.id.vsDate) != null }.performClick()
        SignedIn.idleUntil("the period picker") { fragment.childFragmentManager.findFragmentByTag("timepicker")?.view != null }
        val picker = fragment.childFragmentManager.findFragmentByTag("timepicker")!!
        pickerRow(picker, activity.getString(PeriodType.TODAY.textRes)).performClick()
        SignedIn.tappable(picker.requireView().findViewById(R.id.compare_setting_container)!!).performClick()
        SignedIn.idleUntil("the compare picker") { fragment.childFragmentManager.findFragmentByTag("compare")?.view != null }
        val compare = fragment.childFragmentManager.findFragmentByTag("compare")!!
        pickerRow(compare, activity.getString(CompareSetting.LAST_PERIOD.textRes)).performClick()
        // the compare sheet's confirm and the picker's save can be seen and tapped
        SignedIn.tappable(compare.requireView().findViewById(R.id.ok)!!).performClick()
        SignedIn.tappable(picker.requireView().findViewById(R.id.tv_right)!!).performClick()
        // today's 13 visitors (9 + 4), against yesterday's 6
        SignedIn.idleUntil("today's visitors") { cardValue(activity, activity.getString(R.string.Analytics_StoreSessions)) == count(13) }
        val calendar = cards(activity).first { it.findViewById<View>(R.id.vsDate) != null }
        assertTrue(calendar.findViewById<View>(R.id.vsDate)!!.isShown)
    }

    /** A paid order of yesterday, of [total], for 3 of the product [spuSeq]; taken out after the test. */
    private fun sale(id: String, total: String, spuSeq: String, more: JsonObject.() -> Unit = {}) {
        val sale = JsonObject().apply {
            addProperty("id", id); addProperty("shopId", "2001"); addProperty("customerId", "3001")
            addProperty("status", "PAID"); addProperty("fulfillmentStatus", "UNFULFILLED"); addProperty("currency", "SGD")
            addProperty("totalPrice", total); addProperty("createTime", System.currentTimeMillis() - 24 * 3600_000L)
            add("items", JsonArray().apply { add(JsonObject().apply { addProperty("spuSeq", spuSeq); addProperty("quantity", 3) }) })
            more()
        }
        sales += sale
        SignedIn.server().data.add("orders", sale)
    }

    /** The period's sales and average order value, and a shop location's sales, shown in the shop's currency. */
    @Test
    fun theSalesCardsShowThePeriodsPaidOrdersInTheShopsCurrency() {
        sale("O4096", "28.00", "P1001") { addProperty("locationAddressName", "Harbour Kiosk") }
        sale("O4097", "44.00", "P1002")
        val activity = openDataCentre()
        SignedIn.idleUntil("the sales card") { cardValue(activity, activity.getString(R.string.Analytics_Sales)) == "SGD72.00" }
        assertEquals("SGD36.00", cardValue(activity, activity.getString(R.string.Analytics_Averageordervalue)))
        // the card of the shop locations' sales
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        val at = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single().viewModel.items.indexOfFirst { it is PosOrderAmtData }
        SignedIn.idleUntil("the kiosk's sales") { list.scrollToPosition(at); rows(list); shownText(list, "Harbour Kiosk") != null }
        val kiosk = generateSequence<View>(shownText(list, "Harbour Kiosk")) { it.parent as? View }.first { it.findViewById<View>(R.id.salesTv) != null }
        assertEquals("SGD28.00", kiosk.findViewById<TextView>(R.id.salesTv)!!.text.toString())
    }

    @Test
    fun theProductRankingListsTheShopsProductsBySales() {
        sale("O4099", "19.50", "P1002")
        val ranking = checkAll(openDataCentre(), RankData::class.java, RankingActivity::class.java)
        SignedIn.idleUntil("the ranking") { texts(ranking.window.decorView).contains("Cold Brew Bottle") }
        val shown = texts(ranking.window.decorView)
        assertTrue(shown.indexOf("Cold Brew Bottle") < shown.indexOf("House Blend Beans 250g"))
    }

    /** Yesterday chosen after two paid orders of yesterday: the top-five card counts their pieces again from its first page. */
    @Test
    fun theTopFiveCardFollowsTheChosenPeriod() {
        val activity = openDataCentre()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single()
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        val at = fragment.viewModel.items.indexOfFirst { it is RankData }
        fun pieces(): List<String> {
            list.scrollToPosition(at)
            rows(list)
            val card = list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
            return rows(card).mapNotNull { it.findViewById<TextView>(R.id.desc)?.text?.toString() }
        }
        SignedIn.idleUntil("the card's products") { pieces().isNotEmpty() }
        sale("O4101", "19.50", "P1002")
        sale("O4102", "54.00", "P1001")
        SignedIn.tappable(cards(activity).first { it.findViewById<View>(R.id.vsDate) != null }).performClick()
        SignedIn.idleUntil("the period picker") { fragment.childFragmentManager.findFragmentByTag("timepicker")?.view != null }
        val picker = fragment.childFragmentManager.findFragmentByTag("timepicker")!!
        pickerRow(picker, activity.getString(PeriodType.YESTERDAY.textRes)).performClick()
        picker.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        // 3 of each product sold yesterday
        SignedIn.idleUntil("yesterday's pieces") { pieces().count { it == "3" } == 2 }
    }

    /** The ranking's tabs, one a ranking kind: a tapped tab shows its ranking (the conversion tab, the products' conversion rates). */
    @Test
    fun aRankingTabShowsItsRanking() {
        val ranking = checkAll(openDataCentre(), RankData::class.java, RankingActivity::class.java)
        val tabs = ranking.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(RankingType.values().size, tabs.tabCount)
        val rate = tabs.getTabAt(RankingType.PRODUCT_CONVERSION_RATE.ordinal)!!
        assertEquals(ranking.getString(R.string.w7prod_visitor_source_conversion_rate), rate.text)
        assertTrue(rate.view.isShown)
        rate.view.performClick()
        SignedIn.idleUntil("the conversion ranking") {
            val page = all(ranking.supportFragmentManager).filterIsInstance<RankingTabFragment>().firstOrNull { it.isResumed }
            page?.rankingType == RankingType.PRODUCT_CONVERSION_RATE &&
                rows(page.requireView().findViewById(R.id.recyclerView)!!).any { it.findViewById<TextView>(R.id.desc)?.text?.endsWith("%") == true }
        }
    }

    private fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theTopPagesListThePagesVisitedInThePeriod() {
        val pages = checkAll(openDataCentre(), TopBrowseData::class.java, TopBrowseActivity::class.java)
        SignedIn.idleUntil("the pages") { texts(pages.window.decorView).contains("/products/P1002") }
        val shown = texts(pages.window.decorView)
        // yesterday's 6 visitors on P1002; today's visits are outside the period
        assertEquals(listOf("/products/P1002", "6"), shown.subList(shown.indexOf("/products/P1002"), shown.indexOf("/products/P1002") + 2))
        assertTrue(!shown.contains("/products/P1001"))
    }

    /** More pages than one page holds: scrolled to the end, the next page follows the first, each page once. */
    @Test
    fun theTopPagesScrolledToTheEndShowTheNextPage() {
        // yesterday's visitors of 21 more pages (100 down to 80), before P1002's 6: 22 pages, 20 a page
        val pages = (1..21).map { "/t/page-%02d".format(it) }
        pages.forEachIndexed { i, page ->
            visits += JsonObject().apply { addProperty("shopId", "2001"); addProperty("uv", 100 - i); addProperty("daysAgo", 1); addProperty("page", page); addProperty("country", "SG") }
        }
        val centre = openDataCentre()
        visits.forEach { SignedIn.server().data.add("visits", it) }
        val screen = checkAll(centre, TopBrowseData::class.java, TopBrowseActivity::class.java)
        val list = screen.findViewById<com.eltator.framework.chart.DefaultTableChart>(R.id.tableChart)!!.rv
        fun shown() = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tv_source)?.text?.toString() }
        SignedIn.idleUntil("the first page") { shown().contains("/t/page-01") }
        SignedIn.idleUntil("the next page") { SignedIn.scrollToEnd(list, height = 400); list.adapter!!.itemCount > pages.size }
        assertEquals(pages + "/products/P1002", shown())
    }

    @Test
    fun theVisitorSourcesListVisitorsByCountry() {
        val sources = checkAll(openDataCentre(), VisitorSourceData::class.java, VisitorSourceActivity::class.java)
        SignedIn.idleUntil("the countries") { texts(sources.window.decorView).contains("Singapore") }
        // yesterday's 6 visitors came from Singapore; today's (from Malaysia too) are outside the period
        val singapore = generateSequence<View>(shownText(sources.window.decorView, "Singapore")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.tv_uv) != null }
        assertEquals("6", singapore.findViewById<TextView>(R.id.tv_uv)!!.text.toString())
        assertTrue(!texts(sources.window.decorView).contains("Malaysia"))
    }

    /** The summary card's visit trend draws the period's visitors and page views; a line's label hides it. */
    @Test
    fun theSummaryChartDrawsThePeriodsVisitsAndItsLabelHidesALine() {
        val activity = openDataCentre()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single()
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        val at = fragment.viewModel.items.indexOfFirst { it is SummaryData }
        list.scrollToPosition(at)
        rows(list)
        val card = list.findViewHolderForAdapterPosition(at)!!.itemView
        (card.findViewById<ViewGroup>(R.id.tab_layout)!!).getChildAt(1).performClick()
        fun page() = fragment.childFragmentManager.fragments.filterIsInstance<SummaryLineChartFragment>().firstOrNull { it.chartMode == 1 }?.view
        fun visits() = page()!!
        fun sum(set: Int) = page()?.findViewById<DefaultLineChart>(R.id.chart)?.data?.getDataSetByIndex(set)?.entries?.sumOf { it.y.toDouble() }
        // yesterday's 6 visitors and their 11 page views, the period's only visits
        SignedIn.idleUntil("the visit trend") { sum(0) == 6.0 && sum(1) == 11.0 }
        assertEquals(1, card.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
        val visitors = visits().findViewById<TextView>(R.id.tv_label_1)!!
        assertEquals(activity.getString(R.string.Analytics_StoreSessions), visitors.text.toString())
        visitors.performClick()
        assertFalse(visits().findViewById<DefaultLineChart>(R.id.chart)!!.data!!.getDataSetByIndex(0)!!.isVisible)
    }

    /** A custom period picked day by day, from yesterday to today: the figures of those two days. */
    @Test
    fun aCustomPeriodPickedByItsDaysReloadsTheFigures() {
        val activity = openDataCentre()
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single().childFragmentManager
        fun shown(tag: String) = dialogs.findFragmentByTag(tag)?.view
        cards(activity).first { it.findViewById<View>(R.id.vsDate) != null }.performClick()
        SignedIn.idleUntil("the period picker") { shown("timepicker") != null }
        pickerRow(dialogs.findFragmentByTag("timepicker")!!, activity.getString(PeriodType.CUSTOM.textRes)).performClick()
        SignedIn.idleUntil("the custom picker") { shown("CustomPeriodDialog") != null }
        val days = shown("CustomPeriodDialog")!!.findViewById<ViewGroup>(R.id.container)!!
        for (row in 0..1) {
            days.getChildAt(row).performClick()
            SignedIn.idleUntil("the day picker") { shown("DatePickerFragment") != null }
            val picker = shown("DatePickerFragment")!!
            // the start a day back from the day it opens on (today)
            if (row == 0) picker.findViewById<DatePicker>(R.id.date_picker)!!.run {
                val day = java.util.Calendar.getInstance().apply { set(year, month, dayOfMonth); add(java.util.Calendar.DAY_OF_MONTH, -1) }
                updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            }
            picker.findViewById<View>(R.id.ok)!!.performClick()
            SignedIn.idleUntil("the day picked") { shown("DatePickerFragment") == null }
        }
        shown("CustomPeriodDialog")!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the custom picker closed") { shown("CustomPeriodDialog") == null }
        shown("timepicker")!!.findViewById<View>(R.id.tv_right)!!.performClick()
        // yesterday's 6 visitors and today's 13
        SignedIn.idleUntil("the period's visitors") { cardValue(activity, activity.getString(R.string.Analytics_StoreSessions)) == count(19) }
    }
}
