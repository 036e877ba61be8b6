/*
 * Handles the JS call setMemoryCache. It stores value under key in a per-appid ConcurrentHashMap
 * inside memoryCache, creating that map on first use, and then replies with an empty success.
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.common.memoryCache

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class SetMemoryCacheJsHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "setMemoryCache"
    }

    override fun invoke(context: Context, argument: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
        // Malformed JSON throws JSONException here, before any callback is sent.
        val jsonObject = JSONObject(argument)
        val appId = jsonObject.optString("appid")
        if (appId == null || appId.isEmpty()) {
            CallbackUtils.sendError(callback, "appid needed")
            return
        }
        val key = jsonObject.optString("key")
        val value = jsonObject.optString("value")
        val instance = memoryCache
        var appData = instance[appId]
        if (appData == null) {
            appData = ConcurrentHashMap<String, String>()
            instance[appId] = appData
        }
        (appData as MutableMap<String, in String>)[key] = value
        CallbackUtils.sendEmptySuccess(callback)
    }
}
