/*
 * Binds the product_select_sortation_item row. It exposes a check image, a plain View named line,
 * name and type text views, and a product info LinearLayout under a ConstraintLayout root. inflate
 * creates the row detached, adds it to the parent only on request and passes it to bind, which
 * resolves the five children by ID in order.
 */
package com.eltator.product.api.databinding;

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

public final class ProductSelectSortationItemBinding implements ViewBinding {
    public final ImageView checkImg;
    public final View line;
    public final TextView nameTv;
    public final LinearLayout productInfoLayout;
    private final ConstraintLayout rootView;
    public final TextView typeTv;

    private ProductSelectSortationItemBinding(ConstraintLayout rootView2, ImageView checkImg2, View line2, TextView nameTv2, LinearLayout productInfoLayout2, TextView typeTv2) {
        this.rootView = rootView2;
        this.checkImg = checkImg2;
        this.line = line2;
        this.nameTv = nameTv2;
        this.productInfoLayout = productInfoLayout2;
        this.typeTv = typeTv2;
    }

    public static ProductSelectSortationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductSelectSortationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout parameters. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.product_select_sortation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so the first null decides the message. With checkImg and
     * line found but nameTv missing, the message names nameTv and the last two lookups are
     * skipped.
     */
    public static ProductSelectSortationItemBinding bind(View rootView2) {
        int id = R.id.checkImg;
        ImageView checkImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.checkImg);
        if (checkImg2 != null) {
            id = R.id.line;
            // line is looked up as a plain View, so any view type with that ID is accepted.
            View line2 = ViewBindings.findChildViewById(rootView2, R.id.line);
            if (line2 != null) {
                id = R.id.nameTv;
                TextView nameTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.nameTv);
                if (nameTv2 != null) {
                    id = R.id.productInfoLayout;
                    LinearLayout productInfoLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.productInfoLayout);
                    if (productInfoLayout2 != null) {
                        id = R.id.typeTv;
                        TextView typeTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.typeTv);
                        if (typeTv2 != null) {
                            // Casting the root to ConstraintLayout throws ClassCastException for
                            // another root type.
                            return new ProductSelectSortationItemBinding((ConstraintLayout) rootView2, checkImg2, line2, nameTv2, productInfoLayout2, typeTv2);
                        }
                    }
                }
            }
        }
        Preconditions.fail("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
