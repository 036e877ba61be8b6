/*
 * Binds the product_item_fillter_location layout to its ConstraintLayout root and four required
 * children: three TextViews and a plain divider View. inflate builds the tree and calls bind. bind
 * resolves cb_select, divider1, empty_warn and tv_disable in that order and stops at the first one
 * missing.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductItemFillterLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Cast to TextView in bind, so the cb_select element must be a TextView or a subclass of it.
     */
    public final TextView cbSelect;

    /**
     * A plain View with no cast, so any view type is accepted for divider1.
     */
    public final View divider1;

    public final TextView emptyWarn;

    public final TextView tvDisable;

    private ProductItemFillterLocationBinding(ConstraintLayout rootView,
            TextView cbSelect, View divider1, TextView emptyWarn,
            TextView tvDisable) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.divider1 = divider1;
        this.emptyWarn = emptyWarn;
        this.tvDisable = tvDisable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductItemFillterLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only for attaching and for layout params; with attachToParent false it may
     * be null.
     */
    public static ProductItemFillterLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, which would otherwise return parent instead of this
        // layout's root.
        View root = inflater.inflate(R.layout.product_item_fillter_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the four ids in order. If cb_select is found but divider1 is not, the block exits
     * with id equal to R.id.divider1 and the last two lookups are skipped.
     */
    public static ProductItemFillterLocationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cb_select;
            TextView cbSelect = (TextView) ViewBindings.findChildViewById(rootView, R.id.cb_select);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.empty_warn;
            TextView emptyWarn = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_warn);
            if (emptyWarn == null) {
                break missingId;
            }

            id = R.id.tv_disable;
            TextView tvDisable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_disable);
            if (tvDisable == null) {
                break missingId;
            }

            // Reached only when all four children are non-null; the root is cast to
            // ConstraintLayout here.
            return new ProductItemFillterLocationBinding((ConstraintLayout) rootView, cbSelect,
                    divider1, emptyWarn, tvDisable);
        }
        // Builds the resource name of the first missing id only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        a9.B("Missing required view with ID: ".concat(missingId));
        // Null is returned if a9.B returns.
        return null;
    }
}
