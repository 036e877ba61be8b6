/*
 * Handles the web bridge method "openGoogleAuthWindow" by starting Google sign-in from the
 * FragmentActivity found for the given context. The sign-in outcome reaches the page later through
 * the callback as a JSON string: result 1 with the token on success, or result 0 on cancel or
 * failure.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.eltator.framework.web.legacy.js.IApiModule

class OpenGoogleAuthAction : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "openGoogleAuthWindow"

    override fun invoke(
        context: Context?,
        params: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // Without a FragmentActivity, no sign-in starts and the callback is never called.
        if (context != null && ActivityUtils.findFragmentActivity(context) != null) {
            val helper = GoogleSignInHelper()
            val activity = ActivityUtils.findFragmentActivity(context)!!
            helper.signIn(activity, GoogleAuthCallback(callback))
        }
        // The method's own return value is always empty; the real result arrives only through the
        // callback.
        return ""
    }

    /**
     * Each outcome is logged first. A null callback means the result is logged but not delivered.
     */
    class GoogleAuthCallback(private val callback: IApiModule.ApiCallback?) :
        SignInCallback<String> {
        override fun onSuccess(token: String) {
            AppLogger.logger.log("GoogleAuth onSuccess")
            callback?.onResult("{\"result\":1,\"token\":\"${token}\"}")
        }

        override fun onCancel() {
            AppLogger.logger.log("GoogleAuth onCancel")
            callback?.onResult("{\"result\":0}")
        }

        override fun onFailure(e: ApiException) {
            AppLogger.logger.logError(e, "GoogleAuth onFailure")
            callback?.onResult("{\"result\":0}")
        }

    }
}
