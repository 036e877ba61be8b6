/*
 * Handles the setBackButtonDisabled JS call by storing or clearing a back-press action under the
 * given targetUrl in the controller's backDisabledActions map. When disabled is true, the stored
 * action replies {"result":1} through the callback if one was given. Otherwise the URL's entry is
 * set to null.
 */
package com.eltator.framework.web.core.js.apiModule.common

import android.content.Context
import com.eltator.framework.web.core.js.JsModule
import org.json.JSONObject
import timber.log.Timber

class SetBackButtonDisabled : JsModule.JsApiHandler {
    override fun getName(): String {
        return "setBackButtonDisabled"
    }

    override fun handle(
        context: Context,
        parameters: String?,
        callback: JsModule.JsCallback?,
        jsModule: JsModule
    ) {
        // Null parameters throw NullPointerException and malformed text throws JSONException. A
        // module that is not a CommonJsModule fails the cast below.
        val jsonObject = JSONObject(parameters!!)
        val disabled = jsonObject.optBoolean("disabled", false)
        val targetUrl = jsonObject.optString("targetUrl", "")
        (jsModule as CommonJsModule).webViewController.let { controller ->
            val disabledRunnable: () -> Unit = {
                callback?.run {
                    val jsonResult = JSONObject()
                    jsonResult.put("result", 1)
                    onResult(jsonResult.toString())
                }
            }
            if (disabled) {
                Timber.tag(controller.logTag).d("setBackDisabled $targetUrl")
                controller.backDisabledActions[targetUrl] = disabledRunnable
            } else {
                Timber.tag(controller.logTag).d("setBackDisabled $targetUrl")
                controller.backDisabledActions[targetUrl] = null
            }
        }
    }
}
