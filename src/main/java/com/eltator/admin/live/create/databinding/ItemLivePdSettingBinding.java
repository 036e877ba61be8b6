/*
 * Wraps an inflated item_live_pd_setting layout, a ConstraintLayout root with three text views, in
 * one object holding final typed references to them. Both inflate overloads inflate the layout and
 * pass its root to bind, and callers that already have a root call bind directly. bind builds the
 * holder only when every required child is found.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemLivePdSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvAddShop;
    @NonNull
    public final AppCompatTextView tvError;
    @NonNull
    public final AppCompatTextView tvShop;

    private ItemLivePdSettingBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView tvAddShop, @NonNull AppCompatTextView tvError,
                                     @NonNull AppCompatTextView tvShop) {
        this.rootView = rootView;
        this.tvAddShop = tvAddShop;
        this.tvError = tvError;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLivePdSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivePdSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching is forced off here and done with
        // addView below, so bind always receives the layout root rather than the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_live_pd_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Lookups run tv_add_shop, tv_error, tv_shop, and the first miss leaves the block; if tv_error
     * and tv_shop are both absent, only tv_error is reported. The root must be a ConstraintLayout
     * for the cast below to succeed.
     */
    public static ItemLivePdSettingBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.tv_add_shop;
            AppCompatTextView tvAddShop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddShop == null) {
                break missingId;
            }

            id = R.id.tv_error;
            AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            AppCompatTextView tvShop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            return new ItemLivePdSettingBinding((ConstraintLayout) rootView, tvAddShop, tvError,
                    tvShop);
        }
        // Reached only through break. id still holds the failed lookup, and getResourceName turns
        // it into the readable resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
