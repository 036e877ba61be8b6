/*
 * Binds a layout whose ConstraintLayout root holds a single FragmentContainerView. inflate builds
 * the tree and hands it to bind, which finds the container by id and wraps both views, or else
 * reports the missing id by resource name through Preconditions.throwNullPointer.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopActivityShopSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView shopSettingFragmentContainer;

    private ShopActivityShopSettingBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.shopSettingFragmentContainer = fragmentContainerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ShopActivityShopSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopActivityShopSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the layout's own root comes back. When z is true, the
        // caller's parent receives it through addView and must therefore be non-null.
        View inflate = layoutInflater.inflate(R.layout.shop_activity_shop_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShopActivityShopSettingBinding bind(View view) {
        // Only one child is required, so its id is written directly into the failure message
        // rather than tracked in a variable.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.shop_setting_fragment_container);
        if (fragmentContainerView != null) {
            // The root cast requires the layout to start with a ConstraintLayout.
            return new ShopActivityShopSettingBinding((ConstraintLayout) view, fragmentContainerView);
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shop_setting_fragment_container)));
        // If throwNullPointer returns, the caller receives null.
        return null;
    }
}
