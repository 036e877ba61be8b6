/*
 * Web method setPullRefreshDisabled: reads the optional boolean disabled from the JSON params,
 * defaulting to false, and passes it to the controller listener's setLoading.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import com.eltator.framework.web.core.uitils.WebViewController
import org.json.JSONObject

class SetPullRefreshDisabledJsHandler : ApiModule.ApiMethod {
    override fun getName(): String = "setPullRefreshDisabled"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
        // Malformed params throw JSONException here, before any reply is sent.
        val json = JSONObject(params)
        val disabled = json.optBoolean("disabled", false)
        // The module must be a CommonApiModule, or this cast throws.
        val controller: WebViewController = (module as CommonApiModule).controller
        AppLogger.tag(controller.logTag)
        AppLogger.info("setPullRefreshDisabled $disabled")
        controller.listener?.setLoading(disabled)
        CallbackUtils.sendEmptySuccess(callback)
    }
}
