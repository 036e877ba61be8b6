/*
 * Serves the "showAlertDialog" web call by parsing its JSON arguments into a ConfirmDialog shown
 * on the activity found from the context. The method returns a JSON string at once: "{}" once the
 * dialog is shown, or an error object. The user's button choice arrives later through apiCallback
 * as JSON carrying an index.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.eltator.common.ui.ConfirmDialog
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class ShowAlertDialogHandler : IApiModule.IApiMethod2 {

    override fun getMethodName(): String = "showAlertDialog"

    override fun invoke(
        context: Context?,
        args: String?,
        apiCallback: IApiModule.ApiCallback?,
        apiModuleCallback: IApiModule
    ): String {
        val currentActivity = ActivityUtils.findActivity(context)
        // Empty args get the same error reply as a missing activity, before any parsing.
        if (currentActivity == null || args.isNullOrEmpty()) {
            return """{"error":"context is null"}"""
        }
        try {
            val argsObj = JSONObject(args)
            val title = argsObj.optString("title", "")
            val message = argsObj.optString("message", "")
            val cancelable = argsObj.optBoolean("cancelable", true)
            val confirmColor = argsObj.optString("confirmColor", "true")
            // Blank titles are dropped, so later titles move up, and only the first two kept
            // titles are used.
            val buttons = mutableListOf<String?>()
            val buttonJsonArr = argsObj.optJSONArray("buttons")
            buttonJsonArr?.let { array ->
                for (index in 0 until array.length()) {
                    val buttonTitle = array.optString(index)
                    if (!buttonTitle.isNullOrBlank()) {
                        buttons.add(buttonTitle)
                    }
                }
            }
            val dialogTitle = if (title.isNullOrBlank()) null else title

            val dialog = ConfirmDialog()
            val dialogArgs = Bundle()
            dialogTitle?.let {
                dialogArgs.putString("title", it)
            }
            dialogArgs.putString("content", message)
            dialog.arguments = dialogArgs
            dialog.leftClickListener = {
            }
            dialog.isCancelable = cancelable
            // With zero or one kept title, only the right button shows. The first kept title
            // labels the right button and the second labels the left one.
            dialog.hideLeftButton = buttons.size <= 1
            dialog.rightButtonText = if (buttons.size > 0) buttons[0] else null
            dialog.leftText = if (buttons.size > 1) buttons[1] else null
            // The right button reports index 2 and the left reports index 1, and text is always
            // null.
            dialog.rightClickListener = {
                val resultData = JSONObject()
                // Right reports index 1 and left index 2, whatever order the buttons array used.
                resultData.put("index", 2)
                resultData.put("text", null)
                apiCallback?.onResult(resultData.toString())
            }
            dialog.leftClickListener = {
                val resultData = JSONObject()
                resultData.put("index", 1)
                resultData.put("text", null)
                apiCallback?.onResult(resultData.toString())
            }
            // A blank color leaves the right button's color unset here.
            if (!confirmColor.isNullOrBlank()) {
                dialog.rightColorHex = confirmColor
            }
            dialog.showFromContext(currentActivity)

        } catch (e: Throwable) {
            AppLogger.logger.error(e, "ShowAlertDialog error")
            return """{"error":"context is null"}"""
        }

        return "{}"
    }
}
