/*
 * Holds the three TextViews of the customer_dialog_customer_more_option layout under a
 * ShapeLinearLayout root. inflate creates the layout and hands it to bind. bind checks tv_banned,
 * tv_cancel and tv_unbind in that order and either builds the binding or reports the first id it
 * could not find.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each field holds a view that was present in the layout.
 */
public final class CustomerDialogCustomerMoreOptionBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvBanned;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUnbind;

    private CustomerDialogCustomerMoreOptionBinding(
            @NonNull ShapeLinearLayout rootView, @NonNull TextView tvBanned,
            @NonNull TextView tvCancel, @NonNull TextView tvUnbind) {
        this.rootView = rootView;
        this.tvBanned = tvBanned;
        this.tvCancel = tvCancel;
        this.tvUnbind = tvUnbind;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerDialogCustomerMoreOptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDialogCustomerMoreOptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout unattached and attaches it afterwards with addView when asked;
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.customer_dialog_customer_more_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerDialogCustomerMoreOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_banned;
            TextView tvBanned = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBanned == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView tvUnbind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            // The root cast requires the top element of the layout to be a ShapeLinearLayout.
            return new CustomerDialogCustomerMoreOptionBinding((ShapeLinearLayout) rootView,
                    tvBanned, tvCancel, tvUnbind);
        }
        // Example: if tv_banned and tv_cancel exist but tv_unbind does not, id still holds
        // R.id.tv_unbind from its step, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
