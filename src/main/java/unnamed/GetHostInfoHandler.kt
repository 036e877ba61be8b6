package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** getHostInfo: the API server the app talks to and its login environment (from ApiConfig). */
class GetHostInfoHandler : ApiModule.ApiMethod {
    override fun getName(): String = "getHostInfo"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        CallbackUtils.sendSuccess(callback, JSONObject().apply {
            put("serverUrl", ApiConfig.getServerUrl())
            put("environment", ApiConfig.getEnvironment())
        })
    }
}
