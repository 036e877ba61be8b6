/*
 * Binds the order_item_order_detail_seq layout, a ConstraintLayout root with a copy button, a
 * title and a value TextView. inflate inflates without attaching, adds the root to the parent
 * itself when attachToParent is true, and hands it to bind. bind finds the three views in order
 * and returns a binding only when all are present; otherwise it reports the first missing one by
 * resource name.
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

public final class OrderItemOrderDetailSeqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderDetailSeqCopyBtn;

    @NonNull
    public final TextView orderDetailSeqTitle;

    @NonNull
    public final TextView orderDetailSeqTv;

    private OrderItemOrderDetailSeqBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderDetailSeqCopyBtn, @NonNull TextView orderDetailSeqTitle,
            @NonNull TextView orderDetailSeqTv) {
        this.rootView = rootView;
        this.orderDetailSeqCopyBtn = orderDetailSeqCopyBtn;
        this.orderDetailSeqTitle = orderDetailSeqTitle;
        this.orderDetailSeqTv = orderDetailSeqTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemOrderDetailSeqBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must place the returned root itself, since no parent is involved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemOrderDetailSeqBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the branch below calls
        // addView on it.
        View root = inflater.inflate(R.layout.order_item_order_detail_seq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemOrderDetailSeqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups are limited to the root's descendants and run in the order copy button,
            // title, value; id ends up as the id of the first view not found.
            id = R.id.order_detail_seq_copy_btn;
            TextView orderDetailSeqCopyBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailSeqCopyBtn != null) {
                id = R.id.order_detail_seq_title;
                TextView orderDetailSeqTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (orderDetailSeqTitle != null) {
                    id = R.id.order_detail_seq_tv;
                    TextView orderDetailSeqTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (orderDetailSeqTv != null) {
                        // Casting the root assumes the layout's top element is a ConstraintLayout;
                        // otherwise it throws ClassCastException.
                        return new OrderItemOrderDetailSeqBinding((ConstraintLayout) rootView, orderDetailSeqCopyBtn,
                            orderDetailSeqTitle, orderDetailSeqTv);
                    }
                }
            }
        }
        Resources res = rootView.getResources();
        // For example, a missing value view yields a message naming order_detail_seq_tv.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(res.getResourceName(id)));
        return null;
    }
}
