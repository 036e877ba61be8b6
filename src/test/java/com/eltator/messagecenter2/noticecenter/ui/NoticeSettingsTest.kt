/*
 * Robolectric tests for the notice settings page, whose NoticeSettingFragment shows switches
 * loaded from the fake server and saves taps back to it. `stored` reads the shop's single settings
 * object straight from the server data. That lets the tests check what was saved without going
 * through the UI, and the @After hook puts order_cancel back to false. The second test strips a
 * privilege before sign-in and checks which switch groups stay visible.
 */
package com.eltator.messagecenter2.noticecenter.ui

import androidx.fragment.app.FragmentActivity
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import android.view.View
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdminPermission
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class NoticeSettingsTest {
    /**
     * This is a getter, so each read looks the object up again; single throws if shop "2001" has
     * no settings object or more than one.
     */
    private val stored get() = SignedIn.server().data.ofShop("noticeSettings", "2001").single()

    @After fun signOut() {
        // The server data outlives a test, so the flag a tap turned on is reset here; the first
        // test asserts that it starts unchecked.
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
        // The wait covers both loading and the new-order switch showing as checked, so the
        // switches reflect the stored values before they are read.
        SignedIn.idleUntil("the settings") { settings.viewModel.settingLoaded.value == true && settings.binding.newOrderSwitch.isChecked }
        val cancelledOrders = settings.binding.canceledOrderSwitch
        assertFalse(cancelledOrders.isChecked)

        cancelledOrders.performClick()

        // The tap counts as saved once the server's copy has order_cancel true.
        SignedIn.idleUntil("the saved switch") { stored.get("order_cancel").asBoolean }
        // Saving one switch must leave the stored new-order setting on.
        assertTrue(stored.get("order_new").asBoolean)
    }

    /** Each group of switches shows by its own privilege: without the message centre's, the order notices stay and the message ones go. */
    @Test
    fun withoutTheMessagePrivilegeOnlyTheMessageSwitchesAreHidden() {
        // The privilege is removed before signing in, so the session never receives it.
        SignedIn.server().data.array("privileges").remove(JsonPrimitive("sl-admin-mc"))
        SignedIn.enter()
        // Polls until want(ordersList) returns without throwing, which the test treats as the
        // shop's privileges having loaded.
        SignedIn.idleUntil("the shop's privileges") {
            runCatching { ServiceLocator.get(ShopSessionService::class.java)!!.want(AdminPermission.ordersList) }.isSuccess
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ServiceLocator.navigate(host, "/activity/message/notice/setting")
        val page = Robolectric.buildActivity(NoticeSettingsActivity::class.java, started(host)).setup().get()
        val settings = page.supportFragmentManager.fragments.filterIsInstance<NoticeSettingFragment>().single()
        SignedIn.idleUntil("the settings") { settings.viewModel.settingLoaded.value == true }
        assertEquals(View.VISIBLE, settings.binding.orderNoticeContainer.visibility)
        assertEquals(View.VISIBLE, settings.binding.commodityNoticeContainer.visibility)
        assertEquals(View.GONE, settings.binding.messageChannelContainer.visibility)
    }
}
