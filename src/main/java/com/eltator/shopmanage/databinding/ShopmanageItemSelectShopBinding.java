/*
 * Wraps the shopmanage_item_select_shop layout in an object whose final fields point at its root
 * and sixteen child views, so callers reach each view without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also be called directly on a
 * tree that already exists. bind looks the children up one at a time in a fixed order and calls
 * the private constructor only when every lookup succeeds, so a returned instance never holds a
 * null view field. A missing id stops the walk at the first gap and is reported by resource name
 * through Preconditions.fail.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageItemSelectShopBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout cardView;

    public final ConstraintLayout divider;

    public final ImageView ivDecoration;

    public final ShapeableImageView ivLogo;

    public final ShapeImageView ivSort;

    public final TextView tvDivider;

    public final TextView tvErrorMsg;

    public final TextView tvOrderAmount;

    public final TextView tvOrderAmountLabel;

    public final TextView tvStoreInfo;

    public final TextView tvStoreName;

    public final TextView tvStorePlan;

    public final TextView tvTag;

    public final TextView tvVisitorCount;

    public final TextView tvVisitorCountLabel;

    public final View viewMask;

    /**
     * Only bind calls this, after checking each argument against null, so the fields are assigned
     * once and stay fixed for the life of the binding.
     */
    private ShopmanageItemSelectShopBinding(ConstraintLayout rootView,
            ConstraintLayout cardView, ConstraintLayout divider, ImageView ivDecoration,
            ShapeableImageView ivLogo, ShapeImageView ivSort, TextView tvDivider,
            TextView tvErrorMsg, TextView tvOrderAmount, TextView tvOrderAmountLabel,
            TextView tvStoreInfo, TextView tvStoreName, TextView tvStorePlan, TextView tvTag,
            TextView tvVisitorCount, TextView tvVisitorCountLabel, View viewMask) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.divider = divider;
        this.ivDecoration = ivDecoration;
        this.ivLogo = ivLogo;
        this.ivSort = ivSort;
        this.tvDivider = tvDivider;
        this.tvErrorMsg = tvErrorMsg;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountLabel = tvOrderAmountLabel;
        this.tvStoreInfo = tvStoreInfo;
        this.tvStoreName = tvStoreName;
        this.tvStorePlan = tvStorePlan;
        this.tvTag = tvTag;
        this.tvVisitorCount = tvVisitorCount;
        this.tvVisitorCountLabel = tvVisitorCountLabel;
        this.viewMask = viewMask;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the layout is inflated on its own and left unattached, for callers
     * that place the root themselves.
     */
    public static ShopmanageItemSelectShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageItemSelectShopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachment is always false here, so LayoutInflater can build
        // layout params from the parent while the tree stays detached until the explicit addView
        // below.
        View root = inflater.inflate(R.layout.shopmanage_item_select_shop, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly; the one-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout holding every id below;
     * each found view is cast to its field's declared type, so a view of another class under a
     * listed id raises ClassCastException.
     */
    public static ShopmanageItemSelectShopBinding bind(View rootView) {
        // Set just before each lookup so that, after a break, it still names the id that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below and skips
        // the constructor; the block ends in a return, so the error path is reached only through a
        // break.
        missingId: {
            id = R.id.card_view;
            ConstraintLayout cardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider;
            ConstraintLayout divider = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                // Example: if card_view exists but divider does not, id equals R.id.divider when
                // control leaves here, and the later ids are never searched.
                break missingId;
            }

            id = R.id.iv_decoration;
            ImageView ivDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDecoration == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ShapeableImageView ivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ShapeImageView ivSort = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.tv_divider;
            TextView tvDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_amount_label;
            TextView tvOrderAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmountLabel == null) {
                break missingId;
            }

            id = R.id.tv_store_info;
            TextView tvStoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStoreInfo == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_store_plan;
            TextView tvStorePlan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStorePlan == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_visitor_count;
            TextView tvVisitorCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCount == null) {
                break missingId;
            }

            id = R.id.tv_visitor_count_label;
            TextView tvVisitorCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCountLabel == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // Used only as a plain View, so no cast is needed and any view class under view_mask
            // is accepted.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The root itself is cast, not searched; a root of another class fails here even when
            // all children were found.
            return new ShopmanageItemSelectShopBinding((ConstraintLayout) rootView, cardView,
                    divider, ivDecoration, ivLogo, ivSort, tvDivider, tvErrorMsg, tvOrderAmount,
                    tvOrderAmountLabel, tvStoreInfo, tvStoreName, tvStorePlan, tvTag,
                    tvVisitorCount, tvVisitorCountLabel, viewMask);
        }
        // getResourceName turns the numeric id into its full name in package:id/entry form, so the
        // message says which layout id is absent instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns normally, in which case the caller gets null.
        return null;
    }
}
