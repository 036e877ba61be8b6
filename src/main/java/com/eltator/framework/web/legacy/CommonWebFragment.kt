/*
 * Shows a web page in a BridgeWebView under a title bar, exposes a JsBridge of JS modules to the
 * page as AndroidJSInterfaceV2, and pushes lifecycle and window messages into the page through
 * callJs. initViews reads the arguments, configures settings and the user agent, wires both
 * WebView clients to one WebViewCallbackHandler, registers the modules and then loads the url.
 * Back presses go through isLoading, which checks page-declared back events held by that handler
 * before it falls back to WebView history. onDestroyView detaches the clients and the handler;
 * onDestroy then destroys the bridge modules and the WebView.
 */
package com.eltator.framework.web.legacy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.core.view.isVisible
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.LoadStateProvider
import com.eltator.framework.common.utils.NetworkUtils
import com.eltator.framework.web.legacy.databinding.LegacyWebFragmentBinding
import com.eltator.framework.web.legacy.event.SendMessageToWindow
import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.framework.web.legacy.js.JsBridge
import com.eltator.framework.web.legacy.ui.BridgeWebView
import com.eltator.framework.web.legacy.ui.BridgeWebViewClient
import java.lang.ref.WeakReference
import unnamed.AppConfigHolder
import unnamed.AppContextHolder
import unnamed.EntryMap
import unnamed.EventBus
import unnamed.Logger2
import unnamed.ThirdJsHandler
import unnamed.UiJsModule
import unnamed.WebViewCallbackHandler

class CommonWebFragment : BaseFragment<LegacyWebFragmentBinding>(), LoadStateProvider {
    /**
     * Cached on first access, so onDestroy reuses the same view after the binding's view hierarchy
     * has gone through onDestroyView.
     */
    private val webView: BridgeWebView by lazy {
        binding.webView
    }
    private var url = ""
    private var title = ""
    private var hideTitle = false
    private var hideTitleBar = false
    private var chromeClient: BridgeWebViewChromeClient? = null;
    private var webViewClient: BridgeWebViewClient? = null;
    private var bridgeCallback: WebViewCallbackHandler? = null
    internal var jsBridge: JsBridge? = null
    private var chromeClientAttached = false
    /**
     * Swallows the first onResume, so webViewAppear fires only when the fragment comes back into
     * view, not on its first display. onPause has no such guard, so every pause sends
     * webViewDisAppear.
     */
    private var skipFirstAppear = true

    override fun onResume() {
        super.onResume()
        if (skipFirstAppear) {
            skipFirstAppear = false
            return
        }
        callJs("webViewAppear", null)
    }

    override fun onPause() {
        super.onPause()
        callJs("webViewDisAppear", null)
    }

