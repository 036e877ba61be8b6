/*
 * Wraps the order_item_draft_detail_delete layout, whose root is a ShapeLinearLayout and is also
 * its only bound view. inflate creates the layout and calls bind. bind does no child lookup: it
 * casts the root and stores it in both fields.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftDetailDeleteBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout llDelete;

    private OrderItemDraftDetailDeleteBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout llDelete) {
        this.rootView = rootView;
        this.llDelete = llDelete;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemDraftDetailDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemDraftDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_draft_detail_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bind methods, this one accepts a null root and checks it explicitly. The
     * failure message is the fixed text rootView, because there is no child id to name.
     */
    @Nullable
    public static OrderItemDraftDetailDeleteBinding bind(@Nullable View rootView) {
        if (rootView == null) {
            Preconditions.fail("rootView");
            // Reached only if fail returns normally, and it matches the Nullable return type.
            return null;
        }

        // llDelete and rootView end up as the same object. A root of another class throws
        // ClassCastException here.
        ShapeLinearLayout llDelete = (ShapeLinearLayout) rootView;

        return new OrderItemDraftDetailDeleteBinding((ShapeLinearLayout) rootView, llDelete);
    }
}
