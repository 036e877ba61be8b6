package com.eltator.customer.ui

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
        assertEquals(detail.getString(R.string.never_login), detail.findViewById<TextView>(R.id.lastLoginTv)!!.text.toString())
    }
}
