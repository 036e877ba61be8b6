package unnamed

import android.app.Activity
import com.facebook.FacebookAuthorizationException
import com.facebook.internal.CallbackManagerImpl
import java.util.Date

class ExpressLoginHelper {

    companion object {
        @JvmStatic
        fun loginWithFacebook(activity: Activity, callback: ResultCallback2) {
            val tokenManager = com.facebook.l.d
            val cache = com.facebook.c.f_3
            try {
                val loginHolder = com.facebook.login.l.f_3
                val previousManager = loginHolder.a()
                val expirationDate: Date = com.facebook.a.l
                // These null-argument resets run before any login request, and the catch branch
                // repeats them.
                cache.a().c(null, true)
                val authenticationHolder: com.facebook.d.b? = null
                authenticationHolder!!.a(null)
                tokenManager.a().a(null, true)
                // Clears the express-login flag in the previous manager's preferences before the
                // new login starts.
                val editor = previousManager.c_3.edit()
                editor.putBoolean("express_login_allowed", false)
                editor.apply()

                val loginManager = loginHolder.a()

            val fragmentActivity = ActivityUtils.getFragmentActivity(activity)!!
            val impl = CallbackManagerImpl()
            val loginManager2 = loginHolder.a()
            // The result callback is registered under the Login request code, so the result for
            // that code reaches FacebookLoginResultCallback.
            val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
            val resultCallback = FacebookLoginResultCallback(loginManager2, callback)
            impl.a.put(requestCode, resultCallback)

                // Only the public_profile and email permissions are requested.
                loginManager.b(
                    fragmentActivity, impl,
                    listOf("public_profile", "email")
                )

            } catch (e: Exception) {
                // Only a FacebookAuthorizationException repeats the resets; any other exception is
                // swallowed without logging.
                if (e is FacebookAuthorizationException) {
                    val loginManager = com.facebook.login.l.f_3.a()
                    val expirationDate: Date = com.facebook.a.l
                    cache.a().c(null, true)
                    val authenticationHolder: com.facebook.d.b? = null
                    authenticationHolder!!.a(null)
                    tokenManager.a().a(null, true)
                    val editor = loginManager.c_3.edit()
                    editor.putBoolean("express_login_allowed", false)
                    editor.apply()
                }
            }
        }
    }
}
