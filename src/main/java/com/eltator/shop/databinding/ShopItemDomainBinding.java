/*
 * Binds the views of the shop_item_domain layout. inflate builds the tree, and bind resolves eight
 * required children by id before the private constructor stores them with the root. Lookups follow
 * field order and stop at the first absent id, which becomes its resource name in a
 * NullPointerException message. The root must be a ConstraintLayout, which the cast at the end of
 * bind enforces.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeView;

public final class ShopItemDomainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeView dot1;

    @NonNull
    public final ShapeView dot2;

    @NonNull
    public final ImageView icLogo;

    @NonNull
    public final ImageView ivMore;

    /**
     * bind requires both layouts to exist; which one is visible is left to callers.
     */
    @NonNull
    public final ShapeConstraintLayout sclConnected;

    @NonNull
    public final ShapeConstraintLayout sclUnconnected;

    @NonNull
    public final TextView tvDomain;

    @NonNull
    public final TextView tvDomainType;

    /**
     * dot1 and dot2, icLogo and ivMore, sclConnected and sclUnconnected, and tvDomain and
     * tvDomainType each share a type. A swapped pair would compile and silently bind the wrong
     * views, so the order must match bind.
     */
    private ShopItemDomainBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView dot1,
            @NonNull ShapeView dot2, @NonNull ImageView icLogo, @NonNull ImageView ivMore,
            @NonNull ShapeConstraintLayout sclConnected, @NonNull ShapeConstraintLayout sclUnconnected,
            @NonNull TextView tvDomain, @NonNull TextView tvDomainType) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.icLogo = icLogo;
        this.ivMore = ivMore;
        this.sclConnected = sclConnected;
        this.sclUnconnected = sclUnconnected;
        this.tvDomain = tvDomain;
        this.tvDomainType = tvDomainType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemDomainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent provide LayoutParams while still returning
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.shop_item_domain, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemDomainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run dot1, dot2, ic_logo and onward. If ic_logo is absent, dot1 and dot2 are
        // found, the ic_logo step breaks, and the message names ic_logo even if later views are
        // also missing.
        missingId: {
            id = R.id.dot1;
            ShapeView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            ShapeView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.ic_logo;
            ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
            if (icLogo == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.scl_connected;
            ShapeConstraintLayout sclConnected = ViewBindings.findChildViewById(rootView, id);
            if (sclConnected == null) {
                break missingId;
            }

            id = R.id.scl_unconnected;
            ShapeConstraintLayout sclUnconnected = ViewBindings.findChildViewById(rootView, id);
            if (sclUnconnected == null) {
                break missingId;
            }

            id = R.id.tv_domain;
            TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
            if (tvDomain == null) {
                break missingId;
            }

            id = R.id.tv_domain_type;
            TextView tvDomainType = ViewBindings.findChildViewById(rootView, id);
            if (tvDomainType == null) {
                break missingId;
            }

            return new ShopItemDomainBinding((ConstraintLayout) rootView, dot1, dot2, icLogo, ivMore,
              sclConnected, sclUnconnected, tvDomain, tvDomainType);
        }
        // Only reached by a break; id still holds the failed lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
