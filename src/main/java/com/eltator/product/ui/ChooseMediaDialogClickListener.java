/*
 * Click handler for a ChooseMediaDialog. Each click launches the dialog's onViewCreated coroutine
 * block in the coroutine scope of the dialog's lifecycle registry.
 */
package com.eltator.product.ui;

import android.view.View;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleRegistry;

import unnamed.CoroutineLauncher;

public final class ChooseMediaDialogClickListener implements View.OnClickListener {
    public final ChooseMediaDialog dialog;

    public ChooseMediaDialogClickListener(ChooseMediaDialog chooseMediaDialog) {
        this.dialog = chooseMediaDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseMediaDialog chooseMediaDialog = this.dialog;
        LifecycleRegistry lifecycleRegistry = chooseMediaDialog.O;
        // The work runs in a coroutine rather than inside onClick, and the scope ties it to the
        // registry held in the dialog's field O, so it is cancelled when that lifecycle is
        // destroyed.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleRegistry), null, null, new ChooseMediaDialog$onViewCreated$1$2$1(chooseMediaDialog, null), 3);
    }
}
