/*
 * Walks the forgotten-password path under Robolectric: from the launcher to the login screen,
 * through its forgot link to ForgetPasswordActivity, a code sent and confirmed, then
 * ResetPasswordActivity. sendACode and resetScreen build each screen from the start the previous
 * one recorded, using started to skip earlier starts still queued. The tests then set a new
 * password, mismatch the confirmation, type a wrong code, or check the title shown for a phone
 * number. A successful reset replaces the merchant's password with passwordSha256 in the server
 * data, so the After method puts the plain password back.
 */
package com.eltator.login.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LoginRoutes
import com.eltator.admin.R
import com.eltator.login.LoginManager
import com.eltator.login.control.SendVerifyCodeUtil
import com.eltator.login.vm.LoginVm
import com.eltator.shoplineloginsdk.model.AccountType
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordActivityTest {
    /**
     * Runs after every test, so later tests can sign in with SignedIn.PASSWORD again.
     */
    @After fun putThePasswordBack() {
        SignedIn.signOut()
        SignedIn.server().data.findMerchant(SignedIn.ACCOUNT)!!.run {
            // JsonObject.remove does nothing when the member is absent, so this also works after
            // tests that never reset the password.
            remove("passwordSha256")
            addProperty("password", SignedIn.PASSWORD)
        }
    }

    /** Whether a toast with [text] was shown in this test (a later toast may have replaced it on screen). */
    private fun toastShown(text: String) = ShadowToast.showedToast(text) || ShadowToast.showedCustomToast(text, R.id.tv_toast)

    /**
     * The start of [target] since: the started activities are one list for the whole test, where the launchers
     * of earlier tests' screens may have put starts of the login screen too.
     */
    private fun started(from: android.app.Activity, target: Class<*>) =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == target.name }

    /** The login screen's "forgot password": the code screen, [typed] typed and a code sent to it ([sentTo], as the app sends it). */
    private fun sendACode(typed: String = SignedIn.ACCOUNT, sentTo: String = typed): ForgetPasswordActivity {
        SignedIn.server()
        // OUTBOX and sendResultCache are both cleared under sentTo, so the wait below is met only
        // by this send.
        LoginRoutes.OUTBOX.remove(sentTo)
        SendVerifyCodeUtil.sendResultCache.remove(sentTo)
        val launcher = Robolectric.buildActivity(com.eltator.home.ui.MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started(launcher, LoginActivity::class.java)).setup().get()
        login.findViewById<View>(R.id.tv_forget_password)!!.performClick()
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java, started(login, ForgetPasswordActivity::class.java)).setup().get()
        SignedIn.idleUntil("the code screen") { forget.findViewById<View>(R.id.etAccount) != null }
        // The typed text and the address the app sends to can differ, as for a phone number typed
        // without its area code.
        forget.findViewById<EditText>(R.id.etAccount)!!.setText(typed)
        forget.findViewById<View>(R.id.tvSendContainer)!!.performClick()
        // the code sent, and the send's answer (whose token the check sends) taken by the app
        SignedIn.idleUntil("the code") { LoginRoutes.OUTBOX[sentTo] != null && SendVerifyCodeUtil.sendResultCache[sentTo] != null }
        return forget
    }

    /** The code sent, typed and confirmed: the new-password screen it opens. */
    private fun resetScreen(typed: String = SignedIn.ACCOUNT, sentTo: String = typed): ResetPasswordActivity {
        val forget = sendACode(typed, sentTo)
        // The code is read back under sentTo, the address the app sent it to.
        forget.findViewById<EditText>(R.id.et_verification_code)!!.setText(LoginRoutes.OUTBOX[sentTo])
        forget.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The forget screen finishing shows the code was accepted and the reset screen was
        // started.
        SignedIn.idleUntil("the reset screen") { forget.isFinishing }
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, started(forget, ResetPasswordActivity::class.java)).setup().get()
        SignedIn.idleUntil("the reset form") { reset.findViewById<View>(R.id.etPassword1) != null }
        return reset
    }

    @Test
    fun theCodeSentToTheEmailLetsANewPasswordBeSet() {
        val reset = resetScreen()
        reset.findViewById<EditText>(R.id.etPassword1)!!.setText("N3w-Passw0rd!")
        reset.findViewById<EditText>(R.id.etPassword2)!!.setText("N3w-Passw0rd!")
        reset.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val merchant = SignedIn.server().data.findMerchant(SignedIn.ACCOUNT)!!
        // The server must hold the hashed password and the success toast must have been shown, in
        // either order.
        SignedIn.idleUntil("the reset") { merchant.has("passwordSha256") && toastShown(reset.getString(R.string.login_reset_password_success)) }
        assertTrue(reset.findViewById<View>(R.id.tv_error)!!.visibility != View.VISIBLE)
        // the new password signs in
        LoginManager.getInstance().logout()
        // Signs in through LoginVm directly, without a screen, using the new password.
        LoginVm().passwordLogin(SignedIn.ACCOUNT, "N3w-Passw0rd!", AccountType.EMAIL, null, null, false)
        SignedIn.idleUntil("sign-in") { LoginManager.isLogin() }
    }

    @Test
    fun aPhoneAccountIsNamedOnTheResetScreenWithItsPlusSign() {
        // the merchant's phone, +65 8000 0001, typed beside the default area code 65
        val reset = resetScreen("80000001", "006580000001")
        // The title shows +6580000001: a plus sign, the area code and the number, without the
        // leading 00.
        assertEquals(reset.getString(R.string.login_reset_password_title, "+6580000001"), reset.findViewById<TextView>(R.id.tv_title1)!!.text.toString())
    }

    @Test
    fun aConfirmationThatDiffersShowsItsMessageAndKeepsThePassword() {
        val reset = resetScreen()
        reset.findViewById<EditText>(R.id.etPassword1)!!.setText("N3w-Passw0rd!")
        reset.findViewById<EditText>(R.id.etPassword2)!!.setText("N3w-Passw0rd?")
        reset.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val error = reset.findViewById<TextView>(R.id.tv_error)!!
        SignedIn.idleUntil("the message") { error.visibility == View.VISIBLE }
        assertEquals(reset.getString(R.string.ResetPasswordPage_Password_NotMatch), error.text.toString())
        // No passwordSha256 means the server's password was left unchanged.
        assertTrue(!SignedIn.server().data.findMerchant(SignedIn.ACCOUNT)!!.has("passwordSha256"))
    }

    @Test
    fun aWrongCodeShowsItsErrorAndStays() {
        val forget = sendACode()
        // Picks a code that cannot equal the one sent, as DoubleCheckActivityTest does.
        val wrong = if (LoginRoutes.OUTBOX[SignedIn.ACCOUNT] == "000000") "111111" else "000000"
        forget.findViewById<EditText>(R.id.et_verification_code)!!.setText(wrong)
        forget.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val error = forget.findViewById<TextView>(R.id.tv_get_code_error)!!
        SignedIn.idleUntil("the error") { error.visibility == View.VISIBLE }
        assertEquals(forget.getString(R.string.login_verify_code_error), error.text.toString())
        // The forget screen stays open for another try.
        assertTrue(!forget.isFinishing)
    }
}
