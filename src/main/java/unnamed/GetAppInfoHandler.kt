/*
 * Answers the getAppInfo call with a JSON object of the app's id, version name and version code,
 * passed as a success to the callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** getAppInfo: the app's id, version name and version code. */
class GetAppInfoHandler : ApiModule.ApiMethod {
    override fun getName(): String = "getAppInfo"

    /**
     * Params are not read; every call gets the same fields.
     */
    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        CallbackUtils.sendSuccess(callback, JSONObject().apply {
            put("appId", AppInfo.appId)
            put("appVersion", AppInfo.versionName())
            put("versionCode", AppInfo.versionCode)
        })
    }
}