    override fun initViews() {
        url = arguments?.getString("url") ?: ""
        title = arguments?.getString("TITLE") ?: ""
        hideTitle = arguments?.getBoolean("HIDE_TITLE") ?: false
        hideTitleBar = arguments?.getBoolean("HIDE_TITLE_BAR") ?: false
        // With hideTitle only the title text is hidden; hideTitleBar below hides the whole bar.
        if (hideTitle) {
            binding.titleBar.binding.tvTitle.visibility = if (hideTitle) View.GONE else View.VISIBLE
        }
        if (title.isNotEmpty()) {
            binding.titleBar.setTitleText(title)
        }
        if (hideTitleBar) {
            binding.titleBar.isVisible = false
        }
        webView.settings.run {
            javaScriptEnabled = true
            builtInZoomControls = false
            textZoom = 100
            useWideViewPort = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        try {
            webView.settings.javaScriptEnabled = true
        } catch (ignore: Throwable) {
            // ignore
        }
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.clearFormData()
        webView.clearHistory()
        webView.settings.builtInZoomControls = false
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // The UA is built in layers, each with its own fallback. First comes the default UA plus
        // app version, environment, network type and Registered/Guest; if building that throws,
        // the current UA (or an empty string) is used. Then userAgentProvider(defaultUa, url) may
        // replace it, unless it returns blank or throws. If the whole block fails, the original UA
        // is kept. Example: with environmentProvider null the template yields "Environment/null",
        // and a provider returning "  " leaves defaultUa in place.
        runCatching {
            val settings = webView.settings
            val currentUserAgent = settings.userAgentString
            val defaultUa = runCatching {
                val defaultUserAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getAppContext())
                "$defaultUserAgent SLAdmin/${AppConfigHolder.getVersionName()} Environment/${WebLauncher.instance.environmentProvider?.invoke() as String?} NetType/${NetworkUtils.getNetworkType().netName} UserMode/${if (WebLauncher.instance.isRegisteredProvider.let { it != null && it.invoke() as Boolean }) "Registered" else "Guest"}"
            }.getOrElse {
                Logger2.w("Legacy WebView default UA unavailable")
                currentUserAgent ?: ""
            }
            val finalUserAgent = runCatching {
                val userAgentProvider = WebLauncher.instance.userAgentProvider
                if (userAgentProvider != null) {
                    (userAgentProvider.invoke(defaultUa, url) as String).takeIf { !it.isBlank() } ?: defaultUa
                } else {
                    defaultUa
                }
            }.getOrElse {
                Logger2.w("Legacy WebView custom UA unavailable; using default")
                defaultUa
            }
            if (settings.userAgentString != finalUserAgent) {
                settings.userAgentString = finalUserAgent
            }
        }.onFailure {
            Logger2.w("Legacy WebView UA configuration failed; keeping original UA")
        }
        // One handler instance is shared by the WebView client, the chrome client and UiJsModule.
        // isLoading reads pageBackEvents from it and onActivityResult reads pendingFileCallback
        // from it.
        bridgeCallback = WebViewCallbackHandler(this)
        webViewClient = BridgeWebViewClient(bridgeCallback)
        chromeClient = BridgeWebViewChromeClient().apply {
            setWebViewChromeCallback(bridgeCallback)
        }
        webView.webViewClient = webViewClient!!
        webView.setWebChromeClient(chromeClient)
        Logger2.d("WebView settings initialized")
        // Clears any interface registered under this name before it is added again at the end of
        // this method.
        webView.removeJavascriptInterface("AndroidJSInterfaceV2")
        // Created only while jsBridge is null. A later initViews keeps the same bridge and module
        // map and registers modules into it again.
        if (jsBridge == null) {
            val bridge = JsBridge()
            bridge.webViewRef = null
            // A main-looper Handler, since JavaScript interface methods are invoked on a WebView
            // thread rather than the main thread.
            bridge.handler = Handler(Looper.getMainLooper())
            bridge.logTag = "JavaScriptInterface@" + bridge.hashCode()
            val modules = EntryMap()
            modules.entries = HashMap<Any?, Any?>()
            bridge.apiModuleManager = modules
            // Held weakly, so the bridge does not keep the WebView alive. onDestroy reads it back
            // and skips module cleanup if it has been cleared.
            bridge.webViewRef = WeakReference(webView)
            jsBridge = bridge
        }
        jsBridge!!.registerModule(UiJsModule().also { it.callbackHandler = bridgeCallback })
        jsBridge!!.registerModule(ThirdJsHandler())
        // The provider's result is cast to List<IApiModule>. Each element is registered after the
        // two built-in modules; a non-list result throws a ClassCastException out of initViews.
        WebLauncher.instance.extraJsHandlersProvider?.let { provider ->
            (provider.invoke() as List<IApiModule>).forEach {
                jsBridge!!.registerModule(it)
            }
        }
        // Added after all modules are registered and before loadUrl, so the first page load can
        // already reach them.
        webView.addJavascriptInterface(jsBridge!!, "AndroidJSInterfaceV2")
        Logger2.i("loadUrl, url = $url")
        webView.settings.blockNetworkImage = true
        webView.loadUrl(url)
        binding.titleBar.setOnLeftIconClickCallback {
            onBackPressed()
        }
        // Each SendMessageToWindow event, observed with this fragment as owner, reaches the page
        // as windowBackChange with the event payload as its raw argument.
        EventBus.get(SendMessageToWindow::class.java)
            .observe(this) { messageToWindow ->
                callJs("windowBackChange", messageToWindow.payload)
            }
    }

