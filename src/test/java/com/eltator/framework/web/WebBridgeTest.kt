package com.eltator.framework.web

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.framework.web.legacy.CommonWebActivity
import com.eltator.framework.web.legacy.js.JsBridge
import com.eltator.testing.SignedIn
import com.eltator.testing.deepLinkScheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.WebNavigator

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theAdminPageCallsGotoToastAndCopyTextThroughTheBridge() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebNavigator.openWebPage(host, "https://help.example/guide", "Guide")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, opened).setup().get()
        var webView: WebView? = null
        SignedIn.idleUntil("the web page") { page.findViewById<WebView>(R.id.web_view)?.also { webView = it } != null }
        assertEquals("https://help.example/guide", shadowOf(webView).lastLoadedUrl)
        // What the page's script runs: AndroidJSInterfaceV2.invoke(module, method, json, callbackId)
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2") as JsBridge

        bridge.invoke("ui", "toast", """{"msg":"Saved"}""", "")
        SignedIn.idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals("Saved", toast.toString())

        bridge.invoke("ui", "copyText", """{"text":"ORD-5001"}""", "")
        SignedIn.idleUntil("the copy") { clipboard(page)?.primaryClip != null }
        assertEquals("ORD-5001", clipboard(page)!!.primaryClip!!.getItemAt(0).text.toString())

        bridge.invoke("ui", "goto", """{"uri":"${deepLinkScheme()}://activity/order/detail?id=5001"}""", "")
        SignedIn.idleUntil("the order page") { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals("com.eltator.order.ui.OrderDetailActivity", next.component?.className)
        assertEquals("5001", next.getStringExtra("id"))
    }

    private fun clipboard(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
}
