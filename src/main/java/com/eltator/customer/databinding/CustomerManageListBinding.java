/*
 * Gives typed access to the customer_manage_list layout: a ConstraintLayout root holding a
 * RecyclerView, an ImageView, a SimpleStateLayout, a SwipeRefreshLayout and a CommonTitleBar. The
 * inflate methods build the view tree from that layout and hand it to bind. bind looks up the five
 * children by id, one after another, and creates the binding only when all five are found. Every
 * field is final, so the references stay as bind found them.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerManageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView customerList;
    @NonNull
    public final ImageView ivCustomerSearch;
    /**
     * Cast to SimpleStateLayout, so the view with id stateLayout must be that class or a subclass.
     */
    @NonNull
    public final SimpleStateLayout stateLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Private, so bind is the only source of instances, and bind passes only views it has checked
     * for null.
     */
    private CustomerManageListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView customerList,
                                      @NonNull ImageView ivCustomerSearch, @NonNull SimpleStateLayout stateLayout,
                                      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.customerList = customerList;
        this.ivCustomerSearch = ivCustomerSearch;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.customer_manage_list, parent, false);
        if (attachToParent) {
            // Adding here, rather than letting the inflater attach, keeps the inflated root as the
            // value handed to bind; with attachToRoot true the inflater would return the parent
            // instead.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerManageListBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null, with id moved ahead before each
        // one. If customer_list and iv_customer_search are found but stateLayout is not, id ends
        // as stateLayout and neither swipe_refresh nor title_bar is searched.
        int id = R.id.customer_list;
        RecyclerView customerList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.customer_list);
        if (customerList != null) {
            id = R.id.iv_customer_search;
            ImageView ivCustomerSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_customer_search);
            if (ivCustomerSearch != null) {
                id = R.id.stateLayout;
                SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
                if (stateLayout != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        id = R.id.title_bar;
                        CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
                        if (titleBar != null) {
                            // Requires the top view to be a ConstraintLayout; any other type
                            // throws ClassCastException here.
                            return new CustomerManageListBinding((ConstraintLayout) rootView, customerList,
                                    ivCustomerSearch, stateLayout, swipeRefresh, titleBar);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
