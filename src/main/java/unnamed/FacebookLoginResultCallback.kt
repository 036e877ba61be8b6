package unnamed

import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

/**
 * Receives the activity result of a Facebook login request: [loginManager] reads it, and the
 * outcome goes to [callback] (the access and authentication tokens and the permissions granted and
 * denied this time, or a cancel or an error).
 */
class FacebookLoginResultCallback(
    private val loginManager: LoginManager,
    private val callback: ResultCallback2<LoginResult>,
) : CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean =
        loginManager.onActivityResult(resultCode, data, object : FacebookCallback<com.facebook.login.LoginResult> {
            override fun onSuccess(result: com.facebook.login.LoginResult) {
                callback.onSuccess(
                    LoginResult(
                        result.accessToken,
                        result.authenticationToken,
                        result.recentlyGrantedPermissions,
                        result.recentlyDeniedPermissions,
                    )
                )
            }

            override fun onCancel() = callback.onCancel()

            override fun onError(error: FacebookException) = callback.onError(error)
        })
}
