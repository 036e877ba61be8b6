/*
 * Handles the web bridge call showLoading, showing or hiding one loading dialog that is kept
 * across calls on this handler instance.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** showLoading: shows the loading dialog with "text" ("show": false hides it again). */
class ShowLoadingHandler : ApiModule.ApiMethod {
    private var loading: LoadingHelper? = null

    override fun getName(): String = "showLoading"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val json = JSONObject(params)
        if (json.optBoolean("show", true)) {
            // The helper is built on the first show with that call's context and is reused
            // afterwards.
            val helper = loading ?: LoadingHelper(context).also { loading = it }
            helper.showLoading(json.optString("text"))
        } else {
            // Hiding before any show does nothing but still answers success.
            loading?.dismissLoading()
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
