/*
 * A web bridge method, showToast, that shows the text from the JSON params through SingleToastUtil
 * and then reports success.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject
import java.util.Objects

class ShowToastHandler : ApiModule.ApiMethod {

    override fun getName(): String {
        return "showToast"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        val json = JSONObject(Objects.requireNonNull(params))
        val text = json.optString("text")
        // Only duration 1 means long; a missing or any other value gives short.
        val longDuration = json.optInt("duration") == 1
        // center true picks the centred toast; false or missing picks the plain one.
        if (json.optBoolean("center")) {
            SingleToastUtil.showToastOrDefault(text, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        } else {
            SingleToastUtil.showPlainToastOrDefault(text, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        }
        // Success is sent even when missing or blank text showed no toast.
        CallbackUtils.sendEmptySuccess(callback)
    }
}
