/*
 * Click listener for the condition section of the automatic discount editor. Each click creates a
 * new initCondition block that holds the module and its binding, and passes it to a24.A together
 * with the module's lifecycle scope. The view that was clicked is not used.
 */
package com.eltator.discount.ui.edit.auto;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.discount.databinding.AutoDiscountConditionModuleBinding;

import unnamed.a24;

public final class AutoDiscountConditionClickListener implements View.OnClickListener {
    public final AutoDiscountConditionModule module;
    public final AutoDiscountConditionModuleBinding binding;

    public AutoDiscountConditionClickListener(AutoDiscountConditionModule autoDiscountConditionModule, AutoDiscountConditionModuleBinding autoDiscountConditionModuleBinding) {
        this.module = autoDiscountConditionModule;
        this.binding = autoDiscountConditionModuleBinding;
    }

    @Override
    public final void onClick(View view) {
        AutoDiscountConditionModule module = this.module;
        a24.A(LifecycleOwnerKt.getLifecycleScope(module), null, null,
                new AutoDiscountConditionModule$initCondition$1$1$1(module, this.binding, null), 3);
    }
}
