package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** vibrateShort: the short (15 ms) counterpart of vibrateLong. */
class VibrateShortHandler : ApiModule.ApiMethod {
    override fun getName(): String = "vibrateShort"
    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        // Parsed only so that malformed parameters fail before vibrating
        JSONObject(params)
        VibrationHelper.vibrate(15L, 255, context)
        CallbackUtils.sendEmptySuccess(callback)
    }
}
