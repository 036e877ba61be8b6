/*
 * Binds a popup item layout with four row containers (copy, delete, save and view). It also holds
 * four images and four texts, all below a ConstraintLayout root. inflate passes the inflated root
 * to bind, which looks up all twelve children by id in a fixed order. bind builds the binding only
 * when every child is present, and otherwise reports the first id that is missing.
 */
package com.eltator.common.databinding;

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

public final class CommonLayoutPopupItemDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four ConstraintLayout fields are child containers found by id. Each is a separate view
     * from the root returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout clCopyProduct;

    @NonNull
    public final ConstraintLayout clDelete;

    @NonNull
    public final ConstraintLayout clSaveProduct;

    @NonNull
    public final ConstraintLayout clViewProduct;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivIcon;

    /**
     * ivIcon2 and tvContent2 are distinct ids from ivIcon and tvContent; each pair is looked up
     * separately and both views must exist.
     */
    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvCopyContent;

    @NonNull
    public final TextView tvViewContent;

    /**
     * Thirteen arguments are grouped by type, four ConstraintLayout, four ImageView and four
     * TextView after the root. Any two in the same group can be swapped without a compile error,
     * so the order here must stay in step with the call in bind.
     */
    private CommonLayoutPopupItemDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCopyProduct, @NonNull ConstraintLayout clDelete,
            @NonNull ConstraintLayout clSaveProduct, @NonNull ConstraintLayout clViewProduct,
            @NonNull ImageView ivCopy, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
            @NonNull ImageView ivView, @NonNull TextView tvContent, @NonNull TextView tvContent2,
            @NonNull TextView tvCopyContent, @NonNull TextView tvViewContent) {
        this.rootView = rootView;
        this.clCopyProduct = clCopyProduct;
        this.clDelete = clDelete;
        this.clSaveProduct = clSaveProduct;
        this.clViewProduct = clViewProduct;
        this.ivCopy = ivCopy;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.ivView = ivView;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvCopyContent = tvCopyContent;
        this.tvViewContent = tvViewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutPopupItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with default layout params; the caller adds getRoot() where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutPopupItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below alone decides attachment; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_layout_popup_item_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutPopupItemDeleteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups follow this order: the four containers, then the four images, then the four
            // texts. If cl_save_product and iv_view are both missing, id stops at cl_save_product,
            // and only that name is reported.
            id = R.id.cl_copy_product;
            // A view with this id that is not a ConstraintLayout fails this cast with
            // ClassCastException instead of producing the missing-id message.
            ConstraintLayout clCopyProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCopyProduct == null) {
                break missingId;
            }

            id = R.id.cl_delete;
            ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDelete == null) {
                break missingId;
            }

            id = R.id.cl_save_product;
            ConstraintLayout clSaveProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSaveProduct == null) {
                break missingId;
            }

            id = R.id.cl_view_product;
            ConstraintLayout clViewProduct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clViewProduct == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            // iv_icon is searched among all views below the root, so if a nested container holds a
            // view with the same id, whichever findViewById reaches first is bound.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_view;
            ImageView ivView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_copy_content;
            TextView tvCopyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopyContent == null) {
                break missingId;
            }

            // Last check; reaching past it means all twelve children exist and have the expected
            // types.
            id = R.id.tv_view_content;
            TextView tvViewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewContent == null) {
                break missingId;
            }

            // The root itself is cast only now, so a root of another type throws
            // ClassCastException after every child has been found.
            return new CommonLayoutPopupItemDeleteBinding((ConstraintLayout) rootView,
                    clCopyProduct, clDelete, clSaveProduct, clViewProduct, ivCopy, ivIcon, ivIcon2,
                    ivView, tvContent, tvContent2, tvCopyContent, tvViewContent);
        }
        // The message carries the resource name of the first missing id, such as one ending in
        // ":id/tv_copy_content".
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
