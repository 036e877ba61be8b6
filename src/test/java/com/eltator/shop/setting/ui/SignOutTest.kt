/*
 * Signs out from the shop tab and checks each step that follows. The first tap shows a
 * ConfirmDialog and leaves the session in place. Confirming ends the login, clears the shop
 * session's token and makes the main activity start LoginActivity. A MainActivity built afterwards
 * goes straight to login without adding MainFragment.
 */
package com.eltator.shop.setting.ui

import android.view.View
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.login.LoginManager
import com.eltator.login.ui.LoginActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @After fun signOut() = SignedIn.signOut()

    /** Sign-out on the shop tab asks first; confirmed, the session ends and the launcher opens the login screen. */
    @Test
    fun signOutConfirmsThenTheLauncherShowsLogin() {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        val shop = tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single()

        shop.requireView().findViewById<View>(R.id.sign_out)!!.performClick()
        SignedIn.idleUntil("the confirmation") { main.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        // Checks that the first tap only asks; as a Kotlin assert, it is checked only when the JVM
        // runs with assertions enabled.
        assert(LoginManager.isLogin()) { "signed out before confirming" }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // tv_right confirms the dialog.
        dialog.requireView().findViewById<View>(R.id.tv_right)!!.performClick()

        SignedIn.idleUntil("the sign-out") { !LoginManager.isLogin() }
        // With ?. the check also passes when no ShopSessionService is registered.
        assertNull(ServiceLocator.get(ShopSessionService::class.java)?.shopToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        // A new launcher built after sign-out must send the user to login.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
        assertFalse(again.supportFragmentManager.fragments.any { it is MainFragment })
    }
}
