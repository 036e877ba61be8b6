/*
 * Provides the JS-callable method getDiskCache, which reads a value from the diskCache key-value
 * store. The request JSON must carry a non-empty appid, or an error is sent back. The value
 * returns under "value" in the success callback.
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.common.diskCache

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class JsDiskCacheBridge : ApiModule.ApiMethod {
    override fun getName(): String {
        return "getDiskCache"
    }

    override fun invoke(context: Context, data: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val jsonObject = JSONObject(data)
        val appId = jsonObject.optString("appid")
        if (appId.isNullOrEmpty()) {
            CallbackUtils.sendError(callback, "appid needed")
            return
        }
        val key = jsonObject.optString("key")
        // The key is scoped by appid: appid "a1" and key "k" give "a1_k", and a missing key gives
        // "a1_".
        val mmkvKey = "${appId}_${key}"
        val storeVal = DataKvStore.get(diskCache, mmkvKey)
        val jsResult = JSONObject()
        jsResult.put("value", storeVal)
        CallbackUtils.sendSuccess(callback, jsResult)
    }

}
