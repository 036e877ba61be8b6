/*
 * Binds the discount_list_more_dialog layout, a ShapeLinearLayout root holding a LinearLayout and
 * a TextView: inflate builds the tree and passes it to bind, which finds both children and stores
 * them, with the root, in final fields.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountListMoreDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final LinearLayout selectDiscountCodeItem;

    @NonNull
    public final TextView tvSelectDiscount;

    /**
     * Private, so only bind creates instances, after both lookups succeeded.
     */
    private DiscountListMoreDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull LinearLayout selectDiscountCodeItem, @NonNull TextView tvSelectDiscount) {
        this.rootView = rootView;
        this.selectDiscountCodeItem = selectDiscountCodeItem;
        this.tvSelectDiscount = tvSelectDiscount;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountListMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountListMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; with attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.discount_list_more_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountListMoreDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // selectDiscountCodeItem is checked first, so if both children are missing, the
            // message names it rather than tv_select_discount.
            id = R.id.selectDiscountCodeItem;
            LinearLayout selectDiscountCodeItem = ViewBindings.findChildViewById(rootView, id);
            if (selectDiscountCodeItem == null) {
                break missingId;
            }

            id = R.id.tv_select_discount;
            TextView tvSelectDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDiscount == null) {
                break missingId;
            }

            // The cast requires the root to be a ShapeLinearLayout, the type getRoot returns.
            return new DiscountListMoreDialogBinding((ShapeLinearLayout) rootView,
                    selectDiscountCodeItem, tvSelectDiscount);
        }
        // id is the ID whose lookup returned null, given here as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
