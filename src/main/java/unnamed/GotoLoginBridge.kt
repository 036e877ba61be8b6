/*
 * Handles the web bridge call gotoLogin by finishing all activities, navigating to the login route
 * and reporting success.
 */
package unnamed

import android.content.Context

import com.eltator.baseui.util.AppLifecycle
import com.eltator.framework.web.core.js.ApiModule

class GotoLoginBridge : ApiModule.ApiMethod {
    override fun getName(): String {
        return "gotoLogin"
    }

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
        // With no activity found from the context, it returns without calling back.
        val activity = ActivityUtils.findActivity(context) ?: return
        AppLifecycle.finishAllActivities()
        ServiceLocator.navigate(activity, "/activity/login/main")
        callback?.onResult("{'result':1}")
    }
}
