/*
 * Wraps an inflated customer_manage_item_single_address layout so callers reach its three
 * TextViews as typed fields instead of repeated id lookups. Both inflate methods build the view
 * tree and then defer to bind, which is also the entry point for a view inflated elsewhere. bind
 * checks every child and builds an instance through the private constructor only when all three
 * are present. After that the binding holds fixed references and no other state.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerManageItemSingleAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Resolved by bind from R.id.tv_address. Like the other public fields, it is final and set
     * only once, in the constructor.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvNamePhone;

    private CustomerManageItemSingleAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
                                                   @NonNull TextView tvCompany, @NonNull TextView tvNamePhone) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvCompany = tvCompany;
        this.tvNamePhone = tvNamePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that was passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static CustomerManageItemSingleAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes yield no layout params, so the caller
        // must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerManageItemSingleAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.customer_manage_item_single_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerManageItemSingleAddressBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the failure message names the first missing view. If
        // tv_address is found but tv_company is not, id stays at tv_company and tv_name_phone is
        // never searched.
        int id = R.id.tv_address;
        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address);
        if (tvAddress != null) {
            id = R.id.tv_company;
            TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_company);
            if (tvCompany != null) {
                id = R.id.tv_name_phone;
                TextView tvNamePhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_phone);
                if (tvNamePhone != null) {
                    // The cast requires the layout's top view to be a LinearLayout; any other type
                    // throws ClassCastException here.
                    return new CustomerManageItemSingleAddressBinding((LinearLayout) rootView, tvAddress,
                            tvCompany, tvNamePhone);
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
