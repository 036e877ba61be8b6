/*
 * Click listener for the overlay section of the discount editor. Each click builds a new initView
 * coroutine block for the module and passes it to a24.A together with the module's lifecycle
 * scope; the clicked view is not used.
 */
package com.eltator.discount.ui.edit;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.a24;

public final class DiscountOverlayClickListener implements View.OnClickListener {
    public final DiscountOverlayModule module;

    public DiscountOverlayClickListener(DiscountOverlayModule discountOverlayModule) {
        this.module = discountOverlayModule;
    }

    @Override
    public final void onClick(View view) {
        DiscountOverlayModule module = this.module;
        a24.A(LifecycleOwnerKt.getLifecycleScope(module), null, null, new DiscountOverlayModule$initView$1$l$1$1(module, null), 3);
    }
}
