/*
 * Handles the web bridge method named vibrateLong. Once params parses as JSON, it calls
 * VibrationHelper.vibrate with fixed values and then sends an empty success to the callback, which
 * may be null.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class VibrateLongHandler : ApiModule.ApiMethod {
    override fun getName(): String = "vibrateLong"
    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        // Parsed only so that malformed parameters fail before vibrating
        JSONObject(params)
        VibrationHelper.vibrate(400L, 255, context)
        CallbackUtils.sendEmptySuccess(callback)
    }
}
