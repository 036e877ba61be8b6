/*
 * Wraps the shop_logoff_revoke_result_fragment layout. The binding holds no child views, only its
 * LinearLayout root, so bind just casts that root.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

public final class ShopLogoffRevokeResultFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShopLogoffRevokeResultFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopLogoffRevokeResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopLogoffRevokeResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout root rather than parent.
        View root = inflater.inflate(R.layout.shop_logoff_revoke_result_fragment, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopLogoffRevokeResultFragmentBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id message, so a null root is caught here by name. A
        // root of another type fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShopLogoffRevokeResultFragmentBinding((LinearLayout) rootView);
    }
}
