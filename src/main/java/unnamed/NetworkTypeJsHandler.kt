/*
 * Answers the web bridge's getNetworkType call with a JSON object whose networkType field names
 * the connection. It ignores params and always reports through the success callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.common.utils.NetworkUtils
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class NetworkTypeJsHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "getNetworkType"
    }

    override fun invoke(
        activity: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule,
    ) {
        val netWorkType: NetworkUtils.NetworkType = NetworkUtils.getNetworkType()
        var networkName: String
        // With no connection the name is "none". Otherwise it is the netName of a further
        // networkType() call, lowercased, so "WIFI" would become "wifi".
        if (netWorkType == NetworkUtils.NetworkType.NETWORK_NO) {
            networkName = "none"
        } else {
            networkName = NetworkUtils.networkType().netName.lowercase()
        }
        val result = JSONObject()
        result.put("networkType", networkName)
        CallbackUtils.sendSuccess(callback, result)
    }
}
