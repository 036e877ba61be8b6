/*
 * Follows app-settings and shop-tab entries to the screens they open. Notifications is checked by
 * building the started notice-settings activity and waiting for its switches to load. Help centre,
 * payments and delivery are checked through pageOf. It taps an entry and takes the next started
 * intent's web address. Each address is compared with the expected one.
 */
package com.eltator.shop.setting.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.eltator.admin.R
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingFragment
import com.eltator.messagecenter2.noticecenter.ui.NoticeSettingsActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    /**
     * Every test signs in through SignedIn.enter, so the sign-out runs after each one.
     */
    @After fun signOut() = SignedIn.signOut()

    /** The web page that a tap on [id] opened from [from]: its address, as the web screens read it. */
    private fun pageOf(from: Activity, root: View, id: Int): String {
        root.findViewById<View>(id)!!.performClick()
        SignedIn.idleUntil("the page of entry $id") { shadowOf(from).peekNextStartedActivity() != null }
        val page: Intent = shadowOf(from).nextStartedActivity
        // Web screens carry the address under either "url" or "LOAD_URL"; when neither is present,
        // the !! throws and the test fails.
        return page.getStringExtra("url") ?: page.getStringExtra("LOAD_URL")!!
    }

    /** App settings → notifications opens the shop's notice settings, loaded from the stand-in. */
    @Test
    fun theNotificationsRowOpensTheShopsNoticeSettings() {
        SignedIn.enter()
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.notification_setting)!!.performClick()
        val page = Robolectric.buildActivity(NoticeSettingsActivity::class.java, started(settings, NoticeSettingsActivity::class.java)).setup().get()
        val notices = page.supportFragmentManager.fragments.filterIsInstance<NoticeSettingFragment>().single()
        // The wait covers both the load flag and the new-order switch being on, since the switches
        // are only set after the settings load.
        SignedIn.idleUntil("the shop's settings") { notices.viewModel.settingLoaded.value == true && notices.binding.newOrderSwitch.isChecked }
        // The canceled-order switch stays off in the loaded settings.
        assertFalse(notices.binding.canceledOrderSwitch.isChecked)
    }

    /** The shop tab's help centre and shop settings' payments and delivery entries open their web pages. */
    @Test
    fun helpPaymentsAndDeliveryOpenTheirPages() {
        SignedIn.enter()
        // The help-centre entry depends on this AB-test config, so the main screen is only built
        // once the config exists.
        SignedIn.idleUntil("the help centre's config") {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get().getConfig(AbTestConfig.AbtestConfigEnum.HELP_CENTER.key) != null
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // Taps the shop tab so that MainFragment attaches its ShopFragment.
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        // Only a ShopFragment with a view holds the help-centre entry.
        val shop = tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single { it.view != null }
        assertEquals("https://help.storefront.example/hc/en-001", pageOf(main, shop.requireView(), R.id.help_center))

        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        // The payment and delivery entries sit in the activity's own layout, so the decor view
        // serves as the search root.
        val root = hub.window.decorView
        // Both settings pages are paths under the configured server URL.
        assertEquals(ApiConfig.getServerUrl() + "settings/payments", pageOf(hub, root, R.id.pay_setting))
        assertEquals(ApiConfig.getServerUrl() + "settings/delivery", pageOf(hub, root, R.id.logistics_setting))
    }
}
