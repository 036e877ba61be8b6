/*
 * Wraps one of two permission requests for a FragmentActivity as a Producer. The choice is made by
 * the mode given at construction, and invoke returns whatever the chosen request helper returns.
 */
package com.eltator.common.util;

import androidx.fragment.app.FragmentActivity;

import unnamed.Producer;

public final class PermissionRequestInvoker implements Producer {
    /**
     * Fixed at construction, so every invoke on one instance issues the same kind of request. For
     * example, both 1 and -1 fall to the default branch.
     */
    public final int mode;
    public final FragmentActivity activity;

    public PermissionRequestInvoker(FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        // 0 requests the camera permission, anything else the scan camera permission
        switch (this.mode) {
            case 0:
                return AdminPermissionUtils$requestCameraPermission$1$1.request(this.activity);
            default:
                return AdminPermissionUtils$requestScanCameraPermission$1$1.request(this.activity);
        }
    }
}
