/*
 * Binds the order_select_payment_title layout, whose root is itself the only bound view, a
 * TextView. Because there are no children to look up, bind just checks the root for null and casts
 * it.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderSelectPaymentTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private OrderSelectPaymentTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSelectPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderSelectPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_select_payment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSelectPaymentTitleBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only case checked; it is reported as
        // "rootView".
        if (rootView == null) {
            Preconditions.fail("rootView");
            return null;
        }

        // The title is the root view, so tvTitle and rootView refer to the same TextView; a root
        // of another type throws ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new OrderSelectPaymentTitleBinding((TextView) rootView, tvTitle);
    }
}
