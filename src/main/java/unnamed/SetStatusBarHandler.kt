/*
 * Handles the web bridge call setStatusBar by applying an optional colour and icon style to the
 * hosting activity's window, then answering success.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** setStatusBar: sets the status bar "color" (#RRGGBB) and dark ("isLight": true) or light icons. */
class SetStatusBarHandler : ApiModule.ApiMethod {
    override fun getName(): String = "setStatusBar"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val json = JSONObject(params)
        val window = (context as? Activity)?.window
        // Only an Activity context has a window; any other context answers an error and changes
        // nothing.
        if (window == null) {
            CallbackUtils.sendError(callback, "no window")
            return
        }
        val color = json.optString("color")
        if (color.isNotBlank()) {
            window.statusBarColor = Color.parseColor(color)
        }
        // The icon style is touched only when the key is present, so omitting it keeps the current
        // style.
        if (json.has("isLight")) {
            SystemBarUtils.setLightSystemBars(window, json.optBoolean("isLight"))
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
