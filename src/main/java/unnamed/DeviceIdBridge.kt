/*
 * Web bridge method, registered as getDeviceId, that always answers with success and a JSON
 * deviceId. The id comes from the LoginProvider service only when GsonHolder2.commonConfig is
 * non-null. An empty string is sent if the config, the service or its id is null.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

public class DeviceIdBridge : ApiModule.ApiMethod {
    public override fun getName(): String = "getDeviceId"

    public override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        jsBridge: ApiModule
    ) {
        val data = JSONObject().apply {
            put("deviceId", GsonHolder2.commonConfig?.let { ServiceLocator.getService(LoginProvider::class.java)?.deviceId } ?: "")
        }
        CallbackUtils.sendSuccess(callback, data)
    }
}
