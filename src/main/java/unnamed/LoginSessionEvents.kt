package unnamed

import androidx.lifecycle.Observer
import com.eltator.login.LoginManager

/** The login SDK's session: signed in ([isLogin]) or not. */
class AuthStateEvent(val isLogin: Boolean)

/** The session's credit was refused by the back end ([expired]): it must be signed in again. */
class SessionStateEvent(val expired: Boolean)

/**
 * Keeps LoginManager in line with the SDK's session events: kind 0 handles AuthStateEvent (a
 * session the SDK ended is ended here too), kind 1 SessionStateEvent (an expired credit signs out
 * after telling the user).
 */
class LoginManagerCallbacks(private val loginManager: LoginManager, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as? AuthStateEvent ?: return
                if (!event.isLogin && loginManager.loginStatus?.isLogin == true) {
                    loginManager.logout()
                }
            }
            else -> {
                val event = value as? SessionStateEvent ?: return
                if (event.expired) {
                    loginManager.handleError("CREDIT_EXPIRE", null)
                    loginManager.logout()
                }
            }
        }
    }
}

/** Observers the startup tasks register on app-wide events; kind 8 logs the login state changes. */
class SharedCallbacks(private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 8) {
            val event = value as? LoginStateChangedEvent ?: return
            Logger2.tag("LoginState")
            Logger2.info("login state changed: login=${event.isLogin} uid=${event.uid} code=${event.errorCode}")
        }
    }
}
