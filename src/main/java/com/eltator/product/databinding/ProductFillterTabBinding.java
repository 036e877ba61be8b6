/*
 * Binds the product_fillter_tab layout, a ShapeConstraintLayout root holding a tag view, an arrow
 * image and a name label, to final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind requires fillter_tags, iv_arrow and tv_name in that order and builds an
 * instance only when all three exist.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.product.api.widget.AutoFixedTagsView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFillterTabBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final AutoFixedTagsView fillterTags;

    public final ImageView ivArrow;

    public final TextView tvName;

    private ProductFillterTabBinding(ShapeConstraintLayout rootView,
            AutoFixedTagsView fillterTags, ImageView ivArrow, TextView tvName) {
        this.rootView = rootView;
        this.fillterTags = fillterTags;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductFillterTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the root is added with addView rather than
     * by the inflater so that bind receives the root itself.
     */
    public static ProductFillterTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fillter_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ShapeConstraintLayout, since the final step casts it to that type.
     */
    public static ProductFillterTabBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fillter_tags;
            AutoFixedTagsView fillterTags = ViewBindings.findChildViewById(rootView, id);
            if (fillterTags == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // If any of the three ids is missing, control skips this line and lands after the
            // labelled block, with id naming the failing lookup.
            return new ProductFillterTabBinding((ShapeConstraintLayout) rootView, fillterTags, ivArrow, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
