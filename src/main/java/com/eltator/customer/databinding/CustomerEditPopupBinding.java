/*
 * Binds the customer_edit_popup layout: a ShapeLinearLayout root holding the TextViews deleteTv
 * and editTv. inflate creates the root and always goes through bind. bind looks up deleteTv, then
 * editTv, and builds the binding only if both are found.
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
 * Both public fields are non-null in every instance, since the private constructor is called only
 * after the null checks in bind.
 */
public final class CustomerEditPopupBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView editTv;

    private CustomerEditPopupBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView deleteTv, @NonNull TextView editTv) {
        this.rootView = rootView;
        this.deleteTv = deleteTv;
        this.editTv = editTv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerEditPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerEditPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned; it is added to parent only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.customer_edit_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ShapeLinearLayout; a View of another type makes the cast in the return
     * throw ClassCastException, even after both lookups succeed.
     */
    @NonNull
    public static CustomerEditPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.deleteTv;
            TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.editTv;
            TextView editTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            return new CustomerEditPopupBinding((ShapeLinearLayout) rootView, deleteTv, editTv);
        }
        // Example: if deleteTv is missing, the block is left before editTv is looked up, so only
        // R.id.deleteTv is named.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
