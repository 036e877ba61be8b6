/*
 * Binds the live_product_dialog_product_operation layout, a ShapeLinearLayout root with three
 * required text views for cancel, delete and edit. inflate creates the tree and calls bind. bind
 * finds tv_cancel, tv_delete and tv_edit in that order and returns a binding only when all three
 * exist; otherwise it reports the name of the first missing id.
 */
package com.eltator.admin.live.product.databinding;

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

public final class LiveProductDialogProductOperationBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * The three TextView fields are final and non-null once bind succeeds, so callers can use them
     * without null checks.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    private LiveProductDialogProductOperationBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductDialogProductOperationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductDialogProductOperationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than parent.
        // Attachment, if requested, is the addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.live_product_dialog_product_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProductDialogProductOperationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still naming that view. For example, a layout
        // without tv_delete stops after tv_cancel succeeds, reports tv_delete, and never checks
        // tv_edit.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            return new LiveProductDialogProductOperationBinding((ShapeLinearLayout) rootView,
                    tvCancel, tvDelete, tvEdit);
        }
        // Builds a readable resource name for the message; null is returned only if
        // Preconditions.fail returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
