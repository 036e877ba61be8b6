/*
 * Binds the product_fragment layout, whose LinearLayout root holds a title area, edit controls, a
 * search bar and a ViewPager2, to twelve final fields. The inflate overloads inflate that layout
 * and hand the root to bind, and bind may also be called on a root inflated elsewhere. bind walks
 * twelve ids in a fixed order and stops at the first one with no matching descendant, reporting it
 * by resource name. Otherwise it passes every found view to the private constructor. That
 * constructor has no other caller, so every public field of a returned instance is non-null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSearchBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView giftcardBar;

    public final ImageView ivEdit;

    public final ImageView ivExitEdit;

    public final ImageView ivScanAddStock;

    public final ImageView ivSearch;

    public final LinearLayout layoutEdit;

    public final TextView productBar;

    public final TextView productStock;

    public final ViewPager2 productVp2;

    public final CommonSearchBar searchBar;

    /**
     * Typed as ConstraintLayout and matched by the titleBar id, which, unlike most ids here, has
     * no underscore.
     */
    public final ConstraintLayout titleBar;

    public final TextView tvCheckedCount;

    private ProductFragmentBinding(LinearLayout rootView, TextView giftcardBar, ImageView ivEdit,
            ImageView ivExitEdit, ImageView ivScanAddStock, ImageView ivSearch,
            LinearLayout layoutEdit, TextView productBar, TextView productStock,
            ViewPager2 productVp2, CommonSearchBar searchBar, ConstraintLayout titleBar,
            TextView tvCheckedCount) {
        this.rootView = rootView;
        this.giftcardBar = giftcardBar;
        this.ivEdit = ivEdit;
        this.ivExitEdit = ivExitEdit;
        this.ivScanAddStock = ivScanAddStock;
        this.ivSearch = ivSearch;
        this.layoutEdit = layoutEdit;
        this.productBar = productBar;
        this.productStock = productStock;
        this.productVp2 = productVp2;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.tvCheckedCount = tvCheckedCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on null.
     */
    public static ProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the call return the new root rather than parent, which bind
        // needs; when parent is non-null the inflater still gives the root layout params from it.
        View root = inflater.inflate(R.layout.product_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById skips rootView itself, so an id placed on the root view would count as
     * missing.
     */
    public static ProductFragmentBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving this block by break means a lookup failed; finishing it means the return below
        // has already run.
        missingId: {
            id = R.id.giftcard_bar;
            TextView giftcardBar = ViewBindings.findChildViewById(rootView, id);
            if (giftcardBar == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_exit_edit;
            ImageView ivExitEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivExitEdit == null) {
                break missingId;
            }

            id = R.id.iv_scan_add_stock;
            ImageView ivScanAddStock = ViewBindings.findChildViewById(rootView, id);
            if (ivScanAddStock == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.product_bar;
            TextView productBar = ViewBindings.findChildViewById(rootView, id);
            if (productBar == null) {
                break missingId;
            }

            id = R.id.product_stock;
            TextView productStock = ViewBindings.findChildViewById(rootView, id);
            if (productStock == null) {
                break missingId;
            }

            // The pager is required like the other views; a layout lacking it makes bind fail
            // rather than leave the field null.
            id = R.id.product_vp2;
            ViewPager2 productVp2 = ViewBindings.findChildViewById(rootView, id);
            if (productVp2 == null) {
                break missingId;
            }

            id = R.id.search_bar;
            CommonSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_checked_count;
            TextView tvCheckedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckedCount == null) {
                break missingId;
            }

            // The cast is unchecked, so bind assumes its argument is a LinearLayout and throws
            // ClassCastException otherwise.
            return new ProductFragmentBinding((LinearLayout) rootView, giftcardBar, ivEdit,
                    ivExitEdit, ivScanAddStock, ivSearch, layoutEdit, productBar, productStock,
                    productVp2, searchBar, titleBar, tvCheckedCount);
        }
        // Example: if iv_search is absent, the block is left after iv_scan_add_stock succeeded,
        // and id still holds R.id.iv_search, whose name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
