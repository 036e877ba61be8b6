/*
 * Binds the order_item_order_detail_payment_item layout, a ConstraintLayout root carrying three
 * required TextViews for amount, content and description. Either inflate overload ends in bind,
 * which resolves the three views in order and constructs the binding only when all of them exist,
 * so a binding never holds a null field. The first view that cannot be found is reported by its
 * resource name through Preconditions.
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

public final class OrderItemOrderDetailPaymentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDetailPaymentItemAmount;

    @NonNull
    public final TextView orderDetailPaymentItemContent;

    @NonNull
    public final TextView orderDetailPaymentItemDesc;

    private OrderItemOrderDetailPaymentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderDetailPaymentItemAmount, @NonNull TextView orderDetailPaymentItemContent,
            @NonNull TextView orderDetailPaymentItemDesc) {
        this.rootView = rootView;
        this.orderDetailPaymentItemAmount = orderDetailPaymentItemAmount;
        this.orderDetailPaymentItemContent = orderDetailPaymentItemContent;
        this.orderDetailPaymentItemDesc = orderDetailPaymentItemDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the parent's layout parameters
        // while leaving attachment optional; parent must not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.order_item_order_detail_payment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailPaymentItemBinding bind(@NonNull View rootView) {
        int id;
        // The block only scopes the found views; any null result falls out of it to the shared
        // error tail.
        missingId: {
            id = R.id.order_detail_payment_item_amount;
            TextView orderDetailPaymentItemAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailPaymentItemAmount != null) {
                id = R.id.order_detail_payment_item_content;
                TextView orderDetailPaymentItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (orderDetailPaymentItemContent != null) {
                    // id is overwritten before each lookup, so with amount and content present but
                    // desc absent, the error names order_detail_payment_item_desc.
                    id = R.id.order_detail_payment_item_desc;
                    TextView orderDetailPaymentItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (orderDetailPaymentItemDesc != null) {
                        return new OrderItemOrderDetailPaymentItemBinding((ConstraintLayout) rootView,
                            orderDetailPaymentItemAmount, orderDetailPaymentItemContent, orderDetailPaymentItemDesc);
                    }
                }
            }
        }
        Resources res = rootView.getResources();
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        return null;
    }
}
