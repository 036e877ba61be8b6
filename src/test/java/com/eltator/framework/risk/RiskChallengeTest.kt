/*
 * Drives saving a shop's contact email through the risk challenges the fake server attaches to it,
 * for two shops. saveEmail opens the settings hub, goes to basic settings, waits for the shop
 * name, types a new email and taps save. For harbour-coffee (shop 2001), a
 * RiskCaptchaDialogFragment holding a WebView appears, and the tests answer it by feeding redirect
 * URLs to its WebViewClient. For lantern-books (shop 2002), a RiskChallengeActivity starts for
 * result and is answered through its JavaScript bridge. signOut removes both shops' email, so
 * every test starts without one.
 */
package com.eltator.framework.risk

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.framework.risk.internal.web.RiskCaptchaDialogFragment
import com.eltator.framework.risk.internal.web.RiskChallengeActivity
import com.eltator.framework.web.core.js.JavaScriptInterface
import com.eltator.shop.setting.ui.BasicSettingActivity
import com.eltator.shop.setting.ui.ShopSettingActivity2
import com.eltator.testing.SignedIn
import com.eltator.testing.deepLinkScheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A shop whose risk rules guard its contact email: saving a new one passes the rule's challenge first. */
@RunWith(RobolectricTestRunner::class)
class RiskChallengeTest {
    @After fun signOut() {
        SignedIn.signOut()
        // !! makes the teardown fail if either shop is missing from the server data.
        for (id in listOf("2001", "2002")) SignedIn.server().data.findShop(id)!!.remove("email")
    }

    /** Basic information of [handle]'s shop ([name]) with a new contact email typed and save tapped. */
    private fun saveEmail(handle: String, name: String): BasicSettingActivity {
        SignedIn.enter(handle)
        val hub = Robolectric.buildActivity(ShopSettingActivity2::class.java).setup().get()
        hub.findViewById<View>(R.id.basic_setting)!!.performClick()
        // started(hub, ...) supplies the intent the hub started for basic settings.
        val basic = Robolectric.buildActivity(BasicSettingActivity::class.java, started(hub, BasicSettingActivity::class.java)).setup().get()
        // The email is typed only after the loaded name shows, so the form holds the shop's data
        // when save is tapped.
        SignedIn.idleUntil("the shop's name") { basic.findViewById<EditText>(R.id.name_input)!!.text.toString() == name }
        basic.findViewById<EditText>(R.id.email_input)!!.setText("owner@shop.example")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        basic.findViewById<View>(R.id.tv_right)!!.performClick()
        return basic
    }

    /**
     * Null when the shop has no email key, which is the state signOut restores.
     */
    private fun storedEmail(id: String) = SignedIn.server().data.findShop(id)!!.get("email")?.asString

    private fun captchaPage(basic: BasicSettingActivity): WebView {
        var web: WebView? = null
        // The WebView may sit anywhere under the dialog's view, so findWebView searches the tree,
        // and the match is kept in web.
        SignedIn.idleUntil("the captcha") {
            basic.supportFragmentManager.fragments.filterIsInstance<RiskCaptchaDialogFragment>().firstOrNull()?.view?.let { findWebView(it) }?.also { web = it } != null
        }
        return web!!
    }

    @Test
    fun aPassedCaptchaSavesTheGuardedEdit() {
        val basic = saveEmail("harbour-coffee", "Harbour Coffee")
        val web = captchaPage(basic)
        // Before the captcha is answered, nothing is stored.
        assertEquals(null, storedEmail("2001"))
        // The captcha page, once solved, redirects to its redirect_uri with the token.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${deepLinkScheme()}://captcha?captcha=tok-1")
        SignedIn.idleUntil("the saved email") { basic.isFinishing }
        assertEquals("owner@shop.example", storedEmail("2001"))
    }

    @Test
    fun aClosedCaptchaSavesNothingAndTheSaveCanBeTriedAgain() {
        val basic = saveEmail("harbour-coffee", "Harbour Coffee")
        val web = captchaPage(basic)
        // The cancel path of the same scheme closes the captcha without a token.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${deepLinkScheme()}://captcha/cancel")
        SignedIn.idleUntil("the captcha closed") { basic.supportFragmentManager.fragments.none { it is RiskCaptchaDialogFragment } }
        assertEquals(null, storedEmail("2001"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        basic.findViewById<View>(R.id.tv_right)!!.performClick()
        // A second captcha appearing proves the closed one left the save able to run again.
        captchaPage(basic)
    }

    /** A captcha page that comes back without its token fails the check: the save is refused with its message, nothing stored. */
    @Test
    fun aCaptchaWithoutATokenRefusesTheSave() {
        val basic = saveEmail("harbour-coffee", "Harbour Coffee")
        val web = captchaPage(basic)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${deepLinkScheme()}://captcha?captcha=")
        val refused = basic.getString(R.string.shop_basic_setting_save_failed)
        SignedIn.idleUntil("the refusal") {
            // The refusal may come as a plain toast or as a custom one with its text in tv_toast,
            // and either ends the wait.
            ShadowToast.showedToast(refused) || ShadowToast.showedCustomToast(refused, R.id.tv_toast)
        }
        assertTrue(basic.supportFragmentManager.fragments.none { it is RiskCaptchaDialogFragment })
        assertEquals(null, storedEmail("2001"))
    }

    @Test
    fun aPassedSecondFactorPageSavesTheGuardedEdit() {
        val basic = saveEmail("lantern-books", "Lantern Books")
        var found: ShadowActivity.IntentForResult? = null
        SignedIn.idleUntil("the second-factor page") {
            // Pops started-for-result intents until one targets RiskChallengeActivity, dropping
            // any others. The sequence ends at null, so the wait retries while none is queued.
            found = generateSequence { shadowOf(basic).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == RiskChallengeActivity::class.java.name }
            found != null
        }
        val request = found!!
        val page = Robolectric.buildActivity(RiskChallengeActivity::class.java, request.intent).setup().get()
        var web: WebView? = null
        SignedIn.idleUntil("the page") { page.findViewById<View>(RiskChallengeActivity.CONTENT_CONTAINER_ID)?.let { findWebView(it) }?.also { web = it } != null }
        // What the page's script runs when the second factor is passed.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface
        // The serialNo sent back is the risk_serial_no extra the page was started with.
        bridge.invoke("security", "tfaVerifyResult", """{"token":"mfa-1","serialNo":"${request.intent.getStringExtra("risk_serial_no")}"}""", "")
        SignedIn.idleUntil("the page's result") { page.isFinishing }
        // The page finishing stores nothing by itself. The email is saved only after the result
        // reaches basic settings.
        assertFalse(storedEmail("2002") == "owner@shop.example")
        // Robolectric does not route the page's result to basic settings, so its code and intent
        // are delivered by hand with the original request.
        shadowOf(basic).receiveResult(request.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        SignedIn.idleUntil("the saved email") { basic.isFinishing }
        assertEquals("owner@shop.example", storedEmail("2002"))
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }
}
