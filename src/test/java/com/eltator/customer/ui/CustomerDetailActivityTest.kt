/*
 * Opens the customer detail screen through its route for customer "3001" of shop "2001" and checks
 * what it shows from the server's record. The second test changes that record's phone before the
 * screen loads and puts the old value back in a finally block, so later tests see the original.
 */
package com.eltator.customer.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class CustomerDetailActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theDetailRouteShowsTheCustomerFromTheBackEnd() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3001").navigate()
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
        val name = detail.findViewById<TextView>(R.id.nameTv)!!
        SignedIn.idleUntil("the customer's name") { name.text.toString() == "Mei Tan" }
        // This customer has no login record, so the last-login field shows the never_login string.
        assertEquals(detail.getString(R.string.never_login), detail.findViewById<TextView>(R.id.lastLoginTv)!!.text.toString())
    }

    @Test
    fun theCallButtonDialsTheNumberWithOnlyItsLeadingDoubleZeroMadeAPlus() {
        val mei = SignedIn.enter().data.ofShop("customers", "2001").single { it.get("id").asString == "3001" }
        val before = mei.get("phone")
        // served as "006591001234": a "00" inside the number, too
        mei.addProperty("phone", "+6591001234")
        // The number is replaced before the screen is built, so the screen's load reads the new
        // value.
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3001").navigate()
            val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup().get()
            val call = detail.findViewById<View>(R.id.callPhoneTv)!!
            // The wait for the enabled button is a wait for the loaded customer; the click then
            // starts an activity whose EXTRA_INTENT is the dial intent.
            SignedIn.idleUntil("the call button") { call.isEnabled }
            call.performClick()
            val dial = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // Only the leading "00" of "006591001234" becomes "+"; the "00" inside "91001234"
            // stays, giving "tel:+6591001234".
            assertEquals("tel:+6591001234", dial.dataString)
        } finally {
            mei.add("phone", before)
        }
    }
}
