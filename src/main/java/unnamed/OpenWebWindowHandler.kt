/*
 * A JS bridge method named "openWebWindow". It reads url from the JSON params and answers with an
 * error when the url is blank. Otherwise it opens the url through WebNavigator, but only when
 * GsonHolder2.commonConfig is set.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class OpenWebWindowHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "openWebWindow"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        webModule: ApiModule
    ) {
        // Malformed params make JSONObject throw, and nothing here catches it.
        val json = JSONObject(params)

        val url = json.optString("url")
        // A missing or blank url opens nothing and answers with an error.
        if (url.isNullOrBlank()) {
            CallbackUtils.sendError(callback, "url empty")
            return
        }
        // When commonConfig is null, nothing is opened, but the callback still receives success.
        if (GsonHolder2.commonConfig != null) {
            WebNavigator.openExternalUrl(context, url)
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
