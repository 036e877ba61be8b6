/*
 * Binds the order_item_order_detail_payment_error layout, which exposes only its FrameLayout root
 * and no child views. inflate inflates without attaching, adds the root to the parent by hand when
 * asked, and passes it to bind, which only checks for null and casts.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailPaymentErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private OrderItemOrderDetailPaymentErrorBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_order_detail_payment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentErrorBinding bind(@NonNull View rootView) {
        // With no children to look up, null is the only failure checked here; a non-null view that
        // is not a FrameLayout throws ClassCastException on the cast below instead.
        if (rootView == null) {
            Preconditions.throwNullPointer("rootView");
            return null;
        }

        return new OrderItemOrderDetailPaymentErrorBinding((FrameLayout) rootView);
    }
}
