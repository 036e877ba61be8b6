/*
 * Handles the API method showEditDialog. It parses a JSON parameter, opens a CommonEditDialog on
 * the caller's activity and returns at once. The user's choice reaches the caller later, through
 * sendResult on the supplied callback.
 */
package unnamed

import android.content.Context

import com.eltator.common.ui.CommonEditDialog
import com.eltator.framework.web.legacy.js.IApiModule

import org.json.JSONObject

class ShowEditDialogHandler2 : IApiModule.IApiMethod2 {

    override fun getMethodName() = "showEditDialog"

    override fun invoke(
        context: Context?,
        param: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        val dialogContext = ActivityUtils.findActivity(context)
        // Without an activity or a non-empty parameter, no dialog opens and an error JSON is
        // returned.
        if (dialogContext == null || param == null || param.isEmpty()) {
            return "{\"error\":\"context is null\"}"
        }
        try {
            val paramJson = JSONObject(param)
            val title = paramJson.optString("title", "")
            val hint = paramJson.optString("hint", "")
            val confirmColor = paramJson.optString("confirmColor", "true")
            val cancelable = paramJson.optBoolean("cancelable", true)
            val buttons = mutableListOf<String>()
            // Blank or missing entries are dropped, so the remaining buttons keep their order but
            // shift their index.
            paramJson.optJSONArray("buttons")?.apply {
                for (i in 0 until length()) {
                    optString(i)?.takeIf { !it.isBlankText() }?.let { button ->
                        buttons.add(button)
                    }
                }
            }

            val editDialog = CommonEditDialog.Creator.create(
                title.takeIf { !it.isBlankText() },
                hint
            ).apply {
                dialogCancelable = cancelable
                // The first button labels the right side and the second labels the left; with one
                // button or none, the left side is hidden. Example: ["OK","Cancel"] gives right OK
                // and left Cancel.
                hideLeft = buttons.size <= 1
                rightText = buttons.getOrNull(0)
                leftText = buttons.getOrNull(1)
                // Confirming reports index 1 with the entered text. The left button reports index
                // 2 with no content.
                onResultListener = { data ->
                    sendResult(1, data, callback)
                }
                onLeftClickListener = { data ->
                    sendResult(2, null, callback)
                }
                if (!confirmColor.isBlankText()) {
                    rightTextColor = confirmColor
                }
            }.also {
                it.showFromContext(dialogContext)
            }
        } catch (e: Throwable) {
            AppLogger.error(e, "ShowAlertDialog error")
            return "{\"error\":\"context is null\"}"
        }
        return "{}"
    }

    companion object {
        @JvmStatic
        fun sendResult(index: Int, content: String?, callback: IApiModule.ApiCallback?) {
            // JSONObject.quote escapes the content so the result stays valid JSON. With no
            // callback, nothing is sent.
            callback?.onResult("{\"index\":$index, \"content\":${JSONObject.quote(content.toString())}}")
        }
    }
}
