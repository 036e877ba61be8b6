/*
 * Builds the chart test fragment from its route through findFragment and adds it to a bare host
 * activity. It then checks the bar chart's data (5 entries, bar width 0.5) and the pie's centre
 * text, value sum and formatted value.
 */
package com.eltator.analysis.ui

import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.framework.chart.DefaultBarChart
import com.eltator.framework.chart.DefaultPieChart
import com.eltator.framework.chart.test.ChartTestFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RouteBuilder
import unnamed.buildRoute
import unnamed.findFragment

@RunWith(RobolectricTestRunner::class)
class ChartTestPageTest {
    @After fun signOut() = SignedIn.signOut()

    /** The chart test page, built by its route, shows its five bars and its pie of two slices with their shares. */
    @Test
    fun theChartTestPageOpensByItsRouteWithItsBarsAndPie() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = findFragment(RouteBuilder(host, buildRoute("/test/fragment/chart"))) as ChartTestFragment
        // commitNow runs the add synchronously, so requireView below has a view without idling the
        // looper first.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val bars = page.requireView().findViewById<DefaultBarChart>(R.id.bar)!!.data!!
        assertEquals(5, bars.entryCount)
        assertEquals(0.5f, bars.barWidth)
        val pie = page.requireView().findViewById<DefaultPieChart>(R.id.pie)!!
        assertEquals("pie test", pie.centerText.toString())
        // The slice values sum to 100 within 0.01, a tolerance that absorbs float rounding in the
        // sum.
        assertEquals(100f, pie.data!!.yValueSum, 0.01f)
        assertEquals("45.4", pie.data!!.dataSets[0].valueFormatter!!.getFormattedValue(45.4f, null, null))
    }
}
