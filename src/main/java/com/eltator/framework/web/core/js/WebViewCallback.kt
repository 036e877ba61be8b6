/*
 * Returns an ApiModule result to the page by running window.SLAppJSBridge.invokeWebMethod with the
 * quoted callback name and the result JSON, on the main thread in the owner's scope.
 */
package com.eltator.framework.web.core.js

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.Logger2

class WebViewCallback(private val owner: JavaScriptInterface, private val callbackName: String) :
    ApiModule.ResultCallback {
    override fun onResult(result: String?) {
        // A null result leaves the second argument of the script empty.
        val resultJson = result ?: ""
        // If the WebView has been collected, the result is dropped without logging.
        owner.webViewRef?.get()?.let {
            owner.scope.launch(Dispatchers.Main.immediate) {
                try {
                    val call = String.format(
                        "javascript:try{window.SLAppJSBridge.invokeWebMethod(%s,%s)}catch(e){if(console)console.log(e)}",
                        JSONObject.quote(callbackName),
                        resultJson
                    )
                    Logger2.tag(owner.logTag)
                    Logger2.debug("callback %s", call)
                    try {
                        it.evaluateJavascript(call, null)
                    } catch (e: Exception) {
                        Logger2.tag(owner.logTag)
                        // If evaluateJavascript throws, the same javascript: URL is loaded
                        // instead.
                        Logger2.error(e,"switch to call loadUrl")
                        it.loadUrl(call)
                    }
                } catch (e: Exception) {
                    Logger2.tag(owner.logTag)
                    Logger2.error(e, "invokeJSCallback error!")
                }
            }
        }
    }
}
