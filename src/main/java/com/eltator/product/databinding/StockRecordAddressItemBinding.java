/*
 * Binds stock_record_address_item, whose root is a LinearLayout wrapping one included address
 * layout. bind finds that child and wraps it in a StockRecordAddressLayoutBinding, which looks up
 * the location views itself. A missing id can therefore be reported at either level.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;

import unnamed.CheckUtils;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public final class StockRecordAddressItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The included layout's views are reached through this nested binding.
     */
    public final StockRecordAddressLayoutBinding addressLayout;

    private StockRecordAddressItemBinding(LinearLayout rootView,
                                          StockRecordAddressLayoutBinding addressLayout) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
    }

    public static StockRecordAddressItemBinding bind(View view) {
        View addressLayout = ViewUtils.findRequiredView(R.id.addressLayout, view);
        if (addressLayout != null) {
            // The nested bind runs before the constructor, and the outer view must be a
            // LinearLayout for the cast to succeed.
            return new StockRecordAddressItemBinding((LinearLayout)view, StockRecordAddressLayoutBinding.bind(addressLayout));
        }

        CheckUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.addressLayout)));
        return null;
    }

    public static StockRecordAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StockRecordAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind receives the item root. It is added to parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.stock_record_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
