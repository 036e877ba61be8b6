/*
 * Binds stock_record_address_layout, whose root is a ShapeLinearLayout from the framework UI
 * package, exposing an ImageView and a TextView. StockFlowFragmentBinding and
 * StockRecordAddressItemBinding call this same bind on the included view they find. Whatever root
 * that included view has must therefore suit the cast here.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.CheckUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public final class StockRecordAddressLayoutBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;
    public final ImageView locationMoreIv;
    public final TextView locationTv;

    private StockRecordAddressLayoutBinding(ShapeLinearLayout rootView, ImageView locationMoreIv,
                                            TextView locationTv) {
        this.rootView = rootView;
        this.locationMoreIv = locationMoreIv;
        this.locationTv = locationTv;
    }

    public static StockRecordAddressLayoutBinding bind(View view) {
        // id tracks the lookup under way. If locationMoreIv is found but locationTv is not, id has
        // already moved on, and the message names locationTv.
        int id = R.id.locationMoreIv;
        ImageView locationMoreIv = (ImageView)ViewUtils.findRequiredView(R.id.locationMoreIv, view);
        if (locationMoreIv != null) {
            id = R.id.locationTv;
            TextView locationTv = (TextView)ViewUtils.findRequiredView(R.id.locationTv, view);
            if (locationTv != null) {
                // Here view must be a ShapeLinearLayout, whether it came from inflate or from an
                // including layout, or a ClassCastException is thrown.
                return new StockRecordAddressLayoutBinding((ShapeLinearLayout)view, locationMoreIv, locationTv);
            }
        }

        CheckUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static StockRecordAddressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StockRecordAddressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated without attaching, then added by hand when requested. attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.stock_record_address_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }
}
