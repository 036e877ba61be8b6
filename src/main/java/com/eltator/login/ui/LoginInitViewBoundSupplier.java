/*
 * Holds a LoginActivity and an index, and on invoke passes the activity to one of two
 * LoginActivity$initView$1 helpers, returning that helper's result.
 */
package com.eltator.login.ui;

import unnamed.c41;

public final class LoginInitViewBoundSupplier implements c41 {
    public final int index;
    public final LoginActivity activity;

    public LoginInitViewBoundSupplier(LoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects showUserRightsDialog; any other value falls to finishActivity.
        switch (this.index) {
            case 0:
                LoginActivity loginActivity = this.activity;
                return LoginActivity$initView$1.showUserRightsDialog(loginActivity);
            default:
                LoginActivity finishingActivity = this.activity;
                return LoginActivity$initView$1.finishActivity(finishingActivity);
        }
    }
}
