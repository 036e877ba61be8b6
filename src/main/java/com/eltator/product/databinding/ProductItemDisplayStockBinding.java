/*
 * Binds the product_item_display_stock layout: a ConstraintLayout root with two
 * AppCompatTextViews, numberTv and numberTv1, and one TextView, tvContent. The inflate overloads
 * create the view tree and call bind. bind looks the three children up in declaration order and
 * builds the binding once all are present. The first id not found is carried out of the labeled
 * block and turned into a resource name for the a9.B message.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemDisplayStockBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView numberTv;

    public final AppCompatTextView numberTv1;

    public final TextView tvContent;

    private ProductItemDisplayStockBinding(ConstraintLayout rootView,
            AppCompatTextView numberTv, AppCompatTextView numberTv1,
            TextView tvContent) {
        this.rootView = rootView;
        this.numberTv = numberTv;
        this.numberTv1 = numberTv1;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductItemDisplayStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent, since the root is added with parent.addView after
     * inflation rather than by the inflater.
     */
    public static ProductItemDisplayStockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_item_display_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order numberTv, numberTv1, tv_content. If both numberTv1 and
     * tv_content are missing, id holds R.id.numberTv1 when the block is left, so only that view is
     * reported.
     */
    public static ProductItemDisplayStockBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.numberTv;
            AppCompatTextView numberTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.numberTv);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.numberTv1;
            AppCompatTextView numberTv1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.numberTv1);
            if (numberTv1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all three children are found; the text
            // views are cast as each is looked up.
            return new ProductItemDisplayStockBinding((ConstraintLayout) rootView, numberTv, numberTv1, tvContent);
        }
        // The resource name of the first missing id is built only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // Null comes back to the caller if a9.B returns.
        return null;
    }
}
