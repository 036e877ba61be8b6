/*
 * Answers the web call "deviceId" with a JSON object holding the LoginProvider's device id. The id
 * is empty when the provider or its id is missing. The same text is sent to the callback, if one
 * is given, and is returned. Any throwable is logged, and "" is returned instead.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class GetDeviceIdJsHandler: IApiModule.IApiMethod2 {

    override fun getMethodName(): String {
        return "deviceId"
    }

    override fun invoke(
        context: Context?,
        method: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        try {
            val result = JSONObject()
            val deviceId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: ""
            result.put("deviceId", deviceId)
            val resultStr = result.toString()
            callback?.onResult(resultStr)
            return resultStr
        } catch (e: Throwable) {
            Logger2.error(e, "GetDeviceId invoke error")
        }
        return ""
    }
}
