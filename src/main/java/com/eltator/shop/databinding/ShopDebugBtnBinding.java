/*
 * Binds a layout whose root is itself a ShapeButton, so no child lookups are done and the same
 * view fills both the root and debugBtn.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ShopDebugBtnBinding implements ViewBinding {
    public final ShapeButton debugBtn;
    /**
     * The same object as debugBtn; getRoot returns it typed as ShapeButton.
     */
    private final ShapeButton rootView;

    private ShopDebugBtnBinding(ShapeButton shapeButton, ShapeButton shapeButton2) {
        this.rootView = shapeButton;
        this.debugBtn = shapeButton2;
    }

    @Override
    public ShapeButton getRoot() {
        return this.rootView;
    }

    public static ShopDebugBtnBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopDebugBtnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.shop_debug_btn, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShopDebugBtnBinding bind(View view) {
        // Only a null view is rejected. A non-null view that is not a ShapeButton fails the cast
        // below with ClassCastException, while a null view is reported under the name rootView,
        // and bind yields null if that call returns.
        if (view != null) {
            ShapeButton shapeButton = (ShapeButton) view;
            return new ShopDebugBtnBinding(shapeButton, shapeButton);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }
}
