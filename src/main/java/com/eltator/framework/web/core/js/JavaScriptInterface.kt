/*
 * Exposes one JavaScript-callable entry, invoke, that routes a page's call by module name to a
 * registered ApiModule, adding a WebViewCallback bound to this object when a callback name is
 * given. Modules must be added through registerModule first, and the name map is handed to any
 * CommonApiModule. The WebView and controller are held weakly, so a call after either is gone
 * fails and is only logged.
 */
package com.eltator.framework.web.core.js

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleCoroutineScope
import com.eltator.framework.web.core.ui.BridgeWebView
import com.eltator.framework.web.core.uitils.WebViewController
import java.lang.ref.WeakReference
import unnamed.CommonApiModule
import unnamed.Logger2

class JavaScriptInterface(view: BridgeWebView?, controller: WebViewController?, val scope: LifecycleCoroutineScope) {
    private val controllerRef = WeakReference(controller)
    val logTag = "JavaScriptInterface@${hashCode()}"
    private val modules = ModuleRegistry()

    /** The registered API modules, by name. */
    val moduleRegistry: ModuleRegistry
        get() = modules
    var webViewRef: WeakReference<WebView>? = null

    init {
        if (view != null) {
            webViewRef = WeakReference(view)
        }
    }

    public fun registerModule(module: ApiModule) {
        Logger2.tag(logTag)
        Logger2.debug("addApiModule ${module.getName()} ${module.getMethods().map { methods -> methods.getName() }}")
        // An empty name is skipped; a repeated name replaces the earlier module in the map.
        if (module.getName().isNotEmpty()) {
            modules.modules[module.getName()] = module
            if (module is CommonApiModule) {
                module.setBridge(modules)
            }
        } else {
            Logger2.tag("ApiModuleManager")
            Logger2.warn("invalid module name, skip mapping.")
        }
    }

    @Keep
    @JavascriptInterface
    fun invoke(moduleOrigin: String, action: String, data: String, jsCallback: String): String {
        // Any failure here (an unknown module, no context, or a null current url while the
        // controller is still alive) is caught and logged, and the page always gets an empty
        // string.
        try {
            // 当前页面地址不能为空
            controllerRef.get()?.let { controller ->
                checkNotNull(controller.currentUrl)
            }
            val module = modules.modules[moduleOrigin]!!
            Logger2.tag(logTag)
            Logger2.debug("invoke module = $moduleOrigin name=$action apiModule:$module callback=${jsCallback} parameters = $data")
                // An empty jsCallback means no result is sent back to the page.
                module.invoke2(webViewRef?.get()?.context!!,action, data, if (jsCallback.isNotEmpty()) WebViewCallback(this@JavaScriptInterface, jsCallback) else null)

        } catch (e: Throwable) {
            Logger2.tag(logTag)
            Logger2.error(e,"invoke module = $moduleOrigin, name = $action, parameters = $data, error happen")
        }
        return ""
    }
}
