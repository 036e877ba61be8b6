/*
 * Handles the web bridge call showActionSheet with a list dialog that answers either the tapped
 * index or a cancel error.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** showActionSheet: lists "items" (texts) and answers the tapped one's "index"; a cancel answers an error. */
class ShowActionSheetHandler : ApiModule.ApiMethod {
    override fun getName(): String = "showActionSheet"

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val json = JSONObject(params)
        val array = json.optJSONArray("items")
        // A missing "items" array gives an empty list; the !! is reached only when the length is
        // above zero.
        val items = Array(array?.length() ?: 0) { array!!.optString(it) }
        // Tapping an item also dismisses the dialog, so this flag stops the dismiss listener from
        // sending a second, error answer.
        var answered = false
        AlertDialog.Builder(context)
            .setTitle(json.optString("title").ifEmpty { null })
            .setItems(items) { _, which ->
                answered = true
                CallbackUtils.sendSuccess(callback, JSONObject().put("index", which))
            }
            .setOnDismissListener { if (!answered) CallbackUtils.sendError(callback, "cancel") }
            .show()
    }
}
