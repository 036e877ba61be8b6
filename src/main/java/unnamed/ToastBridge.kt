/*
 * Serves the JS bridge method "toast". It parses params as JSON with msg, duration and center, and
 * shows the message through SingleToastUtil, centered or plain. It returns "1" on success, and "0"
 * when params is null or anything throws.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class ToastBridge : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "toast"
    }

    override fun invoke(context: Context?, params: String?, cb: IApiModule.ApiCallback?, module: IApiModule): String {
        return try {
            val req = JSONObject(params ?: return "0")
            val msg = req.optString("msg")
            // Only 1 means long; a missing or other value gives a short toast.
            val longDuration = req.optInt("duration") == 1
            val isCenter = req.optBoolean("center")
            if (isCenter) {
                SingleToastUtil.showToastOrDefault(msg, if (longDuration) {
                    Toast.LENGTH_LONG
                } else {
                    Toast.LENGTH_SHORT
                })
            } else {
                SingleToastUtil.showPlainToastOrDefault(msg, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            }
            "1"
        } catch (e: Throwable) {
            "0"
        }
    }
}
