/*
 * Implements the script bridge method "copyText". It parses the JSON params, reads "text", puts it
 * on the system clipboard as plain text labelled "app", and then reports an empty success.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

public class CopyTextHandler : ApiModule.ApiMethod {
    public override fun getName(): String {
        return "copyText"
    }

    public override fun invoke(
        targetContext: Context,
        params: String,
        result: ApiModule.ResultCallback?,
        component: ApiModule
    ) {
        // Malformed JSON throws here, before any callback is sent.
        val jsonObject: JSONObject = JSONObject(params)
        // If the "text" key is missing, optString returns the empty string.
        val text: String = jsonObject.optString("text")
        // Uses the application context instead of targetContext.
        val context: Context = AppContextHolder.getAppContext()
        val clipboard: Any? = context.getSystemService("clipboard")
        (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("app", text))
        // Success is reported only after the clip has been set.
        CallbackUtils.sendEmptySuccess(result)
    }
}
