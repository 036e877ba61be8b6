/*
 * Gives typed access to the customer_dialog_press_address layout, whose FrameLayout root holds a
 * delete TextView and an edit TextView. inflate produces the root and passes it to bind. bind
 * returns a binding only when both ids resolve; otherwise it reports the one that is missing.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both view fields are final and set once by the private constructor, after bind has checked them
 * for null.
 */
public final class CustomerDialogPressAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView customerAddressDeleteBtn;

    @NonNull
    public final TextView customerAddressEditBtn;

    private CustomerDialogPressAddressBinding(@NonNull FrameLayout rootView,
            @NonNull TextView customerAddressDeleteBtn, @NonNull TextView customerAddressEditBtn) {
        this.rootView = rootView;
        this.customerAddressDeleteBtn = customerAddressDeleteBtn;
        this.customerAddressEditBtn = customerAddressEditBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerDialogPressAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDialogPressAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true, the root is added to parent, which then
        // must not be null.
        View root = inflater.inflate(R.layout.customer_dialog_press_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks customer_address_delete_btn before customer_address_edit_btn; rootView must be a
     * FrameLayout or the final cast throws.
     */
    @NonNull
    public static CustomerDialogPressAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.customer_address_delete_btn;
            TextView customerAddressDeleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerAddressDeleteBtn == null) {
                break missingId;
            }

            id = R.id.customer_address_edit_btn;
            TextView customerAddressEditBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerAddressEditBtn == null) {
                break missingId;
            }

            return new CustomerDialogPressAddressBinding((FrameLayout) rootView,
                    customerAddressDeleteBtn, customerAddressEditBtn);
        }
        // Example: if only customer_address_edit_btn is missing, id was set to
        // R.id.customer_address_edit_btn just before its null check, so that name is the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
