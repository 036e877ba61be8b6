package com.eltator.customer.ui.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

/**
 * Starts the dialog's file work in the fragment lifecycle scope, not the view lifecycle. It always
 * returns UnitValue.INSTANCE.
 */
public final class MetaFieldFileCallback implements Function0 {
    public final CustomerMetaFieldFileDialog dialog;

    public MetaFieldFileCallback(CustomerMetaFieldFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        CustomerMetaFieldFileDialog customerMetaFieldFileDialog = this.dialog;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customerMetaFieldFileDialog), null, null, new CustomerMetaFieldFileDialog$onViewCreated$1$9$1$1$1(customerMetaFieldFileDialog, null), 3);
        return UnitValue.INSTANCE;
    }
}
