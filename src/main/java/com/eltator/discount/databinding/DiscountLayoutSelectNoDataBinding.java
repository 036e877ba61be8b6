/*
 * Wraps the discount_layout_select_no_data layout in typed fields: inflate builds the view tree
 * and hands its root to bind, which finds the image view and two text views under that root and
 * keeps them, with the root, in final fields. The root ConstraintLayout is stored twice, as
 * rootView and as emptyRoot, so both fields refer to one view. bind makes no object unless every
 * child is found.
 */
package com.eltator.discount.databinding;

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

public final class DiscountLayoutSelectNoDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyRoot;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvMsg2;

    /**
     * Private, so each instance comes through bind after all three children were found.
     */
    private DiscountLayoutSelectNoDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivImage,
            @NonNull TextView tvMsg, @NonNull TextView tvMsg2) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.ivImage = ivImage;
        this.tvMsg = tvMsg;
        this.tvMsg2 = tvMsg2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountLayoutSelectNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountLayoutSelectNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root while parent still supplies layout
        // parameters; with attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_layout_select_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountLayoutSelectNoDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // instead of reaching the missing-ID message.
            ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_msg2;
            TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg2 == null) {
                break missingId;
            }

            return new DiscountLayoutSelectNoDataBinding((ConstraintLayout) rootView, emptyRoot,
                    ivImage, tvMsg, tvMsg2);
        }
        // id still holds the first ID whose lookup returned null, for example the tv_msg2 ID when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
