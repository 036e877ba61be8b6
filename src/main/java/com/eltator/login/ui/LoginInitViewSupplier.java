/*
 * Uses a fixed index to pick which LoginActivity$initView$1 device-tracking step invoke runs and
 * returns that step's result: 0 runs initDeviceTracking, and any other value runs
 * initDeviceTrackingAfterStart.
 */
package com.eltator.login.ui;

import unnamed.c41;

public final class LoginInitViewSupplier implements c41 {
    public final int index;

    public LoginInitViewSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LoginActivity$initView$1.initDeviceTracking();
            default:
                return LoginActivity$initView$1.initDeviceTrackingAfterStart();
        }
    }
}
