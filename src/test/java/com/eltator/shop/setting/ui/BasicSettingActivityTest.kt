package com.eltator.shop.setting.ui

import android.view.View
import android.widget.EditText
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicSettingActivityTest {
    @After fun signOut() = SignedIn.signOut()

    /** Shop settings → basic information shows the shop's name and contact email from the back end. */
    @Test
    fun basicInfoShowsTheShopFromTheBackEnd() {
        SignedIn.enter()
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()

        val name = basic.findViewById<EditText>(R.id.name_input)!!
        SignedIn.idleUntil("the shop's name") { name.text.toString() == "Harbour Coffee" }
        assertEquals("merchant@example.com", basic.findViewById<EditText>(R.id.email_input)!!.text.toString())
    }
}
