/*
 * Web API method that sets the current activity window's brightness from a JSON level parameter.
 * It then reports an empty success through the callback.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class SetScreenBrightnessHandler : ApiModule.ApiMethod {

    override fun getName(): String {
        return "setScreenBrightnes"
    }

    override fun invoke(context: Context, param: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val data = JSONObject(param)
        // optDouble gives NaN when level is missing or not numeric. That value is still written as
        // the brightness. Window brightness runs from 0 to 1, and negative values mean the user's
        // preferred brightness.
        val level = data.optDouble("level")
        // The system maximum brightness is read but its value is not used
        try {
            val system = Resources.getSystem()
            val maxBrightnessId = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
            if (maxBrightnessId != 0) {
                system.getInteger(maxBrightnessId)
            }
        } catch (e: Exception) {}
        // The !! throws when no activity is found for the context. Only this window's brightness
        // changes, not the system setting.
        val activity = context.findActivity()!!
        val window = activity.window
        val attributes = window.attributes
        attributes.screenBrightness = level.toFloat()
        // The attributes must be assigned back for the window to apply the new brightness.
        window.attributes = attributes
        CallbackUtils.sendEmptySuccess(callback)
    }

}
