/*
 * Handles the web bridge call hideBack by reading a hide flag from the JSON params and passing its
 * inverse to the UI module's loading callback.
 */
package unnamed

import android.content.Context

import com.eltator.framework.web.legacy.js.IApiModule

import org.json.JSONObject

class HideBackJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "hideBack"
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: IApiModule.ApiCallback,
        module: IApiModule
    ): String {
        if (params != null) {
            // Malformed JSON throws JSONException; a missing hide key counts as false.
            val hide = JSONObject(params).optBoolean("hide", false)
            // When params exist but module is not a UiJsModule, no result is sent to callback.
            if (module is UiJsModule) {
                module.actionCallback?.onLoadingChanged(!hide)
                LiveUtils.callbackResult(1, callback)
            }
        } else {
            LiveUtils.callbackResult(0, callback)
        }
        return ""
    }
}
