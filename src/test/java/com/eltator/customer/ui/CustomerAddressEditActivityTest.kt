package com.eltator.customer.ui

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class CustomerAddressEditActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun anAddedAddressIsStoredAndShownOnTheCustomer() {
        val server = SignedIn.enter()
        val customer = server.data.ofShop("customers", "2001").single { it.get("id").asString == "3002" }
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3002").navigate()
            val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
            // the empty panel shows before the load too: wait for the loaded panel, whose add button has its listener
            SignedIn.idleUntil("the loaded empty address panel") {
                detail.findViewById<View>(R.id.addAddressTv)?.hasOnClickListeners() == true &&
                    detail.findViewById<View>(R.id.tv_no_address)?.visibility == View.VISIBLE
            }
            SignedIn.tappable(detail.findViewById(R.id.addAddressTv)!!).performClick()
            SignedIn.idleUntil("the address editor") { shadowOf(detail).peekNextStartedActivityForResult() != null }
            val request = shadowOf(detail).nextStartedActivityForResult
            val edit = Robolectric.buildActivity(CustomerAddressEditActivity::class.java, request.intent).setup().get()
            SignedIn.idleUntil("the address form") { edit.findViewById<LinearLayout>(R.id.contentLayout)?.childCount == 6 }
            val rows = edit.findViewById<LinearLayout>(R.id.contentLayout)!!
            val values = mapOf("lastName" to "Li", "firstName" to "Wei", "mobile" to "13800000000", "address1" to "1 Bund Rd", "postcode" to "200000")
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                values[CommonAddressFragment.getPropTag(row).propKey]?.let { CommonAddressFragment.getValueView(row)!!.text = it }
            }
            SignedIn.idleUntil("the save button") { edit.findViewById<TextView>(R.id.tv_right)?.isEnabled == true }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
            edit.findViewById<TextView>(R.id.tv_right)!!.performClick()
            SignedIn.idleUntil("the saved address") { edit.isFinishing }
            assertEquals("1 Bund Rd", customer.getAsJsonArray("addresses").single().asJsonObject.get("addr").asString)

            shadowOf(detail).receiveResult(request.intent, shadowOf(edit).resultCode, null)
            // the reload may put a new address section in place: read the view shown at each step
            SignedIn.idleUntil("the new address on the customer") {
                detail.findViewById<TextView>(R.id.tv_address)?.text?.contains("1 Bund Rd, 200000") == true
            }
        } finally {
            customer.remove("addresses")
        }
    }
}
