/*
 * One click listener serves three condition sections of the discount edit module, and type chooses
 * the section. It casts both bindings to that section's layout binding and starts the matching
 * coroutine block with the module and both bindings. The free-shipping and condition blocks go to
 * a24.A together with the module's lifecycle scope, while the buy-X-get-Y block runs through the
 * module's view model via launchCoroutine$default.
 */
package com.eltator.discount.ui.edit;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.common.base.BaseBizVM;
import com.eltator.discount.databinding.DiscountConditionCustomerBuyLayoutBinding;
import com.eltator.discount.databinding.DiscountConditionLayoutBinding;
import com.eltator.discount.databinding.DiscountConditionModuleBinding;

import unnamed.a24;
import androidx.viewbinding.ViewBinding;

public final class DiscountConditionClickListener implements View.OnClickListener {
    // 0: free shipping, 1: buy X get Y, otherwise: condition
    public final int type;
    public final DiscountConditionModule module;
    /**
     * firstBinding and secondBinding must both belong to the binding class that type selects, or
     * the casts in onClick throw ClassCastException.
     */
    public final ViewBinding firstBinding;
    public final ViewBinding secondBinding;

    public DiscountConditionClickListener(DiscountConditionModule discountConditionModule, ViewBinding firstBinding, ViewBinding secondBinding, int type) {
        this.type = type;
        this.module = discountConditionModule;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ViewBinding secondBinding = this.secondBinding;
        ViewBinding firstBinding = this.firstBinding;
        DiscountConditionModule module = this.module;
        // type is fixed at construction, so a given instance always takes the same branch. Any
        // value other than 0 or 1, such as 2 or -1, falls to the condition branch.
        switch (type) {
            case 0:
                {
                    DiscountConditionModuleBinding first = (DiscountConditionModuleBinding) firstBinding;
                    DiscountConditionModuleBinding second = (DiscountConditionModuleBinding) secondBinding;
                    a24.A(LifecycleOwnerKt.getLifecycleScope(module), null, null,
                            new DiscountConditionModule$initFreeShipping$1$1$1(module, first, second, null), 3);
                    return;
                }
            case 1:
                {
                    DiscountConditionCustomerBuyLayoutBinding first = (DiscountConditionCustomerBuyLayoutBinding) firstBinding;
                    DiscountConditionCustomerBuyLayoutBinding second = (DiscountConditionCustomerBuyLayoutBinding) secondBinding;
                    // Unlike the other two branches, this one starts its block through the
                    // module's view model instead of the module's lifecycle scope.
                    BaseBizVM.launchCoroutine$default(module.getViewModel(), null, false,
                            new DiscountConditionModule$initBuyXFreeY$1$1$1$1(module, first, second, null), 7);
                    return;
                }
            default:
                {
                    DiscountConditionLayoutBinding first = (DiscountConditionLayoutBinding) firstBinding;
                    DiscountConditionLayoutBinding second = (DiscountConditionLayoutBinding) secondBinding;
                    a24.A(LifecycleOwnerKt.getLifecycleScope(module), null, null,
                            new DiscountConditionModule$initCondition$1$1$1(module, first, second, null), 3);
                    return;
                }
        }
    }
}
