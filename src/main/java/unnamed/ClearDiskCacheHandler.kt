/*
 * Handles the "clearDiskCache" call. It parses the JSON params and sends an error when appid is
 * absent or empty. Otherwise it deletes every disk-cache key that starts with the appid plus an
 * underscore and reports an empty success. When allKeys returns null, nothing is removed but
 * success is still sent.
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.common.diskCache

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class ClearDiskCacheHandler : ApiModule.ApiMethod {

    override fun getName(): String = "clearDiskCache"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val jsonObject = JSONObject(params)
        val appid = jsonObject.optString("appid")
        if (appid.isNullOrEmpty()) {
            CallbackUtils.sendError(callback, "appid needed")
            return
        }
        val cache = diskCache
        val allKeys = cache.mmkv.allKeys()
        allKeys?.let {
            val list = ArrayList<String>()
            for (key in it) {
                // With appid "a1", the key "a1_token" matches but "a10_token" does not, because
                // the underscore ends the prefix.
                if (key.startsWith("${appid}_")) {
                    list.add(key)
                }
            }
            cache.mmkv.removeValuesForKeys(list.toTypedArray())
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
