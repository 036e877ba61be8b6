/*
 * Serves the openFacebookAuthWindow bridge method. It starts a Facebook login from the caller's
 * activity, and the outcome goes through FacebookLoginCallback. The synchronous return is always
 * empty.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class FacebookAuthJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "openFacebookAuthWindow";
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: IApiModule.ApiCallback?,
        dispatcher: IApiModule
    ): String {
        // With no context, or no activity found from it, the method returns at once and the
        // callback is never called.
        if (context == null) {
            return "";
        }
        val activity = context.findActivity() ?: return ""
        ExpressLoginHelper.loginWithFacebook(activity, FacebookLoginCallback(callback));
        return "";
    }
}
