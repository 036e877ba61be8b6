/*
 * Wraps one BridgeWebView for a hosting screen. loadUrl sets the user agent and image blocking,
 * then loads or reloads the page. The page callbacks keep an error flag and pass loading state to
 * the WebPageCallback listener, and the error callbacks are also passed on to riskListener. Native
 * changes reach the page as window CustomEvents through dispatchCustomEventToJs: lifecycleObserver
 * sends appear and disappear events, and networkCallback sends connectivity changes. The WebView,
 * clients and jsInterface are set from outside; lifecycleObserver's onDestroy releases them and
 * clears listener, and handleBack chooses between a per-URL handler, WebView history and the
 * listener.
 */
package com.eltator.framework.web.core.uitils

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.eltator.framework.risk.internal.web.RiskChallengeActivity
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.utils.NetworkUtils
import com.eltator.framework.web.core.BridgeWebViewChromeClient
import com.eltator.framework.web.core.js.JavaScriptInterface
import com.eltator.framework.web.core.ui.BridgeWebView
import com.eltator.framework.web.core.ui.BridgeWebViewClient

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.WebPageCallback
import unnamed.ComponentLifecycleOwner
import unnamed.Logger2
import unnamed.ResultListener3
import unnamed.UserAgentFormatter
import unnamed.UserAgentProvider
import unnamed.WebEventListener
import unnamed.WebHooks

/**
 * Page callbacks and results arrive through the two interfaces it implements; listener is set to
 * null on destroy, so every call to it goes through a safe call.
 */
