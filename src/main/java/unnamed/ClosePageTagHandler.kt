/*
 * Handles the closePageTag JS call: takes "tag" from the JSON data, publishes it as a
 * ClosePageTagEvent on the EventBus observer, logs it, then reports empty success; malformed JSON
 * throws before anything is published.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class ClosePageTagHandler: ApiModule.ApiMethod {
    override fun getName(): String = "closePageTag"

    override fun invoke(context: Context, data: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
        val tag = JSONObject(data).optString("tag")
        EventBus.getObserver(ClosePageTagEvent::class.java).setValue(ClosePageTagEvent(tag))
        AppLogger.logger.tag("closePageTag")
        AppLogger.logger.log("closePageTag $tag")
        CallbackUtils.sendEmptySuccess(callback)
    }
}
