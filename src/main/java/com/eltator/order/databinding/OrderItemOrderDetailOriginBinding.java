/*
 * Wraps the inflated order_item_order_detail_origin layout, whose root is a ConstraintLayout
 * holding one required TextView. Both inflate overloads end in bind, which looks the TextView up
 * among the root's descendants and either builds the binding or passes the missing id to
 * Preconditions.throwNullPointer.
 */
package com.eltator.order.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderDetailOriginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDetailOriginId;

    private OrderItemOrderDetailOriginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderDetailOriginId) {
        this.rootView = rootView;
        this.orderDetailOriginId = orderDetailOriginId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailOriginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailOriginBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent only supplies layout parameters;
        // attaching is done by hand below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.order_item_order_detail_origin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailOriginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is declared outside the block so the error tail after it can name whichever
            // lookup failed.
            id = R.id.order_detail_origin_id;
            TextView orderDetailOriginId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailOriginId != null) {
                // The root is cast without a check, so a layout whose root is not a
                // ConstraintLayout fails here with ClassCastException.
                return new OrderItemOrderDetailOriginBinding((ConstraintLayout) rootView, orderDetailOriginId);
            }
        }
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        return null;
    }
}