    /** The title bar's back icon: the same back handling as the system back (isLoading). */
    private fun onBackPressed() {
        isLoading()
    }

    // Calls a JS function in the page, falling back to loadUrl
    fun callJs(functionName: String, arg: String?) {
        // arg is pasted verbatim into the call, so it must already be a JS expression; null gives
        // an empty argument list. Example: arg {"a":1} runs windowBackChange({"a":1}) inside a try
        // that logs page errors to the console.
        val lastParam = arg ?: ""
        // The javascript: prefix matters only for the loadUrl fallback. Under evaluateJavascript
        // it parses as a statement label, so one string serves both paths.
        val function = String.format("javascript:try{%s(%s)}catch(e){if(console)console.log(e)}", functionName, lastParam)
        try {
            webView.evaluateJavascript(function, null)
        } catch (e: Exception) {
            Logger2.i("switch to call loadUrl")
            webView.loadUrl(function)
        }

    }

    // Back handling: page-defined self back first, then WebView history, then close the activity
    override fun isLoading(): Boolean {
        val callback = bridgeCallback
        if (callback != null) {
            // Reads the URL through the handler's fragment reference; once that reference is null
            // the key is the empty string.
            val currentUrl = callback.fragment?.webView?.url ?: ""
            Logger2.i("handleBack currentUrl: $currentUrl")
            val pageBackEvent = callback.pageBackEvents[currentUrl]
            // A page takes over back handling by registering an event for its exact current URL
            // with backType "self". Back is then consumed and the page receives pageSelfBack
            // instead of navigating.
            if (pageBackEvent != null && pageBackEvent.url == currentUrl && pageBackEvent.backType == "self") {
                callback.fragment?.callJs("pageSelfBack", null)
                return true
            }
        }
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        // Every path returns true, so back is always reported as handled.
        requireActivity().finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger2.i("onActivityResult requestCode=$requestCode resultCode=$resultCode")

        // Only the file-picker request code is handled here. A cancelled pick or missing data
        // still calls the callback with null, which WebChromeClient's file chooser contract
        // requires.
        if (requestCode == REQUEST_CODE_FILE_PICKER) {
            val result = if (data != null && resultCode == Activity.RESULT_OK) {
                // Only data.data is read, so the page receives at most one Uri.
                data.data
            } else {
                null
            }
            Logger2.i("  = $requestCode, result = $result")
            // The safe cast skips delivery when no callback of that type is pending.
            val cb = bridgeCallback?.pendingFileCallback as? ValueCallback<Array<Uri>>
            cb?.onReceiveValue(if (result != null) arrayOf(result) else null)
            // Cleared so a later result cannot be delivered to the same callback twice.
            bridgeCallback?.pendingFileCallback = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Records that a view was created; onDestroyView uses this as its condition for detaching
        // the chrome client.
        chromeClientAttached = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (chromeClientAttached) {
            // Detaching the clients and clearing the handler's fragment reference cut the links
            // from WebView callbacks back to this fragment. With bridgeCallback null, isLoading
            // skips the page-back check.
            webView.setWebChromeClient(null)
        }

        if (bridgeCallback != null) {
            bridgeCallback!!.fragment = null
        }
        bridgeCallback = null
        webViewClient?.destroy()
        webViewClient = null

        chromeClient = null
    }

    override fun onDestroy() {
        // Evaluating the lazy property initialises it from binding if nothing has read it yet.
        webView
        if (jsBridge != null) {
            Logger2.i("WebViewFragment releaseJSInterface")
            val bridgedView = jsBridge!!.webViewRef?.get()
            if (bridgedView != null) {
                bridgedView.removeJavascriptInterface("AndroidJSInterfaceV2")
                // Every registered module is destroyed and the map is emptied, but only while the
                // WebView is still reachable through the weak reference.
                val modules = jsBridge!!.modules.map
                for (entry in modules.entries) {
                    entry.value.destroy()
                }
                modules.clear()
            }
        }
        // The WebView is removed from its parent before destroy() is called on it.
        binding.webViewLayout.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The request code onActivityResult matches for file-chooser results; whatever launches
         * the chooser has to use this same value.
         */
        internal const val REQUEST_CODE_FILE_PICKER = 2001
    }
}
