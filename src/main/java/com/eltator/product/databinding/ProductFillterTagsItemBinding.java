/*
 * Binds the product_fillter_tags_item layout to five typed fields under a ConstraintLayout root.
 * Both inflate overloads funnel into bind, which looks up checkImg, line, nameTv,
 * productInfoLayout and typeTv in that order. An instance exists only when every one is found, so
 * its fields are never null. These ids use camelCase entries, unlike the underscore ids of the
 * sibling bindings, and must match the layout exactly.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFillterTagsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView checkImg;

    /**
     * Declared as plain View, so a view of any type carrying the line id satisfies the lookup.
     */
    public final View line;

    public final TextView nameTv;

    public final LinearLayout productInfoLayout;

    public final TextView typeTv;

    private ProductFillterTagsItemBinding(ConstraintLayout rootView, ImageView checkImg, View line,
            TextView nameTv, LinearLayout productInfoLayout, TextView typeTv) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.line = line;
        this.nameTv = nameTv;
        this.productInfoLayout = productInfoLayout;
        this.typeTv = typeTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root gets no container layout params, which suits a caller that adds
     * the view itself.
     */
    public static ProductFillterTagsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductFillterTagsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fillter_tags_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout passes all lookups but fails with ClassCastException
     * at the final cast.
     */
    public static ProductFillterTagsItemBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked first: if both checkImg and typeTv are missing, the message names only
            // checkImg.
            id = R.id.checkImg;
            ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.productInfoLayout;
            LinearLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (productInfoLayout == null) {
                break missingId;
            }

            id = R.id.typeTv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            return new ProductFillterTagsItemBinding((ConstraintLayout) rootView, checkImg, line,
                    nameTv, productInfoLayout, typeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Only here so that every path of this non-void method ends in a return.
        return null;
    }
}