class WebViewController(
    var listener: WebPageCallback?
) : WebEventListener, ResultListener3 {

    /**
     * Null until the hosting code sets it and again after onDestroy; each use is a safe call, so
     * calls made before setup or after teardown do nothing.
     */
    var webView: BridgeWebView? = null
    var webChromeClient: BridgeWebViewChromeClient? = null
    var webViewClient: BridgeWebViewClient? = null
    var jsInterface: JavaScriptInterface? = null
    /**
     * Only the three error callbacks reach it, each after this controller has updated its own
     * state.
     */
    var riskListener: WebEventListener? = null
    /** The screen that shows the page's back button; the page can show or hide it through the bridge. */
    var backButtonHost: BackButtonHost? = null

    /** Shows or hides the back button of the screen hosting the page. */
    interface BackButtonHost {
        fun setBackVisible(visible: Boolean)
    }
    /**
     * Set by onReceivedError and cleared by onPageStarted; onPageFinished reports success only
     * while it is false, so a failed load ends with onLoadFinished instead of updateState(false,
     * 0).
     */
    var hasError = false
    var resumed = false
    internal val pendingEvents = ArrayList<Any>()
    private val lifecycleRegistry = ComponentLifecycleOwner()
    /**
     * Defaults to the controller's own lifecycle; networkCallback launches its coroutines in this
     * owner's lifecycleScope, so they are cancelled when that owner is destroyed.
     */
    internal var lifecycleOwner: LifecycleOwner = lifecycleRegistry
    /**
     * Keyed by the exact URL string the WebView reports, so a URL that differs only in query or
     * fragment does not match; a key mapped to null acts like a missing key.
     */
    private val urlBackHandlers = HashMap<String, (() -> Unit)?>()

    /** The per-URL back handlers, as setBackButtonDisabled sets them (null: back works again). */
    internal val backDisabledActions: HashMap<String, (() -> Unit)?>
        get() = urlBackHandlers

    /** Set once the fragment has set up the WebView, clients and JS interface. */
    var isInitialized = false

    /** JS modules added before the JS interface exists; registered when it is made. */
    val pendingModules = ArrayList<com.eltator.framework.web.core.js.ApiModule>()

    /** The chrome client, under the name the web fragment uses. */
    var chromeClient: BridgeWebViewChromeClient?
        get() = webChromeClient
        set(value) {
            webChromeClient = value
        }

    /** Drives the controller's own lifecycle (started when the page is set up). */
    internal val lifecycleDispatcher: ComponentLifecycleOwner?
        get() = lifecycleRegistry

    /**
     * Shows the page's title-bar buttons; [onClick] gets the id of the tapped button.
     */
    fun setRightButtons(buttons: ArrayList<com.eltator.framework.web.core.bean.RightBtnInfo>, onClick: (Int) -> Unit) {
        // With a null listener nothing happens beyond the log lines.
        Logger2.tag(logTag)
        Logger2.debug("setRightButtons ${buttons.size}")
        listener?.onDataLoaded(buttons, unnamed.TimezoneSelectionListener(onClick, 18), unnamed.TabPageBinder(this, 1))
    }
    /**
     * Overwritten on every onPageStarted, and empty when that URL is null; handleBack reads
     * webView.url instead.
     */
    internal var currentUrl = ""
    /**
     * Lazy, so the provider is asked once per controller, on the first loadUrl that finds a
     * WebView.
     */
    private val userAgent by lazy {
        UserAgentProvider.instance.getUserAgent()
    }

    /**
     * hashCode makes the tag differ between controllers, so logs from several pages can be told
     * apart.
     */
    val logTag = "WebViewController@${hashCode()}"

    /**
     * JvmOverloads gives Java callers loadUrl(), loadUrl(url) and loadUrl(url, blockNetworkImage).
     */
    @JvmOverloads
    fun loadUrl(
        finalUrl: String? = null,
        blockNetworkImage: Boolean = true
    ) {
        var mFinalUrl = finalUrl
        Logger2.tag(logTag)
        Logger2.debug("loadUrl, url = $mFinalUrl, blockNetworkImage = $blockNetworkImage")
        // Without an attached WebView the call does nothing.
        webView?.let {
            mFinalUrl = (if (WebHooks.delegate != null) mFinalUrl else null) ?: mFinalUrl
            // The formatted user agent is used only when WebHooks.delegate is set; otherwise, or
            // when formatting returns null, the provider's string is used as is.
            var usAgent: String? = if (WebHooks.delegate != null) UserAgentFormatter.instance.format(userAgent) else null
            if (usAgent == null) {
                usAgent = userAgent
            }
            // Comparing first leaves the settings untouched on loads where the user agent has not
            // changed.
            if (it.settings.userAgentString != usAgent) {
                Logger2.tag(logTag)
                Logger2.debug("setUserAgentString $usAgent")
                it.settings.userAgentString = usAgent
            }
            // Images are blocked by default while loading; onPageFinished clears the flag, so the
            // block lasts only until the page finishes.
            it.settings.blockNetworkImage = blockNetworkImage
            Logger2.tag(logTag)
            Logger2.debug("load finalUrl $mFinalUrl")
            // A null URL reloads the page already shown, so loadUrl() with no arguments acts as a
            // refresh.
            if (mFinalUrl == null) {
                Logger2.tag(logTag)
                Logger2.debug("finalUrl is null, reload")
                it.reload()
            } else {
                it.loadUrl(mFinalUrl!!)
            }
        }
    }

    /**
     * Returns null for every request, so no response is supplied here.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return null
    }

    override fun shouldInterceptUrl(view: WebView?, url: String?): WebResourceResponse? {
        return null
    }

    /**
     * The code is forwarded unchanged as the listener's progress value.
     */
    override fun onResultCode(code: Int) {
        listener?.onProgressChanged(code)
    }

    /**
     * A null message reaches the listener as an empty string, always with false as the second
     * argument.
     */
    override fun onResultMessage(message: String?) {
        Logger2.tag(logTag)
        Logger2.debug("onReceivedTitle $message")
        listener?.onResultMessage(message.orEmpty(), false)
    }

    /**
     * Starting a page clears any earlier error, so one failed load does not hold back the finished
     * state of the next.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger2.tag(logTag)
        Logger2.debug("onPageStarted: $url")
        hasError = false
        currentUrl = url.orEmpty()
        listener?.updateState(true, null)
    }

    /**
     * The flag is set before the listener hears of the error, so an onPageFinished that follows
     * reports no success.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Logger2.tag(logTag)
        Logger2.warn("onReceivedError error: $errorCode, $description, $failingUrl")
        hasError = true
        listener?.onLoadFinished()
        riskListener?.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Unlike onReceivedError, this sets no flag and does not notify the listener; only
     * riskListener hears of it.
     */
    override fun onReceivedRequestError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        Logger2.tag(logTag)
        Logger2.warn("onReceivedError error: $error, $request")
        riskListener?.onReceivedRequestError(view, request, error)
    }

    /**
     * Returning false leaves every navigation to the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?, headers: MutableMap<String, String>?): Boolean {
        Logger2.tag(logTag)
        Logger2.debug("shouldOverrideUrlLoading: $url, $headers")
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger2.tag(logTag)
        Logger2.debug("onPageFinished: $url")
        // Runs even after an error, so the image block set by loadUrl never outlasts the page.
        webView?.settings?.blockNetworkImage = false
        if (!hasError) {
            listener?.updateState(false, 0)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        Logger2.tag(logTag)
        Logger2.warn("onReceivedHttpError errorResponse: $errorResponse, $request")
        riskListener?.onReceivedHttpError(view, request, errorResponse)
    }

    fun dispatchCustomEventToJs(event: String, params: JSONObject) {
        Logger2.tag(logTag)
        Logger2.debug("dispatchCustomEventToJs event:$event, params: $params")
        // params is inlined as a JSON literal, and the event name gets a prefix: "webViewAppear"
        // dispatches "raltaBexBridge.webViewAppear" with detail {}.
        val func = "(function(){var event = new CustomEvent(\"raltaBexBridge.$event\", {\"detail\":$params});window.dispatchEvent(event);})();"
        // The script runs on Dispatchers.Main, so callers on other threads can use this method;
        // the result callback is null, so nothing the script returns is read back.
        CommonExt.launchSafe(Dispatchers.Main) {
            try {
                webView?.evaluateJavascript(func, null)
            } catch (e: Exception) {
                Logger2.tag(logTag)
                Logger2.error(e, "loadJavaScript evaluateJavascript error!")
                Logger2.tag(logTag)
                Logger2.debug("switch to call loadUrl")
                if (func.startsWith("javascript:")) {
                    webView?.loadUrl(func)
                } else {
                    webView?.loadUrl("javascript:$func")
                }
            }
        }
    }
    /**
     * Turns the owner's lifecycle into page events and, on destroy, releases the bridge, WebView
     * and clients.
     */
    internal val lifecycleObserver = object : DefaultLifecycleObserver {
        // The first onResume is skipped, so webViewAppear is sent only on a return: resume, stop,
        // resume sends webViewDisAppear and then one webViewAppear.
        private var mIsFirstResume = true
        override fun onResume(owner: LifecycleOwner) {
            Logger2.tag(logTag)
            Logger2.debug("observe lifecycleOwner onResume, mIsFirstResume: $mIsFirstResume")
            if (mIsFirstResume) {
                mIsFirstResume = false
            } else {
                dispatchCustomEventToJs("webViewAppear", JSONObject())
            }
        }

        // Sent on every stop, including the one before destroy.
        override fun onStop(owner: LifecycleOwner) {
            Logger2.tag(logTag)
            Logger2.debug("observe lifecycleOwner onStop")
            dispatchCustomEventToJs("webViewDisAppear", JSONObject())
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Logger2.tag(logTag)
            Logger2.debug("observe lifecycleOwner onDestroy")
            Logger2.tag(logTag)
            Logger2.debug("destroy")
            // ON_DESTROY goes to the controller's own lifecycle before the bridge and WebView are
            // released.
            lifecycleRegistry.handleEvent(Lifecycle.Event.ON_DESTROY)
            Logger2.tag(logTag)
            Logger2.debug("releaseJSInterface")
            jsInterface?.let { jsBridge ->
                Logger2.tag(jsBridge.logTag)
                Logger2.debug("release")
                // The bridge is removed from the WebView by name, then each module is released and
                // the registry emptied, so no module stays registered after the page is gone.
                jsBridge.webViewRef?.get()?.removeJavascriptInterface("AndroidJSInterfaceV2")
                val modules = jsBridge.moduleRegistry.modules
                for ((_, module) in modules) {
                    module.release()
                }
                modules.clear()
            }
            // The ConnectivityManager comes from the WebView's application context, so it is
            // looked up before webView is destroyed and cleared below.
            val connectivityManager =
                webView?.context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            webView?.destroy()
            webView?.setWebChromeClient(null)
            webViewClient?.destroy()
            webViewClient = null
            webChromeClient = null
            // With webView and listener null, later calls to loadUrl, handleBack or the page
            // callbacks do nothing.
            webView = null
            listener = null
        }

    }

    /**
     * Both callbacks send the same networkStatusChange payload, read from NetworkUtils rather than
     * from the Network argument.
     */
    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            lifecycleOwner.lifecycleScope.launch {
                // The state is read 500 ms after the callback; losing Wi-Fi while mobile data
                // stays up still reports connected true, with that network's name.
                delay(500)
                val connected = NetworkUtils.networkType() != NetworkUtils.NetworkType.NETWORK_NO
                dispatchCustomEventToJs("networkStatusChange", JSONObject().apply {
                    put("connected", connected)
                    // When not connected the type is "none"; otherwise it is netName lowercased
                    // with Locale.ROOT, from a second networkType() call.
                    val networkType = if (!connected) {
                        "none"
                    } else {
                        NetworkUtils.networkType().netName.lowercase(Locale.ROOT)
                    }
                    put("networkType", networkType)
                })
            }
        }

        override fun onLost(network: Network) {
            lifecycleOwner.lifecycleScope.launch {
                // As in onAvailable, losing one network reports connected false only if
                // NetworkUtils then finds no network at all.
                delay(500)
                val connected = NetworkUtils.networkType() != NetworkUtils.NetworkType.NETWORK_NO
                dispatchCustomEventToJs("networkStatusChange", JSONObject().apply {
                    put("connected", connected)
                    val networkType = if (!connected) {
                        "none"
                    } else {
                        NetworkUtils.networkType().netName.lowercase(Locale.ROOT)
                    }
                    put("networkType", networkType)
                })
            }
        }
    }

    /**
     * Tries a handler set for the current URL, then the WebView's history, and only then the
     * listener's onRefresh. Without a WebView the URL is empty, so only a handler stored under ""
     * or onRefresh can run.
     */
    fun handleBack() {
        val currentUrl = webView?.url ?: ""
        Logger2.tag(logTag)
        Logger2.debug("handleBack currentUrl: $currentUrl")
        val urlBackHandler = urlBackHandlers[currentUrl]
        if (urlBackHandler != null) {
            urlBackHandler()
        } else if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            listener?.onRefresh()
        }
    }
}
