/*
 * Binds the order_item_order_detail_payment layout: a LinearLayout root with a RecyclerView and a
 * title TextView as required descendants. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then hands it to bind. bind resolves the children in a
 * fixed order and stops at the first one it cannot find.
 */
package com.eltator.order.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderDetailPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView orderDetailPaymentRv;

    @NonNull
    public final TextView orderDetailPaymentTitle;

    private OrderItemOrderDetailPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView orderDetailPaymentRv, @NonNull TextView orderDetailPaymentTitle) {
        this.rootView = rootView;
        this.orderDetailPaymentRv = orderDetailPaymentRv;
        this.orderDetailPaymentTitle = orderDetailPaymentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters derived from a parent, and
        // the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_order_detail_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and each one reassigns id, so on failure id holds the
            // first missing view. If the RecyclerView is found but the title is not, the message
            // ends with the resource name of order_detail_payment_title, in
            // package:id/order_detail_payment_title form.
            id = R.id.order_detail_payment_rv;
            RecyclerView orderDetailPaymentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailPaymentRv != null) {
                id = R.id.order_detail_payment_title;
                TextView orderDetailPaymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (orderDetailPaymentTitle != null) {
                    return new OrderItemOrderDetailPaymentBinding((LinearLayout) rootView, orderDetailPaymentRv,
                        orderDetailPaymentTitle);
                }
            }
        }
        // Reached only when a lookup returned null; the labeled block is never broken out of
        // explicitly, and control simply falls out of it.
        Resources res = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        return null;
    }
}
