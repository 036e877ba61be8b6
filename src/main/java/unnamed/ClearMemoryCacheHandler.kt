/*
 * Handles the clearMemoryCache call. It reads appid from the JSON parameters, removes that entry
 * from memoryCache and reports success. When appid is absent or empty it reports an error instead.
 */
package unnamed

import com.eltator.framework.web.core.js.apiModule.common.memoryCache

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/**
 * 清除内存缓存
 */
class ClearMemoryCacheHandler: ApiModule.ApiMethod {
    override fun getName(): String {
        return "clearMemoryCache"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        // JSONObject throws JSONException when params is not valid JSON, and nothing here catches
        // it.
        val ob = JSONObject(params)
        val appid = ob.optString("appid")
        if (appid.isNullOrEmpty()) {
            CallbackUtils.sendError(callback, "appid needed")
            return
        }
        memoryCache.remove(appid)
        CallbackUtils.sendEmptySuccess(callback)
    }
}
