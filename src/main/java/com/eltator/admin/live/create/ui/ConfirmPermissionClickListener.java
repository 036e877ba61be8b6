/*
 * Closes the dialog when its view is clicked, then launches a coroutine that is given the stored
 * activity and listener.
 */
package com.eltator.admin.live.create.ui;

import android.view.View;

import androidx.appcompat.app.b;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;
import unnamed.LiveCreateDialogListener;

public final class ConfirmPermissionClickListener implements View.OnClickListener {
    public final b dialog;
    public final LiveCreateMainActivity activity;
    public final LiveCreateDialogListener permissions;

    public ConfirmPermissionClickListener(b dialog, LiveCreateMainActivity activity, LiveCreateDialogListener permissions) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        // The coroutine is tied to the dialog's lifecycle scope rather than the activity's. Only
        // activity and permissions are handed to the launched block, and nothing else of this
        // listener is used after dismiss().
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dialog), null, null,
                new LiveCreateMainActivity$checkPermissions$1$1$1(activity, permissions, null), 3);
    }
}
