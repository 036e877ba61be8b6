/*
 * Handles the copyText web bridge call: copies the text field of the JSON params to the clipboard,
 * then reports 1 to the callback, or 0 when params are null.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class CopyTextJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "copyText"

    override fun invoke(context: Context?, params: String?, callback: IApiModule.ApiCallback?, module: IApiModule): String {
        if (params != null) {
            val jsonObj = JSONObject(params)
            // A missing key gives an empty string, and that empty string is still copied.
            val text = jsonObj.optString("text")
            val appContext = AppContextHolder.getAppContext()
            try {
                val systemService = appContext!!.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("app", text))
            } catch (e: Throwable) {
                // Clipboard failures are only logged, and the callback below still receives 1.
                AppLogger.tag("ClipboardUtil")
                AppLogger.d("setText error! " + e.message)
            }
            LiveUtils.callbackResult(1, callback)
        } else {
            LiveUtils.callbackResult(0, callback)
        }
        return ""
    }
}
