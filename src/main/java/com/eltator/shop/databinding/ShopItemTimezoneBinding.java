/*
 * Binds the shop_item_timezone layout, which is a single TextView. bind does no id lookups and
 * stores that one view as both root and value.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

public final class ShopItemTimezoneBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView value;

    private ShopItemTimezoneBinding(@NonNull TextView rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_item_timezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemTimezoneBinding bind(@NonNull View rootView) {
        // Explicit check so a null root fails with a message naming rootView. A root that is not a
        // TextView fails instead at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // value is the root itself, so changing value changes the view getRoot returns.
        TextView value = (TextView) rootView;

        return new ShopItemTimezoneBinding((TextView) rootView, value);
    }
}
