/*
 * Binds the order_item_product_edit_status layout, a ConstraintLayout root holding a count
 * TextView and a status ImageView. The inflate overloads create the view tree and pass its root to
 * bind. bind finds both children by ID and reports the first one missing instead of returning a
 * binding with null fields.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemProductEditStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final ImageView statusView;

    /**
     * Private so that only bind, after both lookups succeed, can create an instance.
     */
    private OrderItemProductEditStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countTv, @NonNull ImageView statusView) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemProductEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemProductEditStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root rather than the
        // parent; attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_item_product_edit_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemProductEditStatusBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // countTv is searched first, so when both children are missing the failure names countTv;
        // when only statusView is missing, id has moved on to statusView and that name is
        // reported.
        missingId: {
            id = R.id.countTv;
            TextView countTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.statusView;
            ImageView statusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if the layout's
            // top element has another type.
            return new OrderItemProductEditStatusBinding((ConstraintLayout) rootView, countTv,
                statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
