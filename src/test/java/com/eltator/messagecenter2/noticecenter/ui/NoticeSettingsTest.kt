package com.eltator.messagecenter2.noticecenter.ui

import androidx.fragment.app.FragmentActivity
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class NoticeSettingsTest {
    private val stored get() = SignedIn.server().data.ofShop("noticeSettings", "2001").single()

    @After fun signOut() {
        stored.addProperty("order_cancel", false)
        SignedIn.signOut()
    }

    @Test
    fun theSwitchesShowTheShopsSettingsAndATapSavesIt() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/message/notice/setting")
        val page = Robolectric.buildActivity(NoticeSettingsActivity::class.java, started(host)).setup().get()
        val settings = page.supportFragmentManager.fragments.filterIsInstance<NoticeSettingFragment>().single()
        SignedIn.idleUntil("the settings") { settings.viewModel.settingLoaded.value == true && settings.binding.newOrderSwitch.isChecked }
        val cancelledOrders = settings.binding.canceledOrderSwitch
        assertFalse(cancelledOrders.isChecked)

        cancelledOrders.performClick()

        SignedIn.idleUntil("the saved switch") { stored.get("order_cancel").asBoolean }
        assertTrue(stored.get("order_new").asBoolean)
    }
}
