/*
 * Filters the shop's operation log to a single day and opens an entry's detail. The day comes from
 * the seeded log-2 entry on the back end and is turned into a date through ServerTimeFormatter's
 * calendar, so it matches the zone the app shows dates in. The filter dialog's start and end rows
 * are both set to that day through DatePickerDialog. The test then expects the header label to
 * show that date and the list to hold one entry, and checks the detail's text and device line.
 */
package com.eltator.shop.setting.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.texts
import com.eltator.shop.setting.ui.log.LogDetailActivity
import com.eltator.testing.SignedIn
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServerTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ShopOpLogTest {
    @After fun signOut() = SignedIn.signOut()

    /** Shop settings → operation log, filtered to one day, shows that day's entry; tapping it opens its detail. */
    @Test
    fun theLogFilteredToADayOpensItsEntry() {
        val server = SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.op_log_setting)!!.performClick()
        val log = Robolectric.buildActivity(ShopOpLogActivity::class.java, started(hub, ShopOpLogActivity::class.java)).setup().get()
        val list = log.findViewById<RecyclerView>(R.id.recycler_view)!!

        // the day of the seeded "Order #1001 shipped" entry, made ten days before the server started
        val at = synchronized(server.data) { server.data.ofShop("shopLogs", "2001").first { it.get("id").asString == "log-2" }.get("actionTime").asLong }
        // Uses the calendar from ServerTimeFormatter, since a time near midnight can fall on a
        // different day in another zone.
        val day = ServerTimeFormatter.getCurrentCalendar().apply { timeInMillis = at }
        log.findViewById<View>(R.id.cl_filter)!!.performClick()
        val page = log.supportFragmentManager.fragments.filterIsInstance<ShopOpLogFragment>().single()
        SignedIn.idleUntil("the date filter") { page.childFragmentManager.fragments.any { it is ShopTimeFilterDialog && it.view != null } }
        val filter = page.childFragmentManager.fragments.filterIsInstance<ShopTimeFilterDialog>().single()
        // Setting start and end to the same day narrows the filter to that day; each pick idles
        // the main looper so the dialog's callback fills the row before the next tap.
        for (row in listOf(R.id.tv_start, R.id.tv_end)) {
            filter.requireView().findViewById<View>(row)!!.performClick()
            // The row's tap shows a DatePickerDialog, which is the latest dialog.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Calendar.MONTH counts from 0, as updateDate does, so it passes straight through.
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        filter.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()

        // Formatted with the same pattern and calendar zone that the header label is expected to
        // show.
        val date = ServerTimeFormatter.getDateFormat("yyyy-MM-dd").format(day.time)
        SignedIn.idleUntil("the day's entries") {
            log.findViewById<TextView>(R.id.tv_label)!!.text.toString() == date && list.childCount == 1
        }
        // The entry's text begins with the acting account's email.
        assertTrue(texts(list, R.id.tv_log).single().startsWith("merchant@example.com"))
        list.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(LogDetailActivity::class.java, started(log, LogDetailActivity::class.java)).setup().get()
        assertEquals("Order #1001 shipped", detail.findViewById<TextView>(R.id.tv_op_detail)!!.text.toString())
        // The device line joins the IP and the platform in parentheses, as the detail screen shows
        // them.
        assertEquals("203.0.113.7（iOS）", detail.findViewById<TextView>(R.id.tv_op_device)!!.text.toString())
    }
}
