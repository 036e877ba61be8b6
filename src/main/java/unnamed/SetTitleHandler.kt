/*
 * The JS bridge method named setTitle reads the title from its JSON parameters. When the module is
 * a CommonApiModule, it logs the title and passes it to the controller's listener. It then reports
 * an empty success.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class SetTitleHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "setTitle"
    }

    override fun invoke(
        context: Context,
        parameters: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        // Malformed JSON throws JSONException before any callback is sent; a missing title becomes
        // an empty string.
        val json = JSONObject(parameters!!)
        val title = json.optString("title", "")
        if (module is CommonApiModule) {
            val controller = module.controller
            val tag = controller.logTag
            Logger2.tag(tag)
            Logger2.log("setTitle $title")
            controller.listener?.onResultMessage(title, true)
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
