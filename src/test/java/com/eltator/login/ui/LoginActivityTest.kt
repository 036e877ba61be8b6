package com.eltator.login.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.login.LoginManager
import com.eltator.shopmanage.ui.SelectShopActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun signInWithPasswordGoesOnToShopChoice() {
        val login = signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("the next screen") { login.isFinishing }
        assertEquals(SelectShopActivity::class.java.name, startedFrom(login)?.component?.className)
        assertTrue(LoginManager.isLogin())
        assertEquals("100001", LoginManager.getInstance().userId)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        val login = signInOnLoginScreen("wrong-Passw0rd")
        SignedIn.idleUntil("the error") { ShadowToast.shownToastCount() > 0 }
        assertEquals(login.getString(R.string.Common_IncorrectPassword), ShadowToast.getTextOfLatestToast())
        val error = login.findViewById<TextView>(R.id.tv_login_error)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(login.getString(R.string.Common_IncorrectAccountIdOrPassword), error.text.toString())
        assertFalse(login.isFinishing)
        assertFalse(LoginManager.isLogin())
        assertNull(startedFrom(login))
    }

    companion object {
        /** The login screen as the launcher opens it without a saved login; agrees, types and taps sign-in. */
        fun signInOnLoginScreen(password: String): LoginActivity {
            SignedIn.server()
            // as on a fresh install, no shop is remembered from an earlier test (ShopManage keeps it in memory)
            com.eltator.shopmanage.ShopManage.saveLastSelect(null, null)
            val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            login.findViewById<View>(R.id.ivContract)!!.performClick()
            login.findViewById<EditText>(R.id.etAccount)!!.setText(SignedIn.ACCOUNT)
            login.findViewById<EditText>(R.id.etPassword)!!.setText(password)
            login.findViewById<View>(R.id.btLogin)!!.performClick()
            return login
        }

        /** The first activity started since, past the launcher's own starts of the login screen. */
        fun startedFrom(login: LoginActivity): Intent? = generateSequence { shadowOf(login).nextStartedActivity }
            .firstOrNull { it.component?.className != LoginActivity::class.java.name }
    }
}
