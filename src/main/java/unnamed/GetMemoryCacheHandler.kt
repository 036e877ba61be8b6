/*
 * Serves the web bridge call named getMemoryCache. It reads an app id and a key from the JSON
 * argument, looks up that app's map in memoryCache, and returns the stored value under "value".
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.common.memoryCache

import android.content.Context

import org.json.JSONObject

import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils

class GetMemoryCacheHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "getMemoryCache"
    }

    override fun invoke(
        context: Context,
        data: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        val params = JSONObject(data)
        val appId = params.optString("appid")
        // optString yields an empty string for a missing field, so an absent appid ends in an
        // error callback.
        if (appId.isNullOrEmpty()) {
            CallbackUtils.sendError(callback, "appid needed")
            return
        }
        val key = params.optString("key")
        val doCache = memoryCache.get(appId)
        val cacheValue = doCache?.get(key)
        // When the app or the key is unknown, the value is null. put with null removes the name,
        // so the success callback carries an empty object.
        JSONObject().let {
            it.put("value", cacheValue)
            CallbackUtils.sendSuccess(callback, it)
        }
    }
}
