/*
 * Checks that opening the customer detail page records two tracking events on the fake server. A
 * bare FragmentActivity host navigates the route with a customer id, and the intent it starts is
 * built into a CustomerDetailActivity. The test polls the server's trackEvents array until it
 * holds eventId 2952 with code 101 and 2953 with code 112. Both must have pageName 009 and a time
 * no earlier than the test's start.
 */
package com.eltator.etrack

import androidx.fragment.app.FragmentActivity
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.RouteBuilder

/** Event tracking (ETrackModule.reportPage): a shown page sends its exposure and, once it stayed, its view event. */
@RunWith(RobolectricTestRunner::class)
class EventTrackingTest {
    /**
     * Every controller built is kept so that close can pause, stop and destroy each one after the
     * test, then sign out.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After fun close() {
        opened.forEach { it.pause().stop().destroy() }
        SignedIn.signOut()
    }

    @Test
    fun theCustomerDetailPageSendsItsExposureAndViewEvents() {
        val server = SignedIn.enter()
        // Events are filtered by this time, so events recorded before the test began do not count.
        val since = System.currentTimeMillis()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened += it }.setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3001").navigate()
        Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java))
            .also { opened += it }.setup()
        // Reads the array while holding server.data's lock, so the reads are synchronized with any
        // other code that locks the same object.
        fun sent(eventId: String, code: String) = synchronized(server.data) {
            server.data.array("trackEvents").map { it.asJsonObject }.any {
                it.get("eventId").asString == eventId && it.get("code").asString == code &&
                    it.get("pageName").asString == "009" && it.get("time").asLong >= since
            }
        }
        SignedIn.idleUntil("the page's exposure and view events") { sent("2952", "101") && sent("2953", "112") }
    }
}
