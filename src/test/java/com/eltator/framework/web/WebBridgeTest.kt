/*
 * Drives the web bridge end to end: each test signs in, opens a page through WebNavigator, and
 * then calls the page's registered JavaScript interface the way the page's script would. The
 * legacy page is answered through evaluated JavaScript, which answer() reads back from the
 * shadowed WebView. The admin pages are opened through the same navigator but land in a second
 * activity whose WebView sits inside a fragment, so findWebView walks the view tree to reach it.
 * Every wait goes through SignedIn.idleUntil polling, and signOut runs after each test.
 */
package com.eltator.framework.web

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltator.admin.R
import com.eltator.common.web.CommonWebActivity2
import com.eltator.framework.web.core.CommonWebViewDialog
import com.eltator.framework.web.core.js.JavaScriptInterface
import com.eltator.imagepicker.album.AlbumPickerActivity
import com.eltator.framework.web.legacy.CommonWebActivity
import com.eltator.framework.web.legacy.js.JsBridge
import com.eltator.login.LoginManager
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
import org.robolectric.shadows.ShadowToast
import unnamed.BaseHeaderItem
import unnamed.WebNavigator

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * Runs after every test, so the next test's SignedIn.enter starts from a signed-out state.
     */
    @After fun signOut() = SignedIn.signOut()

    /**
     * Set by openPage and read afterwards by the tests and by answer(), so openPage must run first
     * in each test.
     */
    private lateinit var page: CommonWebActivity
    private lateinit var webView: WebView

    /** Opens the admin page through WebNavigator as the app does; returns the bridge its script calls. */
    private fun openPage(): JsBridge {
        // Signing in comes first, because the navigator and the bridge's login calls read the
        // current login.
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebNavigator.openWebPage(host, "https://help.example/guide", "Guide")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, opened.component?.className)
        page = Robolectric.buildActivity(CommonWebActivity::class.java, opened).setup().get()
        SignedIn.idleUntil("the web page") { page.findViewById<WebView>(R.id.web_view)?.also { webView = it } != null }
        assertEquals("https://help.example/guide", shadowOf(webView).lastLoadedUrl)
        // What the page's script runs: AndroidJSInterfaceV2.invoke(module, method, json, callbackId)
        return shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2") as JsBridge
    }

    /** What the bridge answered the page for [callbackId] (SLApiCore.invokeWebMethod(id, result)). */
    private fun answer(callbackId: String): String {
        // The wait ends once the last evaluated script quotes the id in single quotes; an older
        // answer to another id would not match.
        SignedIn.idleUntil("the answer to $callbackId") { shadowOf(webView).lastEvaluatedJavascript?.contains("'$callbackId'") == true }
        // The answer is cut out between the quoted id and the closing ")}catch". For example, a
        // script holding 'cb1',{"result":1})}catch gives {"result":1}.
        return shadowOf(webView).lastEvaluatedJavascript.substringAfter("'$callbackId',").substringBefore(")}catch")
    }

    @Test
    fun theAdminPageCallsGotoToastAndCopyTextThroughTheBridge() {
        val bridge = openPage()
        // An empty callback id is passed because only the visible effect is checked here, not an
        // answer.
        bridge.invoke("ui", "toast", """{"msg":"Saved"}""", "")
        SignedIn.idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        // The text is taken from the custom toast view's tv_toast when that view exists; otherwise
        // it falls back to the shadow's plain toast text.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals("Saved", toast.toString())

        bridge.invoke("ui", "copyText", """{"text":"ORD-5001"}""", "")
        // clipboard() gives null if the service is not a ClipboardManager, and the poll then
        // simply keeps waiting.
        SignedIn.idleUntil("the copy") { clipboard(page)?.primaryClip != null }
        assertEquals("ORD-5001", clipboard(page)!!.primaryClip!!.getItemAt(0).text.toString())

        // The goto uri is a deep link built from the app's scheme. The checks below expect it to
        // start the order detail screen, with the query's id=5001 passed as the "id" extra.
        bridge.invoke("ui", "goto", """{"uri":"${deepLinkScheme()}://activity/order/detail?id=5001"}""", "")
        SignedIn.idleUntil("the order page") { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals("com.eltator.order.ui.OrderDetailActivity", next.component?.className)
        assertEquals("5001", next.getStringExtra("id"))
    }

    @Test
    fun thePageReadsTheLoginAndDrivesItsWindowThroughTheBridge() {
        val bridge = openPage()
        bridge.invoke("login", "isLogin", "{}", "cb1")
        // isLogin answers {"result":1} while signed in.
        assertEquals("""{"result":1}""", answer("cb1"))
        bridge.invoke("login", "getToken", "{}", "cb2")
        // The token is answered as a JSON string: the same token LoginManager holds, wrapped in
        // double quotes.
        assertEquals("\"${LoginManager.getInstance().getToken()}\"", answer("cb2"))

        // One entry in rightItem leads to exactly one child view in rightBtnContainer, and
        // clicking it answers cb3 with that entry's id.
        bridge.invoke("ui", "setRightButton", """{"rightItem":[{"title":"Share","id":7,"enabled":true}]}""", "cb3")
        val right = page.findViewById<LinearLayout>(R.id.rightBtnContainer)!!
        SignedIn.idleUntil("the right button") { right.childCount == 1 }
        val share = right.getChildAt(0) as TextView
        assertEquals("Share", share.text.toString())
        share.performClick()
        assertEquals("""{"id":7}""", answer("cb3"))

        bridge.invoke("ui", "showAlertDialog", """{"title":"Leave?","message":"Changes are lost","buttons":["Leave","Stay"]}""", "cb4")
        var dialog: android.view.View? = null
        SignedIn.idleUntil("the alert") {
            // The dialog is the first DialogFragment whose view has been created; until then the
            // poll keeps returning false.
            dialog = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view }
            dialog != null
        }
        assertEquals("Changes are lost", dialog!!.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // With buttons ["Leave","Stay"], the left view shows the second entry, and clicking the
        // right view answers cb4 with index 1.
        assertEquals("Stay", dialog!!.findViewById<TextView>(R.id.tv_left)!!.text.toString())
        dialog!!.findViewById<TextView>(R.id.tv_right)!!.performClick()
        assertEquals("""{"index":1}""", answer("cb4"))

        bridge.invoke("ui", "closeWebWindow", "{}", "cb5")
        // closeWebWindow finishes the page activity; the poll waits for isFinishing rather than
        // for the activity to be destroyed.
        SignedIn.idleUntil("the page to close") { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    /** showEditDialog: the page gets the text typed in the dialog with the confirming button's index. */
    @Test
    fun thePageReadsTheTextTypedInItsEditDialog() {
        val bridge = openPage()
        bridge.invoke("ui", "showEditDialog", """{"title":"Note","buttons":["Save","Cancel"]}""", "cb1")
        var dialog: android.view.View? = null
        SignedIn.idleUntil("the edit dialog") {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view }
            dialog != null
        }
        // As in the alert, the left view shows the second button label, "Cancel".
        assertEquals("Cancel", dialog!!.findViewById<TextView>(R.id.tv_left)!!.text.toString())
        dialog!!.findViewById<android.widget.EditText>(R.id.et_text)!!.setText("Gift wrap")
        dialog!!.findViewById<TextView>(R.id.tv_right)!!.performClick()
        // The answer carries the typed text next to the index, in exactly the spacing shown.
        assertEquals("""{"index":1, "content":"Gift wrap"}""", answer("cb1"))
    }

    /**
     * Set by openAdminPage; the later admin tests use it to reach the fragment, the window and the
     * started activities.
     */
    private lateinit var admin: CommonWebActivity2

    /** Opens one of the shop's admin pages as the app does; returns the admin2 bridge its script calls. */
    private fun openAdminPage(): JavaScriptInterface {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The config's jsBridgeConfig names the shop's admin pages: they open in the page with the admin2 bridge.
        WebNavigator.openWebPage(host, "https://harbour-coffee.admin.example/products/new", "New product")
        val opened = shadowOf(host).nextStartedActivity
        // This URL has to route to CommonWebActivity2 and not to the legacy page; the assertion
        // fails first if the routing changes.
        assertEquals(CommonWebActivity2::class.java.name, opened.component?.className)
        admin = Robolectric.buildActivity(CommonWebActivity2::class.java, opened).setup().get()
        var web: WebView? = null
        // The WebView is found inside the activity's fragment view, once that view exists, by a
        // depth-first search.
        SignedIn.idleUntil("the admin page") { admin.fragment?.view?.let { findWebView(it) }?.also { web = it } != null }
        return shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface
    }

    @Test
    fun theShopsAdminPageOpensTheAlbumPickerThroughTheBridge() {
        val bridge = openAdminPage()
        bridge.invoke("admin2", "openCameraOrAlbumForUrl", """{"count":3,"businessType":"createProduct"}""", "cb1")
        SignedIn.idleUntil("the album picker") { shadowOf(admin).peekNextStartedActivity() != null }
        val picker = shadowOf(admin).nextStartedActivity
        assertEquals(AlbumPickerActivity::class.java.name, picker.component?.className)
        assertEquals(3, BaseHeaderItem.pendingBuilder!!.selectLimit)
    }

    /** reportEvent: the admin page's own tracking events reach the collector. */
    @Test
    fun theShopsAdminPageReportsItsEventsThroughTheBridge() {
        val bridge = openAdminPage()
        // The bridge turns the page's fields into the collector's event: eventId stays eventId,
        // page 050 becomes pageName, actionType 102 becomes code, and moreInfo passes through.
        bridge.invoke("admin2", "reportEvent", """{"eventId":"9101","page":"050","module":"002","component":"003","actionType":"102","moreInfo":{"item":"p1"}}""", "cb1")
        val server = SignedIn.server()
        SignedIn.idleUntil("the page's event") {
            // The server's data is read under its own lock, because the app's requests write to it
            // from other threads.
            synchronized(server.data) {
                server.data.array("trackEvents").map { it.asJsonObject }.any {
                    it.get("eventId").asString == "9101" && it.get("pageName").asString == "050" && it.get("code").asString == "102" &&
                        it.getAsJsonObject("moreInfo").get("item").asString == "p1"
                }
            }
        }
    }

    /** closeHalfWindow without an id closes the half window that the page opened, and answers the page. */
    @Test
    fun thePageClosesItsHalfWindowAndIsAnswered() {
        val bridge = openAdminPage()
        val web = findWebView(admin.fragment!!.requireView())!!
        // This opens the half window with no callback id; only its CommonWebViewDialog fragment is
        // waited for.
        bridge.invoke("common", "openHalfWindow", """{"url":"https://harbour-coffee.admin.example/products/tips"}""", "")
        SignedIn.idleUntil("the half window") { admin.supportFragmentManager.fragments.any { it is CommonWebViewDialog } }
        bridge.invoke("common", "closeHalfWindow", "{}", "cb2")
        // Admin pages quote the callback id in double quotes, unlike the single quotes answer()
        // looks for, so the match is written inline here.
        SignedIn.idleUntil("the answer to cb2") { shadowOf(web).lastEvaluatedJavascript?.contains("\"cb2\"") == true }
        // Both waits must pass: the page gets its answer and the dialog fragment leaves the
        // manager.
        SignedIn.idleUntil("the half window closed") { admin.supportFragmentManager.fragments.none { it is CommonWebViewDialog } }
    }

    /** setStatusBar with dark icons: the status bar's light flag goes off and the navigation bar's stays on. */
    @Test
    fun thePageAsksForADarkStatusBarThroughTheBridge() {
        val bridge = openAdminPage()
        val web = findWebView(admin.fragment!!.requireView())!!
        bridge.invoke("common", "setStatusBar", """{"isLight":false}""", "cb1")
        SignedIn.idleUntil("the answer to cb1") { shadowOf(web).lastEvaluatedJavascript?.contains("\"cb1\"") == true }
        // The mask keeps only the two light flags. The expected result, the navigation flag alone,
        // means the status flag was cleared and the navigation flag was kept.
        val light = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        assertEquals(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, admin.window.decorView.systemUiVisibility and light)
    }

    /** Pulling the admin page down reloads it; the page stays open. */
    @Test
    fun pullingTheAdminPageDownReloadsItAndKeepsItOpen() {
        openAdminPage()
        val web = findWebView(admin.fragment!!.requireView())!!
        val srl = admin.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)!!
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test start a refresh without simulating a drag.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertFalse(admin.isFinishing)
        // Exactly one reload is expected from one refresh, and the activity must not finish.
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    /**
     * Searches depth-first in child order and returns the first WebView it finds, or null if the
     * tree has none.
     */
    private fun findWebView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * A safe cast, so a missing or different service gives null instead of throwing.
     */
    private fun clipboard(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
}
