/*
 * Exercises LoginActivity under Robolectric: password sign-in, the agreement check, the area code
 * picker, and Google and Facebook sign-in, including their risk check, captcha and double check
 * paths. Each test reaches the login screen the way the launcher does, by building MainActivity
 * without a saved login and then the LoginActivity it started. Third-party sign-ins tap the
 * button, agree in ConfirmProtocolDialog, then feed a result with receiveResult into the start the
 * SDK recorded. PlayServices.signInIds is set before each test and reset after, and
 * SignedIn.signOut ends each one. The companion's startedFrom is also used by ChangeAccountTest
 * and DoubleCheckActivityTest.
 */
package com.eltator.login.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltator.admin.R
import androidx.recyclerview.widget.RecyclerView
import backend.LoginRoutes
import com.eltator.home.ui.MainActivity
import com.eltator.login.dialog.ConfirmProtocolDialog
import com.eltator.login.dialog.LoginSelectCountryCodeDialog
import com.eltator.login.LoginManager
import com.eltator.shopmanage.ui.SelectShopActivity
import com.eltator.testing.PlayServices
import com.eltator.testing.SignedIn
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.junit.After
import org.junit.Before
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
    /**
     * Runs before each test; the After method calls it again with standIn = false.
     */
    @Before fun ids() = PlayServices.signInIds()

    @After fun signOut() {
        PlayServices.signInIds(standIn = false)
        SignedIn.signOut()
    }

    @Test
    fun signInWithPasswordGoesOnToShopChoice() {
        val login = signInOnLoginScreen(SignedIn.PASSWORD)
        // The login screen finishes once the sign-in goes on.
        SignedIn.idleUntil("the next screen") { login.isFinishing }
        // startedFrom skips the login screen's own starts, so the first other start must be shop
        // choice.
        assertEquals(SelectShopActivity::class.java.name, startedFrom(login)?.component?.className)
        assertTrue(LoginManager.isLogin())
        assertEquals("100001", LoginManager.getInstance().userId)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        val login = signInOnLoginScreen("wrong-Passw0rd")
        // Waits for any toast; the next line asserts it is the incorrect-password one.
        SignedIn.idleUntil("the error") { ShadowToast.shownToastCount() > 0 }
        assertEquals(login.getString(R.string.Common_IncorrectPassword), ShadowToast.getTextOfLatestToast())
        // Two messages are shown: the toast names the password, and the error line under the form
        // names the account or the password.
        val error = login.findViewById<TextView>(R.id.tv_login_error)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(login.getString(R.string.Common_IncorrectAccountIdOrPassword), error.text.toString())
        assertFalse(login.isFinishing)
        assertFalse(LoginManager.isLogin())
        // Null means no screen other than the login screen was started.
        assertNull(startedFrom(login))
    }

    /** The text of the last toast (the app's toasts carry it in their own view, R.id.tv_toast). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() }

    /** The login screen as the launcher opens it without a saved login. */
    private fun loginScreen(): LoginActivity {
        SignedIn.server()
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a saved login, the launcher's first recorded start is the login screen.
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    @Test
    fun googleSignInBeforeAgreeingShowsTheAgreementFirst() {
        val login = loginScreen()
        login.findViewById<View>(R.id.btGP)!!.performClick()
        // A dialog fragment is added before its view exists, so the wait needs both conditions.
        SignedIn.idleUntil("the agreement") { login.supportFragmentManager.fragments.any { it is ConfirmProtocolDialog && it.view != null } }
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<ConfirmProtocolDialog>().single()
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_content)!!.text.isNotBlank())
        // closed without agreeing: no sign-in starts and the agreement stays unchecked
        dialog.requireView().findViewById<View>(R.id.iv_close)!!.performClick()
        SignedIn.idleUntil("the dialog closed") { login.supportFragmentManager.fragments.none { it is ConfirmProtocolDialog } }
        // isSelected on ivContract holds whether the user agreed.
        assertFalse(login.findViewById<View>(R.id.ivContract)!!.isSelected)
        // Null here means the Google sign-in screen was never started.
        assertNull(startedFrom(login))
    }

    @Test
    fun signInBeforeAgreeingShowsItsMessage() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.etAccount)!!.setText(SignedIn.ACCOUNT)
        login.findViewById<EditText>(R.id.etPassword)!!.setText(SignedIn.PASSWORD)
        login.findViewById<View>(R.id.btLogin)!!.performClick()
        // another screen's toast may come after it: every toast shown is looked at
        val message = login.getString(R.string.Store_YouHavenTCheckTheAgreement)
        SignedIn.idleUntil("the message") { ShadowToast.showedToast(message) || ShadowToast.showedCustomToast(message, R.id.tv_toast) }
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun thePhonesAreaCodeIsPickedFromTheCountryList() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.etAccount)!!.setText("81234567")
        // With digits typed, the area code container shows, and the picker opens from its code
        // text.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.areaNoContainer)!!.visibility)
        login.findViewById<View>(R.id.areaCodeText)!!.performClick()
        SignedIn.idleUntil("the country list") { login.supportFragmentManager.fragments.any { it is LoginSelectCountryCodeDialog && it.view != null } }
        val picker = login.supportFragmentManager.fragments.filterIsInstance<LoginSelectCountryCodeDialog>().single()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.selectList)!!
        fun rows(): List<View> {
            // RecyclerView attaches child views only during layout, so each call measures and lays
            // the list out at 1080 × 1920 before reading its children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        // More than one row shows that the unfiltered country list has loaded.
        SignedIn.idleUntil("the countries") { rows().size > 1 }
        picker.requireView().findViewById<EditText>(R.id.edt_search)!!.setText("malay")
        // Searching malay must leave exactly one row, Malaysia; singleOrNull stays null while more
        // rows remain.
        SignedIn.idleUntil("the match") { rows().singleOrNull()?.findViewById<TextView>(R.id.countryName)?.text == "Malaysia" }
        list.getChildAt(0).performClick()
        SignedIn.idleUntil("the picker closed") { login.supportFragmentManager.fragments.none { it is LoginSelectCountryCodeDialog } }
        // The pick sets the shown code with a plus (+60), areaCode without it (60), and the
        // country code my, compared in lowercase.
        assertEquals("+60", login.findViewById<TextView>(R.id.areaCodeText)!!.text.toString())
        assertEquals("60", login.areaCode)
        assertEquals("my", login.countryCode.lowercase())
    }

    @Test
    fun aPhoneNumberShowsTheAreaCodeOfTheRegionOnce() {
        val login = loginScreen()
        val code = login.findViewById<TextView>(R.id.areaCodeText)!!
        // The region's code is awaited before typing, since it may not be set right after setup.
        SignedIn.idleUntil("the region's area code") { code.text.isNotEmpty() }
        login.findViewById<EditText>(R.id.etAccount)!!.setText("5550100")
        // Runs the main looper's pending work, so the text change has taken effect before anything
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The text must be a plus followed by digits only: +65 passes, while a doubled sign such
        // as ++65 does not.
        assertTrue(code.text.toString(), Regex("\\+\\d+").matches(code.text))
        // The text must equal a plus and areaCode, so both the sign and the code appear once.
        assertEquals(code.text.toString(), "+" + login.areaCode)
        // the picker and the input are shown side by side with a size a finger can use
        assertTrue(code.isShown && code.width > 0 && code.height > 0)
        // The account field must be wider than the code beside it.
        assertTrue(login.findViewById<View>(R.id.etAccount)!!.width > code.width)
    }

    /** Taps [button] on the login screen and agrees in the dialog; returns the screen and the sign-in its SDK started. */
    private fun thirdPartySignIn(button: Int, action: (Intent) -> Boolean): Pair<LoginActivity, Intent> {
        // No shop is remembered from an earlier test, as in signInOnLoginScreen.
        com.eltator.shopmanage.ShopManage.saveLastSelect(null, null)
        val login = loginScreen()
        login.findViewById<View>(button)!!.performClick()
        SignedIn.idleUntil("the agreement") { login.supportFragmentManager.fragments.any { it is ConfirmProtocolDialog && it.view != null } }
        login.supportFragmentManager.fragments.filterIsInstance<ConfirmProtocolDialog>().single().requireView().findViewById<View>(R.id.bt_confirm)!!.performClick()
        // peek does not consume the start, so it can be read again on return. action decides
        // whether the pending start is the SDK's sign-in.
        SignedIn.idleUntil("the sign-in screen") { shadowOf(login).peekNextStartedActivityForResult()?.intent?.let(action) == true }
        return login to shadowOf(login).peekNextStartedActivityForResult().intent
    }

    @Test
    fun googleSignInOfABoundAccountGoesOnToShopChoice() {
        PlayServices.install()
        // The Google start is recognised by its action.
        val (login, signIn) = thirdPartySignIn(R.id.btGP) { it.action == PlayServices.SIGN_IN }
        // Answers the Google start as signed in, with the three values given to
        // PlayServices.signedIn.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, PlayServices.signedIn("g-7730001", "harbour.owner@gmail.example", "g-code-harbour"))

        SignedIn.idleUntil("the next screen") { login.isFinishing }
        // Unlike startedFrom, any() scans past every queued start until one matches.
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.any { it.component?.className == SelectShopActivity::class.java.name })
        assertEquals("100001", LoginManager.getInstance().userId)
    }

    @Test
    fun facebookSignInErrorShowsTheNetworkMessage() {
        val (login, signIn) = thirdPartySignIn(R.id.btFB) { it.component?.className == "com.facebook.FacebookActivity" }
        // The Facebook SDK's own request is read back from the start, so the error result can
        // carry it.
        val request = signIn.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val error = LoginClient.Result.createErrorResult(request, "The connection to Facebook failed", null)
        // The error travels inside the result under RESULT_KEY; the result code itself is
        // RESULT_OK.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, error))

        SignedIn.idleUntil("the message") { toastText() == login.getString(R.string.login_network_connection_error) }
        assertFalse(login.isFinishing)
        assertFalse(LoginManager.isLogin())
    }

    /** Taps Facebook sign-in, agrees, and answers the Facebook screen with the access [token]. */
    private fun facebookSignIn(token: String): LoginActivity {
        val (login, signIn) = thirdPartySignIn(R.id.btFB) { it.component?.className == "com.facebook.FacebookActivity" }
        // PlayServices.facebookSignedIn builds the answer from the recorded start, the token and
        // fb-user.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, PlayServices.facebookSignedIn(signIn, token, "fb-user"))
        return login
    }

    @Test
    fun facebookSignInOfAnUnboundAccountAsksForItsPassword() {
        // The token picks the server's answer: this one, held and checked lead to the unbound,
        // risk check and captcha paths in the tests below.
        val login = facebookSignIn("fb-token-harbour")
        val account = login.findViewById<EditText>(R.id.etAccount)!!
        // For an unbound account, its email is put into the account field for a password sign-in.
        SignedIn.idleUntil("the account's email") { account.text.toString() == "harbour.owner@facebook.example" }
        SignedIn.idleUntil("the message") { toastText() == login.getString(R.string.login_third_login_use_password) }
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun facebookSignInStoppedByTheRiskCheckShowsItsMessage() {
        val login = facebookSignIn("fb-token-held")
        val error = login.findViewById<TextView>(R.id.tv_login_error)!!
        SignedIn.idleUntil("the risk message") { error.visibility == View.VISIBLE }
        // The fallback risk text is shown in the error line.
        assertEquals(login.getString(R.string.common_risk_intercept_fallback), error.text.toString())
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun facebookSignInAskedForACaptchaGoesOnWithItsAnswer() {
        val login = facebookSignIn("fb-token-checked")
        // The value passCaptcha returns for this login must be slide.
        assertEquals("slide", SignedIn.passCaptcha(login))
        // passed: the sign-in goes on, to an account not bound here
        val account = login.findViewById<EditText>(R.id.etAccount)!!
        SignedIn.idleUntil("the account's email") { account.text.toString() == "checked.owner@facebook.example" }
    }

    @Test
    fun googleSignInOfAnAccountWithADoubleCheckSignsInWithTheCode() {
        PlayServices.install()
        // Clears a code left under that address by an earlier test.
        LoginRoutes.OUTBOX.remove("guarded@example.com")
        val (login, signIn) = thirdPartySignIn(R.id.btGP) { it.action == PlayServices.SIGN_IN }
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, PlayServices.signedIn("g-7730002", "guarded.owner@gmail.example", "g-code-guarded"))

        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        SignedIn.idleUntil("the double check") {
            started = started ?: generateSequence { shadowOf(login).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == DoubleCheckActivity::class.java.name }
            started != null
        }
        val check = Robolectric.buildActivity(DoubleCheckActivity::class.java, started!!.intent).setup().get()
        SignedIn.idleUntil("the code form") { check.findViewById<View>(R.id.tvSendContainer) != null }
        check.findViewById<View>(R.id.tvSendContainer)!!.performClick()
        SignedIn.idleUntil("the code") { LoginRoutes.OUTBOX["guarded@example.com"] != null }
        check.findViewById<EditText>(R.id.et_verification_code)!!.setText(LoginRoutes.OUTBOX["guarded@example.com"])
        check.findViewById<View>(R.id.tv_confirm)!!.performClick()
        SignedIn.idleUntil("the code checked") { check.isFinishing }
        // The check screen's result is replayed to the login screen, as Robolectric does not
        // deliver it.
        shadowOf(login).receiveResult(started!!.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)

        SignedIn.idleUntil("the next screen") { login.isFinishing }
        // The Google sign-in completes as user 100002.
        assertEquals("100002", LoginManager.getInstance().userId)
    }

    companion object {
        /** The login screen as the launcher opens it without a saved login; agrees, types and taps sign-in. */
        fun signInOnLoginScreen(password: String): LoginActivity {
            SignedIn.server()
            // as on a fresh install, no shop is remembered from an earlier test (ShopManage keeps it in memory)
            com.eltator.shopmanage.ShopManage.saveLastSelect(null, null)
            val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            // Tapping ivContract agrees before the fields are filled.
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
