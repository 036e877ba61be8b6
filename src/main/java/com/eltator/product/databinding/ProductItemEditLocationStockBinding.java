/*
 * Binds the product_item_edit_location_stock layout, exposing its ConstraintLayout root and five
 * required children: two image views and three text views. inflate builds the tree without letting
 * the inflater attach it, optionally adds it to the parent, and then delegates to bind. bind
 * resolves the ids in a fixed order inside a labeled block. The first missing id leaves the block
 * with its value kept for the error message, and the constructor is reached only when all five
 * views are found.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemEditLocationStockBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivGoto;

    /**
     * Typed as the Material ShapeableImageView, so the iv_pic element must be that class or a
     * subclass for the cast in bind to succeed.
     */
    public final ShapeableImageView ivPic;

    public final TextView tvProductTitle;

    public final TextView tvSkuName;

    public final TextView tvStockChangeInfo;

    private ProductItemEditLocationStockBinding(ConstraintLayout rootView,
            ImageView ivGoto, ShapeableImageView ivPic,
            TextView tvProductTitle, TextView tvSkuName,
            TextView tvStockChangeInfo) {
        this.rootView = rootView;
        this.ivGoto = ivGoto;
        this.ivPic = ivPic;
        this.tvProductTitle = tvProductTitle;
        this.tvSkuName = tvSkuName;
        this.tvStockChangeInfo = tvStockChangeInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductItemEditLocationStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemEditLocationStockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the layout params suit parent while the
        // returned view stays this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.product_item_edit_location_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the same ids as ProductItemEditLocationStockEmptyBinding plus tv_sku_name, so a
     * tree lacking tv_sku_name takes the error path at that id.
     */
    public static ProductItemEditLocationStockBinding bind(View rootView) {
        int id;
        // Each step records its id before the lookup; a null result breaks out with that id still
        // set.
        missingId: {
            id = R.id.iv_goto;
            ImageView ivGoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_goto);
            if (ivGoto == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ShapeableImageView ivPic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_title);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_sku_name;
            TextView tvSkuName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sku_name);
            if (tvSkuName == null) {
                break missingId;
            }

            id = R.id.tv_stock_change_info;
            TextView tvStockChangeInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_change_info);
            if (tvStockChangeInfo == null) {
                break missingId;
            }

            // Arguments follow the lookup order, and the root is cast to ConstraintLayout only
            // after every child is found.
            return new ProductItemEditLocationStockBinding((ConstraintLayout) rootView, ivGoto,
                    ivPic, tvProductTitle, tvSkuName, tvStockChangeInfo);
        }
        // Resolves the id of the first missing view to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // The caller receives null when a9.B returns.
        return null;
    }
}
