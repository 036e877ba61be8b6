/*
 * Answers the bridge call setTitle. With no parameter it reports 0. Otherwise it reads "title",
 * empty if absent, hands it to a UiJsModule's actionCallback.onError and reports 1. It always
 * returns an empty string.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class SetTitleHandler2 : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "setTitle"

    override operator fun invoke(context: Context?, param: String?, callback: IApiModule.ApiCallback?, module: IApiModule): String{
        if(param == null) {
            LiveUtils.callbackResult(0, callback)
        } else {
            // A parameter that is not a JSON object makes this throw JSONException before any
            // callback.
            val title = JSONObject(param).optString("title", "")
            if(module is UiJsModule) {
                val uiHandler = module.actionCallback
                uiHandler?.onError(title)
            }
            LiveUtils.callbackResult(1, callback)
        }
        return ""
    }
}
