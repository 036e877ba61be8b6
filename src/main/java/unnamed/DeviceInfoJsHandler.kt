/*
 * JS API "getDeviceInfo": serializes a new DeviceInfo with Gson, wraps the JSON text in a
 * JSONObject and sends it to the callback as the success result.
 */
package unnamed

import android.content.Context

import com.eltator.framework.web.core.bean.DeviceInfo
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils

import org.json.JSONObject

class DeviceInfoJsHandler : ApiModule.ApiMethod{
    override fun getName(): String {
        return "getDeviceInfo"
    }

    override fun invoke(
        activity: Context,
        apiName: String,
        callback: ApiModule.ResultCallback?,
        apiModule: ApiModule
    ) {
        CallbackUtils.sendSuccess(callback, JSONObject(GsonHolder.gson.toJson(
            DeviceInfo()
        )))
    }
}
