/*
 * Binds the product_fragment_edit_stock layout to sixteen final fields: a LinearLayout root with a
 * close icon, a StockEditView, a TabLayout and a set of labels and number texts. inflate creates
 * the layout and delegates to bind, which checks the sixteen ids one after another and constructs
 * the binding only once all of them resolve. The first unresolved id, in lookup order, ends bind
 * and is reported by its resource name. The private constructor assigns each field once, and no
 * field is null in any instance that bind returns.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;
import com.eltator.common.view.StockEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFragmentEditStockBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView ivClose;

    /**
     * StockEditView comes from the common view package; the binding only locates it and does not
     * configure it.
     */
    public final StockEditView stockEditView;

    /**
     * Material TabLayout, matched by the camelCase tabLayout id.
     */
    public final TabLayout tabLayout;

    public final AppCompatTextView tvCommitted;

    /**
     * Several labels come in pairs, such as tvCommitted with tvCommittedNum, and each half is
     * found by its own id; tvInitialNum has no matching label field.
     */
    public final AppCompatTextView tvCommittedNum;

    public final AppCompatTextView tvInitialNum;

    public final AppCompatTextView tvInvalid;

    public final AppCompatTextView tvInvalidNum;

    public final AppCompatTextView tvLocation;

    /**
     * tvSave is a text view, so any click handling must be attached by the code that uses this
     * binding.
     */
    public final AppCompatTextView tvSave;

    public final AppCompatTextView tvSellQty;

    public final AppCompatTextView tvSellQtyNum;

    public final AppCompatTextView tvSpot;

    public final AppCompatTextView tvSpotNum;

    public final AppCompatTextView tvSubTitle;

    public final AppCompatTextView tvTitle;

    /**
     * Argument order must match the call in bind exactly, since thirteen parameters share the
     * AppCompatTextView type and a swapped pair would still compile.
     */
    private ProductFragmentEditStockBinding(LinearLayout rootView, AppCompatImageView ivClose,
            StockEditView stockEditView, TabLayout tabLayout, AppCompatTextView tvCommitted,
            AppCompatTextView tvCommittedNum, AppCompatTextView tvInitialNum,
            AppCompatTextView tvInvalid, AppCompatTextView tvInvalidNum,
            AppCompatTextView tvLocation, AppCompatTextView tvSave, AppCompatTextView tvSellQty,
            AppCompatTextView tvSellQtyNum, AppCompatTextView tvSpot, AppCompatTextView tvSpotNum,
            AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.stockEditView = stockEditView;
        this.tabLayout = tabLayout;
        this.tvCommitted = tvCommitted;
        this.tvCommittedNum = tvCommittedNum;
        this.tvInitialNum = tvInitialNum;
        this.tvInvalid = tvInvalid;
        this.tvInvalidNum = tvInvalidNum;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
        this.tvSellQty = tvSellQty;
        this.tvSellQtyNum = tvSellQtyNum;
        this.tvSpot = tvSpot;
        this.tvSpotNum = tvSpotNum;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    public static ProductFragmentEditStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView with NullPointerException.
     */
    public static ProductFragmentEditStockBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so this call returns the layout root, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.product_fragment_edit_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on an existing view hierarchy; each id must belong to a descendant of rootView, since
     * findChildViewById does not match rootView itself.
     */
    public static ProductFragmentEditStockBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.stock_edit_view;
            StockEditView stockEditView = ViewBindings.findChildViewById(rootView, id);
            if (stockEditView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_committed;
            AppCompatTextView tvCommitted = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitted == null) {
                break missingId;
            }

            id = R.id.tv_committed_num;
            AppCompatTextView tvCommittedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommittedNum == null) {
                break missingId;
            }

            id = R.id.tv_initial_num;
            AppCompatTextView tvInitialNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInitialNum == null) {
                break missingId;
            }

            id = R.id.tv_invalid;
            AppCompatTextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalid == null) {
                break missingId;
            }

            id = R.id.tv_invalid_num;
            AppCompatTextView tvInvalidNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidNum == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Ids mix styles, such as tv_sellQty and tv_sellQty_num, and must match the layout's
            // ids character for character.
            id = R.id.tv_sellQty;
            AppCompatTextView tvSellQty = ViewBindings.findChildViewById(rootView, id);
            if (tvSellQty == null) {
                break missingId;
            }

            id = R.id.tv_sellQty_num;
            AppCompatTextView tvSellQtyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSellQtyNum == null) {
                break missingId;
            }

            id = R.id.tv_spot;
            AppCompatTextView tvSpot = ViewBindings.findChildViewById(rootView, id);
            if (tvSpot == null) {
                break missingId;
            }

            id = R.id.tv_spot_num;
            AppCompatTextView tvSpotNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSpotNum == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new ProductFragmentEditStockBinding((LinearLayout) rootView, ivClose, stockEditView, tabLayout, tvCommitted, tvCommittedNum, tvInitialNum, tvInvalid, tvInvalidNum, tvLocation, tvSave, tvSellQty, tvSellQtyNum, tvSpot, tvSpotNum, tvSubTitle, tvTitle);
        }
        // For example, if tv_spot_num is missing, tv_spot has already succeeded, id equals
        // R.id.tv_spot_num, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Needed because the compiler treats the preceding call as one that may return, and a
        // non-void method must return on every path.
        return null;
    }
}
