package com.eltator.shop.setting.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import unnamed.ThirdSignInStandIn
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    private val binds get() = SignedIn.server().data.findMerchant("merchant@example.com").getAsJsonObject("thirdBinds")

    private var screen: ActivityController<AccountSecurityActivity>? = null

    @After fun restore() {
        screen?.pause()?.stop()?.destroy()
        ThirdSignInStandIn.signedIn.clear()
        synchronized(SignedIn.server().data) {
            binds.add("google", JsonParser.parseString("""{"trdid": "g-7730001", "email": "harbour.owner@gmail.example"}"""))
            binds.remove("facebook")
        }
        SignedIn.signOut()
    }

    /** Shop tab → account security shows the bound Google account; its row asks first, and the dialog's unbind removes it. */
    @Test
    fun theBoundGoogleAccountShowsAndIsUnbound() {
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { screen = it }.setup().get()
        val google = page.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the Google account") { google.text.toString() == "harbour.owner@gmail.example" }
        assertEquals("", page.findViewById<TextView>(R.id.tv_facebook_info)!!.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(R.id.cl_google)!!.performClick()
        SignedIn.idleUntil("the unbind dialog") { page.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(page.getString(R.string.account_third_unbind_title, "Google"), dialog.requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.tv_left)!!.performClick()

        SignedIn.idleUntil("the unbound Google row") { google.text.isEmpty() }
        assertFalse(binds.has("google"))
    }

    /**
     * The unbound Facebook and Google rows sign in through their SDKs (a stand-in answers with the device's account),
     * and the app hands the token to the back end, which binds the account; each row then shows it.
     */
    @Test
    fun facebookAndGoogleAccountsAreBoundFromTheirRows() {
        synchronized(SignedIn.server().data) { binds.remove("google") }
        ThirdSignInStandIn.signedIn["facebook"] = "fb-token-harbour"
        ThirdSignInStandIn.signedIn["google"] = "g-code-harbour"
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { screen = it }.setup().get()
        val vm = page.supportFragmentManager.fragments.filterIsInstance<AccountSecurityFragment>().single().viewModel
        SignedIn.idleUntil("the bind states") { vm.facebookBindInfo.value != null && vm.googleBindInfo.value != null }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(R.id.cl_facebook)!!.performClick()
        val facebook = page.findViewById<TextView>(R.id.tv_facebook_info)!!
        SignedIn.idleUntil("the bound Facebook account") { facebook.text.toString() == "harbour.owner@facebook.example" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.cl_google)!!.performClick()
        val google = page.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the bound Google account") { google.text.toString() == "harbour.owner@gmail.example" }
        synchronized(SignedIn.server().data) {
            assertEquals("fb-5510001", binds.getAsJsonObject("facebook").get("trdid").asString)
            assertTrue(binds.has("google"))
        }
    }

    /** With no Facebook account on the device the sign-in is cancelled: nothing is bound and the page says so. */
    @Test
    fun aCancelledFacebookSignInBindsNothing() {
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).also { screen = it }.setup().get()
        val vm = page.supportFragmentManager.fragments.filterIsInstance<AccountSecurityFragment>().single().viewModel
        SignedIn.idleUntil("the bind state") { vm.facebookBindInfo.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(R.id.cl_facebook)!!.performClick()
        val failed = page.getString(R.string.account_security_third_bind_fail)
        SignedIn.idleUntil("the failure message") {
            ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString() == failed
        }
        synchronized(SignedIn.server().data) { assertFalse(binds.has("facebook")) }
    }
}
