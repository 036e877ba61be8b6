/*
 * Handles the Google sign-in outcome for the login screen. A success passes the user id to the
 * view model's Google login, a cancel is only logged, and a failure is logged and shown as a
 * network-error toast.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.eltator.admin.R
import com.eltator.login.ui.LoginActivity

class LoginGoogleCallback(val activity: LoginActivity) : SignInCallback<String> {
    override fun onSuccess(userId: String) {
        Logger2.instance.info("GoogleAuth onSuccess")
        activity.viewModel.googleLogin(userId)
    }

    override fun onCancel() {
        Logger2.instance.info("GoogleAuth onCancel")
    }

    override fun onFailure(e: ApiException) {
        Logger2.instance.error(e, "GoogleAuth onFailure")
        SingleToastUtil.showPlainToastRes(R.string.login_network_connection_error)
    }
}
