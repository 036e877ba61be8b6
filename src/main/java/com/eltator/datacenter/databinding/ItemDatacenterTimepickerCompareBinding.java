/*
 * Binds the item_datacenter_timepicker_compare layout, whose root FrameLayout serves both as the
 * binding root and as the container field. The inflate overloads create the view tree and hand it
 * to bind. bind checks for the icon and name children before building the binding, whose fields
 * are final.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterTimepickerCompareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind casts the root view and stores it in both fields, so container
     * and getRoot() return one instance.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private ItemDatacenterTimepickerCompareBinding(@NonNull FrameLayout rootView,
                                                   @NonNull FrameLayout container,
                                                   @NonNull ImageView icon,
                                                   @NonNull TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatacenterTimepickerCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatacenterTimepickerCompareBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters, and attaching is done by addView below. That
        // call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_datacenter_timepicker_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatacenterTimepickerCompareBinding bind(@NonNull View rootView) {
        int id;
        // No id lookup is made for container, because the root itself is used. A root that is not
        // a FrameLayout fails with a ClassCastException here, before any child is searched.
        FrameLayout container = (FrameLayout) rootView;

        // id tracks the view being searched, icon first and then name. If icon is found but name
        // is not, id ends as R.id.name.
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name != null) {
                return new ItemDatacenterTimepickerCompareBinding((FrameLayout) rootView, container, icon, name);
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resolved resource name instead of the raw integer id.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
