/*
 * Drives two routes into ProductEditActivity under Robolectric and checks that the editor's form
 * ends up showing the linked product's title. In the push route, an intent with a product link in
 * its custom bundle goes to PushSrvReceiver. The activity it starts is built as MainActivity, and
 * that activity's started intents are drained until one targets the editor. In the web route, a
 * CommonWebActivity page is opened and its JsBridge gets a ui/goto call whose URI names the
 * product create path with an SPU sequence. Each test adds the activities it builds to screens so
 * that the @After hook can finish them.
 */
package com.eltator.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.framework.web.legacy.CommonWebActivity
import com.eltator.framework.web.legacy.js.JsBridge
import com.eltator.home.ui.MainActivity
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.pushsingle.PushSrvReceiver
import com.eltator.testing.SignedIn
import com.eltator.testing.deepLinkScheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PushReceiver
import unnamed.WebNavigator

/** The product link `<scheme>://product/<spuSeq>` (ProductRouteRegistrar2) and a web page's `goto` to `/activity/create/product` (GotoJsHandler) open the product in its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProductLinkTest {
    /**
     * Holds every activity a test builds so that signOut can finish them; a test that fails before
     * adding them leaves this list short.
     */
    private val screens = mutableListOf<Activity>()

    /**
     * Finishes the activities first and then idles the main looper so their teardown callbacks
     * run. Only after that is the session cleared with SignedIn.signOut.
     */
    @After fun signOut() {
        screens.forEach { it.finish() }
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.signOut()
    }

    /**
     * Measures the form's RecyclerView at exactly 400px wide and at most 4000px tall, then lays it
     * out, so that its first row is created without a real screen pass. It returns that row's
     * product_title view. It returns null while the list or its rows are missing, so callers can
     * keep checking until the form is filled.
     */
    private fun title(activity: Activity): ProductInfoEditView? {
        val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
        rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rcy.layout(0, 0, 400, rcy.measuredHeight)
        return if (rcy.childCount > 0) rcy.getChildAt(0).findViewById(R.id.product_title) else null
    }

    @Test
    fun aProductLinkInAPushOpensTheProductsEditor() {
        SignedIn.enter()
        val app = RuntimeEnvironment.getApplication()
        val push = Intent().putExtra(PushReceiver.EXTRA_TITLE, "Low stock")
            .putExtra(PushReceiver.EXTRA_PATH, "/activity/main")
            .putExtra(PushReceiver.EXTRA_CUSTOM, bundleOf("action2" to "${deepLinkScheme()}://product/P1002", "storeId" to "2001"))
        // The receiver starts an activity from the application context; the next line takes that
        // intent and builds MainActivity from it, so MainActivity sees the push's extras.
        PushSrvReceiver().onReceive(app, push)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var opened: Intent? = null
        SignedIn.idleUntil("the product's editor") {
            // Pulls intents started by MainActivity one at a time until nextStartedActivity gives
            // null and keeps the first one aimed at ProductEditActivity. Any other intents pulled
            // on the way are dropped.
            opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ProductEditActivity::class.java.name }
            opened != null
        }
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, opened).setup().visible().get()
        screens += listOf(main, editor)
        // The editor is built from the intent MainActivity produced, so the title it shows proves
        // the link's P1002 reached the editor's load.
        SignedIn.idleUntil("the product's title in the form") { title(editor)?.edit?.text?.toString() == "Cold Brew Bottle" }
    }

    @Test
    fun theWebPagesGotoOpensTheProductInItsEditor() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebNavigator.openWebPage(host, "https://help.example/products", "Products")
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        screens += listOf(host, page)
        var web: WebView? = null
        SignedIn.idleUntil("the web page") { page.findViewById<WebView>(R.id.web_view)?.also { web = it } != null }
        // Fetches the bridge by the name the page registered it under, then calls it directly with
        // the same module, action and JSON argument that page script would send.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidJSInterfaceV2") as JsBridge
        bridge.invoke("ui", "goto", """{"uri":"${deepLinkScheme()}://activity/create/product?EXTRA_SPU_SEQ=P1003"}""", "")
        // Only peeks, so the intent stays queued for nextStartedActivity on the following line.
        SignedIn.idleUntil("the editor started") { shadowOf(page).peekNextStartedActivity() != null }
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(ProductEditActivity::class.java.name, intent.component?.className)
        // EXTRA_DATA_FROM must be the web marker, which tells the editor it was opened from a page
        // rather than from the app.
        assertEquals("EXTRA_DATA_FROM_WEB", intent.getStringExtra("EXTRA_DATA_FROM"))
        val editor = Robolectric.buildActivity(ProductEditActivity::class.java, intent).setup().visible().get()
        screens += editor
        SignedIn.idleUntil("the product's title in the form") { title(editor)?.edit?.text?.toString() == "Ceramic Mug" }
    }
}
