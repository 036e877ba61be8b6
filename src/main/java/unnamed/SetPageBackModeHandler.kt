/*
 * Handles the setPageBackMode JavaScript call. It reads backMode and lastLayerUrl from the JSON
 * args, with missing keys becoming empty. It forwards them as a PageBackEvent when the module is a
 * UiJsModule, and returns an empty string in every case.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class SetPageBackModeHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "setPageBackMode"
    }

    override fun invoke(
        context: Context?,
        args: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // A null context or args returns without ever calling the callback.
        if (context == null || args == null) {
            return ""
        }
        try {
            val json = JSONObject(args)
            val backMode = json.optString("backMode", "")
            val lastLayerUrl = json.optString("lastLayerUrl", "")
            if (module is UiJsModule) {
                module.actionCallback?.onResult(PageBackEvent(backMode, lastLayerUrl))
            }
            // The callback gets the JSON string "1" after parsing succeeds, and "0" if any
            // exception is thrown.
            callback?.onResult("\"1\"")
        } catch (t: Exception) {
            Logger.error(t, "setPageBackMode error! " + args)
            callback?.onResult("\"0\"")
        }
        return ""
    }
}
