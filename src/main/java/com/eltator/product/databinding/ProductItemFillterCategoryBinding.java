/*
 * Binds the product_item_fillter_category layout: a ConstraintLayout root with a divider view, a
 * check ImageView and a name TextView. bind looks up the three children in a fixed order and keeps
 * the current id, so the first missing one can be named in the a9.B message. Otherwise it builds
 * the binding through the private constructor.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemFillterCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View with no cast in bind, so any view class with the divider id is
     * accepted.
     */
    public final View divider;

    public final ImageView ivCheck;

    public final TextView tvName;

    private ProductItemFillterCategoryBinding(ConstraintLayout rootView,
            View divider, ImageView ivCheck, TextView tvName) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductItemFillterCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemFillterCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root gets suitable layout params and
        // remains the returned view for bind.
        View root = inflater.inflate(R.layout.product_item_fillter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If iv_check is absent, the block exits with id equal to R.id.iv_check, and tv_name is never
     * looked up.
     */
    public static ProductItemFillterCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new ProductItemFillterCategoryBinding((ConstraintLayout) rootView, divider,
                    ivCheck, tvName);
        }
        // Resolves the first missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // The caller receives null if a9.B returns.
        return null;
    }
}
