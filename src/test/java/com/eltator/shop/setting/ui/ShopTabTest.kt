/*
 * Reaches the launcher's shop tab as a user would and checks its entries. shopTab signs in, waits
 * for MainFragment, checks that the tab button is laid out and enabled, taps it, and returns the
 * activity with its ShopFragment. open taps an entry after the same check and returns the intent
 * the main activity started, which each test compares by class name. A second test removes the
 * customer and message privileges before signing in, then checks which entries are hidden.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import android.view.View
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.messagecenter2.ui.MessageActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    @After fun signOut() = SignedIn.signOut()

    /** Signed in with a shop, the launcher's 4th tab (ShopFragment) as the user reaches it. */
    private fun shopTab(): Pair<MainActivity, ShopFragment> {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // performClick also fires on hidden or zero-sized views, so this check makes the test fail
        // wherever a user could not tap.
        shownWithASize(main.findViewById(R.id.rb_store)!!)
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        return main to tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
    }

    /** Clicks the entry and returns the activity it started. */
    private fun open(main: MainActivity, shop: ShopFragment, id: Int): Intent {
        // also(::shownWithASize) runs the check before the click without breaking the chain.
        shop.requireView().findViewById<View>(id)!!.also(::shownWithASize).performClick()
        SignedIn.idleUntil("the screen of entry $id") { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so the next open call waits for a
        // new one instead of finding this one.
        return shadowOf(main).nextStartedActivity
    }

    /** A person can see and tap [v]: it is shown, laid out with a width and a height, and enabled. */
    private fun shownWithASize(v: View) {
        // The view's resource entry name goes into the wait's label, which names the view if the
        // wait runs out.
        SignedIn.idleUntil("${v.resources.getResourceEntryName(v.id)} laid out") { v.isShown && v.width > 0 && v.height > 0 }
        assertTrue(v.isEnabled)
    }

    @Test
    fun shopTabEntriesOpenTheirScreens() {
        val (main, shop) = shopTab()
        assertEquals(BasicSettingActivity::class.java.name, open(main, shop, R.id.shop_setting).component?.className)
        assertEquals(AppSettingActivity::class.java.name, open(main, shop, R.id.app_setting).component?.className)
        assertEquals(AccountSecurityActivity::class.java.name, open(main, shop, R.id.account_security).component?.className)
        // the message entry, shown by the channel config's mc switch and the message privilege
        assertEquals(MessageActivity::class.java.name, open(main, shop, R.id.btn_message).component?.className)
        // The language entry opens a dialog fragment rather than an activity, so the test waits
        // for it in the fragment manager instead of calling open.
        shop.requireView().findViewById<View>(R.id.language_setting)!!.also(::shownWithASize).performClick()
        SignedIn.idleUntil("the language dialog") { main.supportFragmentManager.fragments.any { it is LanguageSwitchDialogFragment } }
    }

    @Test
    fun withoutTheCustomerAndMessagePrivilegesTheirEntriesAreHidden() {
        // Changed before shopTab signs in, so the tab is built without these two privileges.
        SignedIn.server().data.array("privileges").run { remove(JsonPrimitive("sl-admin-customer")); remove(JsonPrimitive("sl-admin-mc")) }
        val (_, shop) = shopTab()
        assertEquals(View.GONE, shop.requireView().findViewById<View>(R.id.customer_manage_entry)!!.visibility)
        assertEquals(View.GONE, shop.requireView().findViewById<View>(R.id.btn_message)!!.visibility)
        // The analysis entry stays visible, so only the entries tied to the removed privileges are
        // hidden.
        assertEquals(View.VISIBLE, shop.requireView().findViewById<View>(R.id.btn_analysis)!!.visibility)
    }
}
