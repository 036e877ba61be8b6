/*
 * Handles the web bridge method sendMessageToWindow. It reads tag and message from the JSON params
 * and posts them as a SendMessageToWindow event on AppEventBus. It then reports 1 to the callback,
 * or 0 if anything fails.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.event.SendMessageToWindow
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class SendMessageToWindowHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "sendMessageToWindow"
    }

    override fun invoke(
        context: Context?,
        params: String?,
        cb: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // An exception while parsing params or posting the event is caught and reported as 0, so
        // the bridge call itself does not throw.
        try {
            val jsonParams = JSONObject(params)
            // Missing keys become empty strings, so params of {} still post an event whose tag and
            // message are both empty.
            val tag = jsonParams.optString("tag", "")
            val message = jsonParams.optString("message", "")
            
            val event = SendMessageToWindow(tag, message)
            AppEventBus.get(SendMessageToWindow::class.java).post(event)
            
            LiveUtils.callbackResult(1, cb)
        } catch (e: Throwable) {
            LiveUtils.callbackResult(0, cb)
        }
        // Always returns an empty string; the result reaches the page only through cb.
        return ""
    }
}
