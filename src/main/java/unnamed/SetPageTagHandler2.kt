/*
 * Handles the "setPageTag" JS call: reads "tag" from the JSON args, stores it as callbackId when
 * the module is a CommonApiModule, logs it, and reports an empty success.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class SetPageTagHandler2 : ApiModule.ApiMethod {
    override fun getName(): String {
        return "setPageTag"
    }

    override fun invoke(
        context: Context,
        args: String,
        callback: ApiModule.ResultCallback?,
        apiModule: ApiModule
    ) {
        // Malformed args make JSONObject throw before the callback runs; a missing tag becomes an
        // empty string.
        val jsonObject = JSONObject(args)
        val callBackId = jsonObject.optString("tag")
        // 更新业务埋点Tag值
        if (apiModule is CommonApiModule) {
            apiModule.callbackId = callBackId
        }
        val logger = Logger2.logger
        logger.setTag("SetPageTag")
        logger.log("SetPageTag $callBackId")
        CallbackUtils.sendEmptySuccess(callback)
    }
}
