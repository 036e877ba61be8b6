package com.eltator.login.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.eltator.admin.R;
import com.eltator.login.model.H5LoginIsRegisteredEvent;

import unnamed.SingleToastUtil;
import kotlin.text.StringsKt;

/**
 * Observer for H5LoginIsRegisteredEvent values. onChanged casts its argument unchecked, so any
 * other payload type throws ClassCastException.
 */
public final class LoginRegisteredObserver implements Observer {
    public final LoginActivity activity;

    public LoginRegisteredObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        H5LoginIsRegisteredEvent h5LoginIsRegisteredEvent = (H5LoginIsRegisteredEvent) obj;
        int INITIAL_VALUE = LoginActivity.INITIAL_VALUE;
        // A usePasswordLogin reason only prefills the account and area and shows a toast. It
        // returns before the channel check, so no coroutine is launched.
        if (h5LoginIsRegisteredEvent.getReason() == H5LoginIsRegisteredEvent.Reason.usePasswordLogin) {
            LoginActivity loginActivity = this.activity;
            loginActivity.fillAccountAndArea(h5LoginIsRegisteredEvent.getEmail(), h5LoginIsRegisteredEvent.getPhone());
            SingleToastUtil.showPlainToastRes(R.string.login_third_login_use_password);
            return;
        }


        String channel = h5LoginIsRegisteredEvent.getChannel();
        // Events with a null channel, or one for which StringsKt.isBlank returns true, are dropped.
        if (channel != null && !StringsKt.isBlank(channel)) {
            LoginActivity loginActivity = this.activity;
            // launchWhenResumed holds the work until the activity is resumed.
            // Once resumed, the activity keeps the account the login page registered (a password
            // login then counts as a registered account) and shows it in the account fields.
            LifecycleOwnerKt.getLifecycleScope(loginActivity).launchWhenResumed((scope, continuation) -> {
                loginActivity.loginAccountInfo = h5LoginIsRegisteredEvent;
                loginActivity.fillAccountAndArea(h5LoginIsRegisteredEvent.getEmail(), h5LoginIsRegisteredEvent.getPhone());
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
