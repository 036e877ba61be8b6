/*
 * Click listener shared by the country, customer, limit and product sections of the discount
 * editor. type selects both the module class the fragment is cast to and the binding class the
 * binding is cast to. Country, customer and product start their initView block through the
 * module's view model. Limit instead passes its block to a24.A together with the fragment's
 * lifecycle scope.
 */
package com.eltator.discount.ui.edit;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseFragment;
import com.eltator.common.base.BaseBizVM;
import com.eltator.discount.databinding.DiscountCountryModuleBinding;
import com.eltator.discount.databinding.DiscountCustomerModuleBinding;
import com.eltator.discount.databinding.DiscountLimitModuleBinding;
import com.eltator.discount.databinding.DiscountProductModuleBinding;

import unnamed.a24;
import androidx.viewbinding.ViewBinding;

public final class DiscountModuleClickListener implements View.OnClickListener {
    // 0: country, 1: customer, 2: limit, otherwise: product
    public final int type;
    /**
     * Stored as BaseFragment and cast in onClick, so it must be the module class that type names,
     * or a ClassCastException follows. The binding must likewise match that module's layout.
     */
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public DiscountModuleClickListener(BaseFragment baseFragment, ViewBinding binding, int i) {
        this.type = i;
        this.fragment = baseFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ViewBinding binding = this.binding;
        BaseFragment fragment = this.fragment;
        // Every branch returns right after starting its block, so none falls through. Type 3, or
        // any value outside 0 to 2, lands on the product branch.
        switch (type) {
            case 0:
                {
                    DiscountCountryModule module = (DiscountCountryModule) fragment;
                    DiscountCountryModuleBinding moduleBinding = (DiscountCountryModuleBinding) binding;
                    BaseBizVM.launchCoroutine$default(module.getViewModel(), null, false,
                            new DiscountCountryModule$initView$1$1$1(module, moduleBinding, null), 7);
                    return;
                }
            case 1:
                {
                    DiscountCustomerModule module = (DiscountCustomerModule) fragment;
                    DiscountCustomerModuleBinding moduleBinding = (DiscountCustomerModuleBinding) binding;
                    BaseBizVM.launchCoroutine$default(module.getViewModel(), null, false,
                            new DiscountCustomerModule$initView$1$1$1(module, moduleBinding, null), 7);
                    return;
                }
            case 2:
                {
                    DiscountLimitModule module = (DiscountLimitModule) fragment;
                    DiscountLimitModuleBinding moduleBinding = (DiscountLimitModuleBinding) binding;
                    // This is the only branch that uses the fragment's lifecycle scope instead of
                    // the module's view model.
                    a24.A(LifecycleOwnerKt.getLifecycleScope(module), null, null,
                            new DiscountLimitModule$initView$1$l$1$1(module, moduleBinding, null), 3);
                    return;
                }
            default:
                {
                    DiscountProductModule module = (DiscountProductModule) fragment;
                    DiscountProductModuleBinding moduleBinding = (DiscountProductModuleBinding) binding;
                    BaseBizVM.launchCoroutine$default(module.getViewModel(), null, false,
                            new DiscountProductModule$initView$1$1$1(module, moduleBinding, null), 7);
                    return;
                }
        }
    }
}
