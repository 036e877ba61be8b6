/*
 * Zero-argument callback bound to a LoginActivity that, by kind, finishes the activity (0), clears
 * its pendingAction (1) or asks its view model to refresh (any other value); each branch returns
 * VoidValue.INSTANCE.
 */
package unnamed;

import com.eltator.login.ui.LoginActivity;

public final class LoginActivityCallback implements Invocable {
    public final LoginActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
        int i = this.kind;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LoginActivity.companionFlag;
                loginActivity.finish();
                return VoidValue.INSTANCE;
            case 1:
                loginActivity.pendingAction = null;
                return VoidValue.INSTANCE;
            default:
                int i3 = LoginActivity.companionFlag;
                loginActivity.getViewModel().refresh(loginActivity, false);
                return VoidValue.INSTANCE;
        }
    }

    /**
     * The kind is not range-checked, so every value other than 0 and 1 takes the refresh path.
     */
    public LoginActivityCallback(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }
}
