/*
 * Answers the JavaScript call getScreenBrightnes with the current screen brightness as a fraction
 * of the maximum. The current value comes from the system setting, or 125 if unset. The maximum
 * comes from the framework's integer resource, or 255 if it is missing or unreadable.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/**
 * {@link ApiModule.ApiMethod} implementation
 *
 * jsapi命名：getScreenBrightnes
 */
class ScreenBrightnessHandler : ApiModule.ApiMethod {
    override fun getName() = "getScreenBrightnes"

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        val contentResolver = context.contentResolver
        //获取当前亮度值
        val max = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)
        //获取最高亮度值
        val maxScreenBrightness = try {
            //resId==0表示找不到指定id
            Resources.getSystem()
                .run { getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android") }
                .let { resId ->
                    if (resId != 0) Resources.getSystem().getInteger(resId)
                    else 255
                }
        } catch (e: Exception) {
            255
        }
        val result = JSONObject().apply {
            // Dividing by a double keeps the fraction, so 128 over 255 gives about 0.502 instead
            // of an integer 0.
            put("level", max / maxScreenBrightness.toDouble())
        }
        CallbackUtils.sendSuccess(callback, result)
    }
}
