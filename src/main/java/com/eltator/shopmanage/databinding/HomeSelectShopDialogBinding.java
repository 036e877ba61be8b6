/*
 * Binds the home_select_shop_dialog layout: inflate builds the view detached, adds it to the
 * parent only on request, and hands it to bind, which looks up navigation_placeholder and then
 * root_container. Both rootView_ and rootView end up holding the same inflated ConstraintLayout.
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

public final class HomeSelectShopDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView_;
    public final View navigationPlaceholder;
    public final ConstraintLayout rootView;
    public final FrameLayout rootContainer;

    private HomeSelectShopDialogBinding(ConstraintLayout rootView_, View navigationPlaceholder,
            FrameLayout rootContainer, ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.navigationPlaceholder = navigationPlaceholder;
        this.rootContainer = rootContainer;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static HomeSelectShopDialogBinding bind(View view) {
        int id = R.id.navigation_placeholder;
        View navigationPlaceholder = ViewBindings.findChildViewById(view, id);
        if (navigationPlaceholder != null) {
            id = R.id.root_container;
            FrameLayout rootContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (rootContainer != null) {
                // The layout root itself is cast, so a root that is not a ConstraintLayout throws
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new HomeSelectShopDialogBinding(rootLayout, navigationPlaceholder, rootContainer, rootLayout);
            }
        }
        // id still holds the last id tried, so the message names the first missing view, e.g.
        // root_container when only the placeholder was found; if a9.B returns, bind returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static HomeSelectShopDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_select_shop_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeSelectShopDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
