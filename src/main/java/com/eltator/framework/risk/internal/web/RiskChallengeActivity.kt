/*
 * Hosts a web challenge page inside a CommonWebFragment and returns its outcome to the launcher as
 * an activity result Intent. The page reports through the RiskCallback methods shouldCancel,
 * verify and onFailure, and main-frame load errors and back presses feed those same methods. All
 * three route through deliverResult, whose resultDelivered flag lets only the first result
 * through; it sets RESULT_OK with "risk_result_type" set to "cancelled", "verified" or "failed"
 * plus detail extras, then finishes the activity. The launching Intent must carry non-blank
 * "risk_url", "risk_session_id" and "risk_serial_no" extras, and each running instance is tracked
 * by session id in activeActivities.
 */
package com.eltator.framework.risk.internal.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import unnamed.RiskCallback
import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.risk.RiskFailureCode
import com.eltator.framework.web.core.CommonWebFragment
import unnamed.ApiModuleName
import com.eltator.framework.web.core.uitils.WebViewListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Internal two-factor risk challenge activity that embeds the shared web
 * fragment and exposes the explicit risk challenge callback.
 */
class RiskChallengeActivity() : FragmentActivity(), RiskCallback {
    /**
     * Both values are read from the launching Intent in onCreate; serialNo is the value that
     * verify compares the page's serial number against.
     */
    private var sessionId = ""
    private var serialNo = ""
    /**
     * First-wins guard shared by every result path, so later calls to shouldCancel, verify or
     * onFailure return without effect.
     */
    private val resultDelivered = AtomicBoolean(false)

    /** Handles user-cancelled two-factor challenge sessions. */
    override fun shouldCancel(reason: RiskCancelReason) = deliverResult(
        Intent().putExtra("risk_result_type", "cancelled")
            .putExtra("risk_cancel_reason", reason.name),
    )

    /** Returns a verification payload after confirming the H5 `serialNo`. */
    override fun verify(token: String, serialNo: String): Boolean {
        // The token is checked before the serial. For example, with launch serial "A", verify("t",
        // "A") delivers "verified", verify("t", "B") delivers SERIAL_NO_MISMATCH, and verify("",
        // "A") delivers EMPTY_TOKEN.
        if (token.isBlank()) { onFailure(RiskFailureCode.EMPTY_TOKEN); return false }
        if (serialNo.isBlank() || serialNo != this.serialNo) {
            onFailure(RiskFailureCode.SERIAL_NO_MISMATCH); return false
        }
        // Returns false if another result was delivered first, so the caller can tell its
        // verification was not the one accepted.
        return deliverResult(
            Intent().putExtra("risk_result_type", "verified")
                .putExtra("risk_token", token).putExtra("risk_serial_no", serialNo),
        )
    }

    /** Returns a normalized failure code for bridge or page-load errors. */
    override fun onFailure(code: RiskFailureCode) {
        deliverResult(
            Intent().putExtra("risk_result_type", "failed")
                .putExtra("risk_failure_code", code.name),
        )
    }

    /**
     * Creates a programmatic activity shell and attaches the shared web fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("risk_url").orEmpty()
        sessionId = intent.getStringExtra("risk_session_id").orEmpty()
        serialNo = intent.getStringExtra("risk_serial_no").orEmpty()
        // Any blank extra ends the activity as UNKNOWN before it is registered or given a content
        // view.
        if (url.isBlank() || sessionId.isBlank() || serialNo.isBlank()) {
            onFailure(RiskFailureCode.UNKNOWN)
            return
        }
        // A weak reference keeps the map from holding a finished activity alive.
        activeActivities[sessionId] = WeakReference(this)
        setContentView(FrameLayout(this).apply { id = CONTENT_CONTAINER_ID })

        // On recreation the fragment manager restores the fragment, so it is looked up by tag
        // instead of creating a second copy.
        val fragment = if (savedInstanceState == null) {
            CommonWebFragment.newInstance(url, "", true)
        } else {
            supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) as? CommonWebFragment
        }
        // This is null only when restored state has no CommonWebFragment under the tag.
        if (fragment == null) {
            onFailure(RiskFailureCode.UNKNOWN)
            return
        }

        val webViewController = fragment.webViewController
        @Suppress("CanConvertToAnonymousObject")
        webViewController.riskListener = object : WebViewListener {
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?,
                header: MutableMap<String, String>?,
            ): Boolean = false
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) = Unit
            override fun shouldInterceptRequest(webView: WebView?, req: WebResourceRequest?): WebResourceResponse? = null
            override fun shouldInterceptUrl(webView: WebView?, url: String?): WebResourceResponse? = null
            override fun onPageFinished(webView: WebView?, url: String?) = Unit
            override fun onReceivedHttpError(webView: WebView?, req: WebResourceRequest?, error: WebResourceResponse?) {
                if (req?.isForMainFrame == true) onFailure(RiskFailureCode.PAGE_LOAD_FAILED)
            }
            override fun onReceivedRequestError(webView: WebView?, req: WebResourceRequest?, error: WebResourceError?) {
                if (req?.isForMainFrame == true) onFailure(RiskFailureCode.NETWORK_ERROR)
            }
            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                // Compares against the challenge URL from onCreate, so only a failure of that
                // initial page counts.
                if (failingUrl == url) onFailure(RiskFailureCode.NETWORK_ERROR)
            }
        }
        // Registers the module right away, or queues it until the JS interface exists.
        val module = ApiModuleName(1)
        // The JS interface may not exist yet; in that case the module is queued in pendingModules
        // instead of being registered.
        val jsInterface = webViewController.jsInterface
        if (jsInterface != null) {
            jsInterface.registerModule(module)
        } else {
            webViewController.pendingModules.add(module)
        }
        // The fragment is added only on first creation, because a restored fragment is already
        // attached.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(CONTENT_CONTAINER_ID, fragment, TAG_FRAGMENT)
                .commitAllowingStateLoss()
        }
        // A back press delivers a SYSTEM_BACK cancellation, and deliverResult then finishes the
        // activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    shouldCancel(RiskCancelReason.SYSTEM_BACK)
                }
            },
        )
    }

    override fun onDestroy() {
        // The entry is removed only if it still points to this instance, so a different instance
        // registered later under the same id stays in the map.
        activeActivities[sessionId]?.get()?.takeIf { it === this }?.let { activeActivities.remove(sessionId) }
        super.onDestroy()
    }

    /** Delivers at most one terminal result and closes the activity. */
    private fun deliverResult(intent: Intent): Boolean {
        if (!resultDelivered.compareAndSet(false, true)) return false
        // The flag is set on the calling thread, and setResult and finish are posted to the main
        // thread.
        runOnUiThread {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return true
    }

    companion object {
        /**
         * View id of the FrameLayout that onCreate creates to hold the fragment.
         */
        const val CONTENT_CONTAINER_ID = 5395275
        const val TAG_FRAGMENT = "risk-two-factor-web"
        /**
         * Maps each session id to its running activity; entries are added in onCreate and removed
         * in onDestroy.
         */
        @JvmField val activeActivities = linkedMapOf<String, WeakReference<RiskChallengeActivity>>()
    }
}
