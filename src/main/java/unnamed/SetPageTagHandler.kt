/*
 * Serves the setPageTag bridge call by parsing params as JSON, storing the tag as the UiJsModule's
 * uiName and logging it. It then answers the callback with result "1", or with "0" when anything
 * throws.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class SetPageTagHandler : IApiModule.IApiMethod2 {

    override fun getMethodName(): String {
        return "setPageTag"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: IApiModule.ApiCallback?,
        jsModule: IApiModule
    ): String {
        try {
            // Every call registers one more ActivityEventObserver for ClosePageTagEvent when the
            // context leads to a FragmentActivity.
            context.findFragmentActivity()?.let { EventBus.get(ClosePageTagEvent::class.java).observe(it, ActivityEventObserver(1, jsModule, it)) }
            val oj = JSONObject(params)
            val tag = oj.optString("tag")
            if (tag != null) {
                if (jsModule is UiJsModule) {
                    jsModule.uiName = tag
                }
                Logger.tag("SetPageTag")
                Logger.info("SetPageTag $tag")
                callback?.onResult(JSONObject().apply { put("result", "1") }.toString())
            }
        } catch (e: Throwable) {
            Logger.tag("SetPageTag")
            Logger.error(e, "SetPageTag error")
            callback?.onResult(JSONObject().apply { put("result", "0") }.toString())
        }
        // The return value is always "1", so success or failure is reported only through the
        // callback.
        return "1"
    }
}
