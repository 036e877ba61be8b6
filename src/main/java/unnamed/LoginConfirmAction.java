/*
 * Runs when the protocol confirmation dialog is accepted. It dismisses the dialog, marks the
 * contract check in the login binding as accepted, and then starts a third-party sign-in picked by
 * mode. Mode 0 starts the Facebook flow through ExpressLoginHelper, and any other mode starts the
 * Google flow through a new GoogleSignInHelper. Each flow gets a callback bound to the same
 * activity.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.eltator.login.databinding.LoginActivityLoginBinding;
import com.eltator.login.dialog.ConfirmProtocolDialog;
import com.eltator.login.ui.LoginActivity;
import kotlin.Unit;

public final class LoginConfirmAction implements Supplier {
    public final int mode;
    public final ConfirmProtocolDialog dialog;
    public final LoginActivity activity;
    public final LoginActivityLoginBinding binding;

    public LoginConfirmAction(ConfirmProtocolDialog confirmProtocolDialog, LoginActivity loginActivity, LoginActivityLoginBinding loginActivityLoginBinding, int i) {
        this.mode = i;
        this.dialog = confirmProtocolDialog;
        this.activity = loginActivity;
        this.binding = loginActivityLoginBinding;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LoginActivityLoginBinding loginActivityLoginBinding = this.binding;
        LoginActivity loginActivity = this.activity;
        DialogFragment dialogFragment = this.dialog;
        switch (i) {
            case 0:
                int i2 = LoginActivity.INITIAL_VALUE;
                // The agreement is recorded before sign-in starts, so the login flow always begins
                // with the contract already accepted.
                dialogFragment.dismiss();
                loginActivity.updateContractCheck(loginActivityLoginBinding, Boolean.TRUE);
                ExpressLoginHelper.Companion.loginWithFacebook(loginActivity, new LoginFacebookCallback(loginActivity));
                return Unit.INSTANCE;
            default:
                int i3 = LoginActivity.INITIAL_VALUE;
                dialogFragment.dismiss();
                loginActivity.updateContractCheck(loginActivityLoginBinding, Boolean.TRUE);
                // A fresh helper is created on each call, so no sign-in state is carried over from
                // an earlier attempt.
                new GoogleSignInHelper().signIn(loginActivity, new LoginGoogleCallback(loginActivity));
                return Unit.INSTANCE;
        }
    }
}
