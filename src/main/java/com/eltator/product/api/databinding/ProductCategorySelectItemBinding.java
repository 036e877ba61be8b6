/*
 * Binds the product_category_select_item row layout. It exposes the check image, the name, price,
 * SKU count, stock and stock-warning text views, and the product info LinearLayout, along with the
 * ConstraintLayout root. inflate creates the views detached, attaches them to the parent on
 * request and hands the root to bind. bind resolves the seven children by ID in a fixed order and,
 * at the first null, reports that child's resource name.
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

public final class ProductCategorySelectItemBinding implements ViewBinding {
    public final ImageView checkImg;
    public final TextView nameTv;
    public final TextView priceTv;
    public final LinearLayout productInfoLayout;
    private final ConstraintLayout rootView;
    public final TextView skuCountTv;
    public final TextView stockTv;
    public final TextView stockWarningTv;

    /**
     * Private, so bind is the only way to get an instance, and bind first checks that every view
     * is present.
     */
    private ProductCategorySelectItemBinding(ConstraintLayout rootView2, ImageView checkImg2, TextView nameTv2, TextView priceTv2, LinearLayout productInfoLayout2, TextView skuCountTv2, TextView stockTv2, TextView stockWarningTv2) {
        this.rootView = rootView2;
        this.checkImg = checkImg2;
        this.nameTv = nameTv2;
        this.priceTv = priceTv2;
        this.productInfoLayout = productInfoLayout2;
        this.skuCountTv = skuCountTv2;
        this.stockTv = stockTv2;
        this.stockWarningTv = stockWarningTv2;
    }

    public static ProductCategorySelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters during inflation, and attaching waits for
     * attachToParent. A null parent with attachToParent true throws NullPointerException at
     * addView.
     */
    public static ProductCategorySelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_category_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID being looked up, so the failure message names the first missing
     * child. For example, with checkImg, nameTv and priceTv found but productInfoLayout absent,
     * the message uses productInfoLayout's resource name and the later lookups never run.
     */
    public static ProductCategorySelectItemBinding bind(View rootView2) {
        int id = R.id.checkImg;
        ImageView checkImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.checkImg);
        if (checkImg2 != null) {
            id = R.id.nameTv;
            TextView nameTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.nameTv);
            if (nameTv2 != null) {
                id = R.id.priceTv;
                TextView priceTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.priceTv);
                if (priceTv2 != null) {
                    id = R.id.productInfoLayout;
                    LinearLayout productInfoLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.productInfoLayout);
                    if (productInfoLayout2 != null) {
                        id = R.id.skuCountTv;
                        TextView skuCountTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.skuCountTv);
                        if (skuCountTv2 != null) {
                            id = R.id.stockTv;
                            TextView stockTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.stockTv);
                            if (stockTv2 != null) {
                                id = R.id.stockWarningTv;
                                TextView stockWarningTv2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.stockWarningTv);
                                if (stockWarningTv2 != null) {
                                    // The root is cast to ConstraintLayout, so another root type
                                    // throws ClassCastException.
                                    return new ProductCategorySelectItemBinding((ConstraintLayout) rootView2, checkImg2, nameTv2, priceTv2, productInfoLayout2, skuCountTv2, stockTv2, stockWarningTv2);
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions.fail("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
