package unnamed

import android.content.Context
import unnamed.LegacyJsBridgeHandler

/**
 * Exposed to the JS bridge under the name "openFacebookAuthWindow".
 */
class FacebookAuthJsHandler : LegacyJsBridgeHandler.IApiMethod2 {
    override fun getMethodName(): String {
        return "openFacebookAuthWindow";
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: LegacyJsBridgeHandler.ApiCallback?,
        dispatcher: LegacyJsBridgeHandler
    ): String {
        if (context == null) {
            return "";
        }
        // If no activity can be found for the context, no login starts and the callback is never
        // called.
        val activity = context.getActivity() ?: return ""
        ExpressLoginHelper.loginWithFacebook(activity, FacebookLoginCallback(callback));
        return "";
    }
}
