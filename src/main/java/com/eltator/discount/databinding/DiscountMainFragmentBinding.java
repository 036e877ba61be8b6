/*
 * Binds the discount_main_fragment layout: inflate builds a LinearLayout tree and hands it to
 * bind, which finds two TextView objects, a RecyclerView, a SimpleStateLayout and a
 * CommonTitleBar, and keeps them with the root in final fields. Instances come only from bind,
 * after all five children were found.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountMainFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView autoDiscountTv;

    @NonNull
    public final RecyclerView contentRcy;

    @NonNull
    public final TextView discountCodeTv;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    private DiscountMainFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView autoDiscountTv, @NonNull RecyclerView contentRcy,
            @NonNull TextView discountCodeTv, @NonNull SimpleStateLayout stateLayout,
            @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.autoDiscountTv = autoDiscountTv;
        this.contentRcy = contentRcy;
        this.discountCodeTv = discountCodeTv;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching while parent still supplies layout parameters;
        // with attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five IDs in field order and leaves the missingId block at the first null, keeping
     * that ID in id.
     */
    @NonNull
    public static DiscountMainFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.autoDiscountTv;
            TextView autoDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (autoDiscountTv == null) {
                break missingId;
            }

            id = R.id.contentRcy;
            RecyclerView contentRcy = ViewBindings.findChildViewById(rootView, id);
            if (contentRcy == null) {
                break missingId;
            }

            id = R.id.discountCodeTv;
            TextView discountCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (discountCodeTv == null) {
                break missingId;
            }

            // This layout's ID is state_layout, while the list activity's binding looks up
            // stateLayout; the field is named stateLayout in both.
            id = R.id.state_layout;
            SimpleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new DiscountMainFragmentBinding((LinearLayout) rootView, autoDiscountTv,
                    contentRcy, discountCodeTv, stateLayout, titleBar);
        }
        // If discountCodeTv and titleBar are both absent, id holds the discountCodeTv ID, so only
        // that view appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The null return below is reached only if Preconditions.throwNullPointer returns
        // normally.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
