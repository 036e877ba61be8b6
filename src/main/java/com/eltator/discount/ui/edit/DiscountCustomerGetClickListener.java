/*
 * Click listener for the customer-get section of the discount editor. It starts one of two
 * coroutine blocks, each built with the module and its binding. With type 0 the block runs through
 * the module's view model. Any other value hands the second block to CommonExt.launch$default,
 * which is given null as its first argument.
 */
package com.eltator.discount.ui.edit;

import android.view.View;

import com.eltator.common.base.BaseBizVM;
import com.eltator.discount.databinding.DiscountCustomerGetModuleBinding;
import com.eltator.framework.common.ext.CommonExt;

public final class DiscountCustomerGetClickListener implements View.OnClickListener {
    // 0: view-model action, otherwise: common launch action
    public final int type;
    public final DiscountCustomerGetModule module;
    public final DiscountCustomerGetModuleBinding binding;

    public DiscountCustomerGetClickListener(DiscountCustomerGetModule discountCustomerGetModule, DiscountCustomerGetModuleBinding discountCustomerGetModuleBinding, int i) {
        this.type = i;
        this.module = discountCustomerGetModule;
        this.binding = discountCustomerGetModuleBinding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DiscountCustomerGetModuleBinding binding = this.binding;
        DiscountCustomerGetModule module = this.module;
        // Only 0 selects the view-model branch; any other value, such as 1 or 5, takes the default
        // branch.
        switch (type) {
            case 0:
                {
                    BaseBizVM.launchCoroutine$default(module.getViewModel(), null, false, new DiscountCustomerGetModule$initView$1$1$1(module, binding, null), 7);
                    return;
                }
            default:
                {
                    CommonExt.launch$default(null,
                            new DiscountCustomerGetModule$initView$1$2$1(module, binding, null), 3);
                    return;
                }
        }
    }
}
