/*
 * Covers the code check for the account stored as GUARDED, signed in with its password from the
 * login screen under Robolectric. codeSent brings each test to the point where a code is in
 * LoginRoutes.OUTBOX and the DoubleCheckFragment has taken the send's answer. The tests then type
 * either that code or a different one. On the right code, the check screen's result is passed back
 * to the login screen by hand and sign-in completes; on a wrong one, the error shows and no one is
 * signed in.
 */
package com.eltator.login.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.LoginRoutes
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.login.LoginManager
import com.eltator.shopmanage.ui.SelectShopActivity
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

@RunWith(RobolectricTestRunner::class)
class DoubleCheckActivityTest {
    @After fun signOut() = SignedIn.signOut()

    /** The guarded account's right password on the login screen: its double check opened, a code sent to it. */
    private fun codeSent(): Triple<LoginActivity, org.robolectric.shadows.ShadowActivity.IntentForResult, DoubleCheckActivity> {
        // SignedIn.server() is called only for its effect here; its return value is not used.
        SignedIn.server()
        // Clears a code a previous test left, so the wait at the end is met only by this send.
        LoginRoutes.OUTBOX.remove(GUARDED)
        // Forgets any shop remembered in memory from an earlier test, as
        // LoginActivityTest.signInOnLoginScreen does.
        com.eltator.shopmanage.ShopManage.saveLastSelect(null, null)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a saved login, MainActivity starts the login screen, and that start is the first
        // one queued.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.ivContract)!!.performClick()
        login.findViewById<EditText>(R.id.etAccount)!!.setText(GUARDED)
        login.findViewById<EditText>(R.id.etPassword)!!.setText("Passw0rd!")
        login.findViewById<View>(R.id.btLogin)!!.performClick()

        // past the launcher's own start of the login screen
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        SignedIn.idleUntil("the double check") {
            // Any start other than LoginActivity's counts. The assertion below then requires it to
            // be the double check.
            started = started ?: generateSequence { shadowOf(login).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className != LoginActivity::class.java.name }
            started != null
        }
        val request = started!!
        assertEquals(DoubleCheckActivity::class.java.name, request.intent.component?.className)
        // The double check holds the sign-in, so no one is logged in yet.
        assertFalse(LoginManager.isLogin())
        val check = Robolectric.buildActivity(DoubleCheckActivity::class.java, request.intent).setup().get()
        // The send control may not exist right after setup, so it is polled for.
        SignedIn.idleUntil("the code form") { check.findViewById<View>(R.id.tvSendContainer) != null }
        check.findViewById<View>(R.id.tvSendContainer)!!.performClick()
        SignedIn.idleUntil("the code") { LoginRoutes.OUTBOX[GUARDED] != null }
        // the screen has taken the send's answer (its success clears the error tip), as before a person types the code
        val form = check.supportFragmentManager.fragments.filterIsInstance<DoubleCheckFragment>().single()
        SignedIn.idleUntil("the send answered") { form.viewModel.verifyController.resultLiveData.value != null }
        // login and request are returned so a test can pass the check's result back; check is the
        // screen to type into.
        return Triple(login, request, check)
    }

    @Test
    fun anAccountWithADoubleCheckSignsInWithTheCodeSentToIt() {
        val (login, request, check) = codeSent()
        check.findViewById<EditText>(R.id.et_verification_code)!!.setText(LoginRoutes.OUTBOX[GUARDED])
        check.findViewById<View>(R.id.tv_confirm)!!.performClick()
        SignedIn.idleUntil("the code checked") { check.isFinishing }
        val result = shadowOf(check)
        // RESULT_OK is the result the login screen receives next.
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Robolectric does not deliver the result itself, so it is replayed to the login screen
        // with the same intent.
        shadowOf(login).receiveResult(request.intent, result.resultCode, result.resultIntent)
        SignedIn.idleUntil("the next screen") { login.isFinishing }
        assertEquals(SelectShopActivity::class.java.name, LoginActivityTest.startedFrom(login)?.component?.className)
        assertTrue(LoginManager.isLogin())
        // The guarded account signs in as user 100002.
        assertEquals("100002", LoginManager.getInstance().userId)
    }

    @Test
    fun aWrongCodeShowsItsErrorAndKeepsTheSignInHeld() {
        val (_, _, check) = codeSent()
        // The wrong code is whichever of two six-digit strings differs from the one sent: if
        // 000000 was sent, 111111 is typed; otherwise 000000 is typed.
        val wrong = if (LoginRoutes.OUTBOX[GUARDED] == "000000") "111111" else "000000"
        check.findViewById<EditText>(R.id.et_verification_code)!!.setText(wrong)
        check.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val error = check.findViewById<android.widget.TextView>(R.id.tv_get_code_error)!!
        SignedIn.idleUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals(check.getString(R.string.login_verify_code_error), error.text.toString())
        // The screen stays open for another attempt, and the login screen receives no result.
        assertFalse(check.isFinishing)
        assertFalse(LoginManager.isLogin())
    }

    private companion object {
        const val GUARDED = "guarded@example.com"
    }
}
