package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class OpenBrowserJsHandler : ApiModule.ApiMethod {

    /**
     * This is the name the page's JavaScript uses to call the handler.
     */
    override fun getName(): String {
        return "openDefaultBrowser"
    }

    /**
     * Errors go to the callback for a null param, a missing or empty "url", a context with no
     * Activity, or a url no app can open. Success is sent right after startActivity returns.
     */
    override fun invoke(context: Context, param: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
        param ?: run {
            CallbackUtils.sendError(callback, "param empty")
            return
        }
        val json = JSONObject(param)
        val url = json.optString("url", "")
        if (url.isEmpty()) {
            CallbackUtils.sendError(callback, "url empty")
            return
        }
        // startActivity is called on an Activity resolved from the context; if none is found, the
        // error text is the same as for a null param.
        val activity: Activity? = ActivityUtils.getActivity(context)
        activity ?: run {
            CallbackUtils.sendError(callback, "param empty")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CallbackUtils.sendError(callback, "no app can open url")
            return
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
