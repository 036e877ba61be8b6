/*
 * Tests the launcher MainActivity under Robolectric. Without a saved sign-in, it starts the login
 * screen and finishes itself. When signed in, it hosts MainFragment, whose child manager gains the
 * home, order, product and store pages, and a first back press shows the tap-again toast instead
 * of leaving.
 */
package com.eltator.home.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.order.ui.OrderFragment
import com.eltator.product.ui.ProductFragment
import com.eltator.shop.setting.ui.ShopFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun withoutSavedLoginTheLauncherOpensLoginAndFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The login screen is matched by class-name string. isFinishing shows the launcher closed
        // itself after starting it.
        assertEquals("com.eltator.login.ui.LoginActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedInTheLauncherShowsMainFragmentWithItsFourTabsAndBackTwiceMovesTheTaskBack() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the MainFragment may be listed before it is attached: read the one that is added
        fun pages() = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull { it.isAdded }
            ?.childFragmentManager?.fragments.orEmpty().map { it.javaClass.name }
        SignedIn.idleUntil("the home tab") { HomeFragment::class.java.name in pages() }
        // Taps the order, product and store buttons in turn, so each tab's page joins the home
        // page in MainFragment's child manager.
        for (id in listOf(R.id.rb_order, R.id.rb_product, R.id.rb_store)) main.findViewById<View>(id)!!.performClick()
        val tabs = listOf(HomeFragment::class, OrderFragment::class, ProductFragment::class, ShopFragment::class).map { it.java.name }
        SignedIn.idleUntil("the four tabs") { pages().containsAll(tabs) }

        // Moves the main looper's clock three seconds forward and runs whatever falls due before
        // the first back press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Reads the text from the toast's custom view when it has tv_toast, else the plain toast
        // text.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(main.getString(R.string.Common_TapAgainToExit), toast.toString())
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The second press must leave the activity unfinished.
        assertFalse(main.isFinishing)
    }
}
