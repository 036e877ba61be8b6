/*
 * Starts a Facebook login from a signed-out state. The SDK's current access token, authentication
 * token and profile are cleared, and the express-login flag in the SDK's own preferences is
 * switched off. Only then is the read-permission login launched. The outcome reaches the caller's
 * callback through FacebookLoginResultCallback, which is registered on a fresh callback manager
 * under the SDK's login request code. An exception while setting up is reported as onCancel
 * instead.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk
import com.facebook.FacebookAuthorizationException
import com.facebook.internal.CallbackManagerImpl
import java.util.Date

class ExpressLoginHelper {

    companion object {
        @JvmStatic
        fun loginWithFacebook(activity: Activity, callback: ResultCallback2<LoginResult>) {
            val tokenManager = com.facebook.Profile.Companion
            val cache = com.facebook.AccessToken.Companion
            try {
                val loginHolder = com.facebook.login.LoginManager.Companion
                val previousManager = loginHolder.getInstance()
                val expirationDate: Date = Date()
                // Clears the cached session state in the SDK before the new login starts.
                cache.setCurrentAccessToken(null)
                val authenticationHolder = com.facebook.AuthenticationToken.Companion
                authenticationHolder.setCurrentAuthenticationToken(null)
                tokenManager.setCurrentProfile(null)
                val editor = loginPreferences().edit()
                // Written with apply, so the flag is stored asynchronously.
                editor.putBoolean("express_login_allowed", false)
                editor.apply()

                val loginManager = loginHolder.getInstance()

            // If the lookup yields null this throws, and the catch below reports it to the
            // callback as a cancel.
            val fragmentActivity = ActivityUtils.getFragmentActivity(activity)!!
            val impl = CallbackManagerImpl()
            val loginManager2 = loginHolder.getInstance()
            // The callback is keyed by the login request code, so the manager routes only that
            // request's results to FacebookLoginResultCallback.
            val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
            val resultCallback = FacebookLoginResultCallback(loginManager2, callback)
            impl.registerCallback(requestCode, resultCallback)

                // Asks only for the public_profile and email permissions, using the freshly
                // registered callback manager.
                loginManager.logInWithReadPermissions(
                    fragmentActivity, impl,
                    listOf("public_profile", "email")
                )

            } catch (e: Exception) {
                // Only a FacebookAuthorizationException repeats the resets; any exception is then
                // reported to the callback as a cancel.
                if (e is FacebookAuthorizationException) {
                    val loginManager = com.facebook.login.LoginManager.getInstance()
                    val expirationDate: Date = Date()
                    cache.setCurrentAccessToken(null)
                    val authenticationHolder = com.facebook.AuthenticationToken.Companion
                    authenticationHolder.setCurrentAuthenticationToken(null)
                    tokenManager.setCurrentProfile(null)
                    val editor = loginPreferences().edit()
                    editor.putBoolean("express_login_allowed", false)
                    editor.apply()
                }
                callback.onCancel()
            }
        }

        /** The Facebook login manager's own preferences, where it keeps the express-login flag. */
        private fun loginPreferences(): SharedPreferences =
            FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE)
    }
}
