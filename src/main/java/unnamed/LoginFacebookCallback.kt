/*
 * Handles Facebook login results for LoginActivity. Success passes the access token string to the
 * activity's viewModel.fbLogin, cancel only logs, and errors are logged and shown as a network
 * connection error toast.
 */
package unnamed

import com.facebook.FacebookException
import com.eltator.admin.R
import com.eltator.login.ui.LoginActivity

class LoginFacebookCallback(val loginActivity: LoginActivity) :
    ResultCallback2<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        Logger2.instance.info("registerCallback onSuccess")
        loginActivity.viewModel.fbLogin(result.accessToken.token)
    }

    override fun onCancel() {
        Logger2.instance.info("registerCallback onCancel")
    }

    override fun onError(error: FacebookException) {
        Logger2.instance.info("registerCallback onError: $error")
        SingleToastUtil.showPlainToastRes(R.string.login_network_connection_error)
    }
}
