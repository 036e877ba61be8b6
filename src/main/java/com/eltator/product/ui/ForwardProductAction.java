/*
 * No-argument Kotlin action that branches on label. Label 0 clears the product selection on a
 * ForwardProductFragment and then starts its delayed refetch. Any other label opens the app's
 * system settings from a FragmentActivity. The type of target must match the label, because each
 * branch casts it, and a mismatched pair fails with a ClassCastException only when invoke runs.
 */
package com.eltator.product.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ForwardProductAction implements Function0 {
    public final int label;
    public final Object target;

    public ForwardProductAction(Object obj, int i) {
        this.label = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.label;
        Object target = this.target;
        switch (i) {
            case 0:
                ForwardProductFragment forwardProductFragment = (ForwardProductFragment) target;
                forwardProductFragment.getViewModel().resetSelection();
                // The delayed reload coroutine is the fragment's fetchDataWithDelay.
                forwardProductFragment.fetchDataWithDelay();
                // Both branches return Unit.INSTANCE because the Function0 caller expects a value.
                return Unit.INSTANCE;
            default:
                // The permission dialog's settings action: opens the app's system settings.
                ProductSkuFragment.Companion.openAppSettings((FragmentActivity) target);
                return Unit.INSTANCE;
        }
    }
}
