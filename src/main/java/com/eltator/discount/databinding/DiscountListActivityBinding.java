/*
 * Binds the discount_list_activity layout: inflate builds a LinearLayout tree and hands it to
 * bind, which finds eight children and keeps them in final fields. They include a RecyclerView, a
 * SwipeRefreshLayout, a SimpleStateLayout, a DiscountListEmptyView, a CommonTitleBar, and a search
 * row made of a LinearLayout, an ImageView and a TextView. Every field is fixed at construction.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.discount.ui.widget.DiscountListEmptyView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView discountsRcy;

    @NonNull
    public final TextView edtSearch;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final DiscountListEmptyView emptyView;

    /**
     * Private, so instances come only from bind once all eight views exist.
     */
    private DiscountListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView discountsRcy, @NonNull TextView edtSearch,
            @NonNull ImageView ivIcon, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull LinearLayout searchLayout, @NonNull SimpleStateLayout stateLayout,
            @NonNull CommonTitleBar titleBar, @NonNull DiscountListEmptyView emptyView) {
        this.rootView = rootView;
        this.discountsRcy = discountsRcy;
        this.edtSearch = edtSearch;
        this.ivIcon = ivIcon;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching while parent still supplies layout parameters;
        // with attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs mix two styles, edt_search and iv_icon beside camelCase ones such as refreshLayout, so
     * each lookup must use the exact resource name even though all fields are camelCase.
     */
    @NonNull
    public static DiscountListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.discountsRcy;
            RecyclerView discountsRcy = ViewBindings.findChildViewById(rootView, id);
            if (discountsRcy == null) {
                break missingId;
            }

            id = R.id.edt_search;
            // edtSearch is looked up as a TextView; the generic result of findChildViewById means
            // a view under this ID that is not a TextView throws ClassCastException here.
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            SimpleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // emptyView is checked last, so it is reported only if all seven earlier views exist.
            id = R.id.emptyView;
            DiscountListEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root to be a
            // LinearLayout.
            return new DiscountListActivityBinding((LinearLayout) rootView, discountsRcy, edtSearch,
                    ivIcon, refreshLayout, searchLayout, stateLayout, titleBar, emptyView);
        }
        // id holds the first ID that failed: if refreshLayout and emptyView are both missing,
        // refreshLayout is checked first, so the message names only refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // The null return below is reached only if Preconditions.throwNullPointer returns
        // normally.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
