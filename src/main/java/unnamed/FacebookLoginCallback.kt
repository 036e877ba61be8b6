/*
 * Turns a Facebook login outcome into a JSON string for the bridge callback. Success sends result
 * 1 with the access token; error and cancel both send result 0. Every outcome is logged, and a
 * null callback means logging is all that happens.
 */
package unnamed

import com.facebook.FacebookException
import com.eltator.framework.web.legacy.js.IApiModule

internal class FacebookLoginCallback(
    private val mCallback: IApiModule.ApiCallback?
) : ResultCallback2<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        AppLogger.log("registerCallback onSuccess")
        mCallback?.onResult(
            "{\"result\":1,\"token\":\"" + result.accessToken.token + "\"}"
        )
    }

    override fun onError(exception: FacebookException) {
        AppLogger.log("registerCallback onError: $exception")
        mCallback?.onResult(
            "{\"result\":0}"
        )
    }

    override fun onCancel() {
        AppLogger.log("registerCallback onCancel")
        mCallback?.onResult(
            "{\"result\":0}"
        )
    }
}
