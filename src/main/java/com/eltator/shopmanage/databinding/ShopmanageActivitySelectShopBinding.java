/*
 * Binds the shopmanage_activity_select_shop layout, whose root ConstraintLayout must contain a
 * FrameLayout root_container and a view_placeholder; inflate builds the view detached, adds it to
 * the parent only on request, then calls bind, which returns a binding exposing both children.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageActivitySelectShopBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout rootContainer;
    public final View viewPlaceholder;

    private ShopmanageActivitySelectShopBinding(ConstraintLayout rootView, FrameLayout rootContainer,
            View viewPlaceholder) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopmanageActivitySelectShopBinding bind(View view) {
        int id = R.id.root_container;
        FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (rootContainer != null) {
            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(view, id);
            if (viewPlaceholder != null) {
                return new ShopmanageActivitySelectShopBinding((ConstraintLayout) view, rootContainer, viewPlaceholder);
            }
        }
        // The message uses whichever id was looked up last, so a missing root_container is
        // reported before view_placeholder is even searched; null follows if a9.B returns.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ShopmanageActivitySelectShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root, which bind
        // expects as its view.
        View view = inflater.inflate(R.layout.shopmanage_activity_select_shop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShopmanageActivitySelectShopBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not resolved against a parent and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
