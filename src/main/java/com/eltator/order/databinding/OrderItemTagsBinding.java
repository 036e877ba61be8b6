/*
 * Binds the order_item_tags layout, whose root is a ShapeLinearLayout containing a delete
 * ImageView and a label TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both children by ID and constructs the binding only if both exist, otherwise
 * it reports the missing ID.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemTagsBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView tagDeleteIv;

    @NonNull
    public final TextView tagTv;

    private OrderItemTagsBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView tagDeleteIv, @NonNull TextView tagTv) {
        this.rootView = rootView;
        this.tagDeleteIv = tagDeleteIv;
        this.tagTv = tagTv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for the root while attachToRoot stays false; adding to
        // the parent happens only when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.order_item_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemTagsBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        missingId: {
            // The layout IDs are snake_case (tag_delete_iv, tag_tv) while the fields are
            // camelCase, so renaming an ID in the layout means changing the lookup here.
            id = R.id.tag_delete_iv;
            ImageView tagDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagDeleteIv == null) {
                break missingId;
            }

            // Reached only when tagDeleteIv was found; a missing tag_tv is reported under its own
            // name.
            id = R.id.tag_tv;
            TextView tagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            // The root must be a ShapeLinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new OrderItemTagsBinding((ShapeLinearLayout) rootView, tagDeleteIv, tagTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
