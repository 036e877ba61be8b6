/*
 * Drives account security's Facebook and Google rows through bind, captcha, conflict, cancel and
 * unbind-then-rebind cases. tapRow opens the screen and waits until both bind states are loaded.
 * It then taps a row and waits for the SDK's sign-in activity, which the test answers with a
 * result. Each test then waits for the row's text, a dialog or a toast. Finally it reads the
 * merchant's thirdBinds on the server under the server data's lock.
 */
package com.eltator.shop.setting.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.testing.PlayServices
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Binding Facebook and Google from account security. The app's own sign-in helpers start the SDKs' sign-in
 * activities; the test answers them as the Facebook app / Google Play services would.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBindTest {
    /**
     * Kept so that close can pause, stop and destroy whichever screen the test built.
     */
    private var screen: ActivityController<AccountSecurityActivity>? = null
    /**
     * A getter, so every read fetches the merchant's current thirdBinds object rather than one
     * captured when the test started.
     */
    private val binds get() = SignedIn.server().data.findMerchant("merchant@example.com").getAsJsonObject("thirdBinds")

    /**
     * Runs before each test to set up the sign-in ids that the SDK intents need.
     */
    @Before fun ids() = PlayServices.signInIds()

    @After fun close() {
        // The sign-in ids are reset first, then the screen is torn down if one was built, and the
        // session is signed out last.
        PlayServices.signInIds(standIn = false)
        screen?.pause()?.stop()?.destroy()
        SignedIn.signOut()
    }

    /** Opens account security and taps [row] once its bind states are in; returns the sign-in the SDK started. */
    private fun tapRow(row: Int, action: (Intent) -> Boolean): Pair<AccountSecurityActivity, Intent> {
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { screen = it }.setup().get()
        SignedIn.idleUntil("the bind states") {
            // singleOrNull yields null until exactly one AccountSecurityFragment is attached, so
            // the wait keeps polling instead of throwing.
            page.supportFragmentManager.fragments.filterIsInstance<AccountSecurityFragment>().singleOrNull()
                ?.viewModel?.let { it.facebookBindInfo.value != null && it.googleBindInfo.value != null } == true
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(row)!!.performClick()
        // peek leaves the intent queued, so the return line below can read the same intent again.
        SignedIn.idleUntil("the sign-in screen") { shadowOf(page).peekNextStartedActivityForResult()?.intent?.let(action) == true }
        return page to shadowOf(page).peekNextStartedActivityForResult().intent
    }

    /**
     * Reads the app's custom toast layout first and falls back to the plain toast text when that
     * view is absent.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun facebookSignInBindsTheAccount() {
        val (page, login) = tapRow(R.id.cl_facebook) { it.component?.className == "com.facebook.FacebookActivity" }
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, PlayServices.facebookSignedIn(login, "fb-token-harbour", "fb-5510001"))

        val facebook = page.findViewById<TextView>(R.id.tv_facebook_info)!!
        SignedIn.idleUntil("the bound Facebook account") { facebook.text.toString() == "harbour.owner@facebook.example" }
        // The assertion reads the binding while holding the server data's monitor.
        synchronized(SignedIn.server().data) { assertEquals("fb-5510001", binds.getAsJsonObject("facebook").get("trdid").asString) }
    }

    @Test
    fun aBindHeldForACaptchaGoesOnWithItsAnswer() {
        val (page, login) = tapRow(R.id.cl_facebook) { it.component?.className == "com.facebook.FacebookActivity" }
        // With this token, the bind is held for a captcha before it completes.
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, PlayServices.facebookSignedIn(login, "fb-token-checked", "fb-5510003"))

        // passCaptcha answers the captcha on the page and returns its kind; the bind only finishes
        // after this answer.
        assertEquals("slide", SignedIn.passCaptcha(page))

        val facebook = page.findViewById<TextView>(R.id.tv_facebook_info)!!
        SignedIn.idleUntil("the bound Facebook account") { facebook.text.toString() == "checked.owner@facebook.example" }
        synchronized(SignedIn.server().data) { assertEquals("fb-5510003", binds.getAsJsonObject("facebook").get("trdid").asString) }
    }

    @Test
    fun aFacebookAccountBoundToAnotherAccountIsToldSo() {
        val (page, login) = tapRow(R.id.cl_facebook) { it.component?.className == "com.facebook.FacebookActivity" }
        // This token belongs to a Facebook account that is already bound elsewhere, so the bind is
        // refused.
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, PlayServices.facebookSignedIn(login, "fb-token-guarded", "fb-5510004"))

        SignedIn.idleUntil("the message") { page.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireView()
        assertEquals(page.getString(R.string.account_third_has_bind_error), dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        assertEquals(page.getString(R.string.Common_IGotIt), dialog.findViewById<TextView>(R.id.tv_right)!!.text.toString())
        // The refused bind leaves no Facebook entry behind.
        synchronized(SignedIn.server().data) { assertFalse(binds.has("facebook")) }
        // the notice's only button closes it
        dialog.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the message closed") { page.supportFragmentManager.fragments.none { it is ConfirmDialog && it.view != null } }
    }

    @Test
    fun cancelledFacebookSignInBindsNothing() {
        val (page, login) = tapRow(R.id.cl_facebook) { it.component?.className == "com.facebook.FacebookActivity" }
        // A cancelled result carries no data, so the app gets no token to bind with.
        shadowOf(page).receiveResult(login, Activity.RESULT_CANCELED, null)

        SignedIn.idleUntil("the failure message") { toast() == page.getString(R.string.account_security_third_bind_fail) }
        // The row text stays empty because nothing was bound.
        assertEquals("", page.findViewById<TextView>(R.id.tv_facebook_info)!!.text.toString())
        synchronized(SignedIn.server().data) { assertFalse(binds.has("facebook")) }
    }

    @Test
    fun googleSignInBindsTheAccount() {
        // With the Google binding removed, the row's tap starts sign-in instead of the unbind
        // dialog.
        synchronized(SignedIn.server().data) { binds.remove("google") }
        PlayServices.install()
        // Google's sign-in is matched by its intent action rather than by a component class.
        val (page, signIn) = tapRow(R.id.cl_google) { it.action == PlayServices.SIGN_IN }
        shadowOf(page).receiveResult(signIn, Activity.RESULT_OK, PlayServices.signedIn("g-7730001", "harbour.owner@gmail.example", "g-code-harbour"))

        val google = page.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the bound Google account") { google.text.toString() == "harbour.owner@gmail.example" }
        synchronized(SignedIn.server().data) { assertEquals("g-7730001", binds.getAsJsonObject("google").get("trdid").asString) }
    }

    @Test
    fun afterAnUnbindTheRowsNextTapBindsAgain() {
        PlayServices.install()
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { screen = it }.setup().get()
        val google = page.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the Google account") { google.text.toString() == "harbour.owner@gmail.example" }
        // Here the row starts out bound, so this tap opens the unbind dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(R.id.cl_google)!!.performClick()
        SignedIn.idleUntil("the unbind dialog") { page.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        // The dialog's right button confirms the unbind.
        page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the unbound Google row") { google.text.isEmpty() }

        // This second wait gets past the double-tap guard again before the row is tapped once
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.cl_google)!!.performClick()
        SignedIn.idleUntil("the Google sign-in") { shadowOf(page).peekNextStartedActivityForResult()?.intent?.action == PlayServices.SIGN_IN }
        // The sign-in is never answered, so the server still has no Google binding.
        synchronized(SignedIn.server().data) { assertFalse(binds.has("google")) }
    }
}
