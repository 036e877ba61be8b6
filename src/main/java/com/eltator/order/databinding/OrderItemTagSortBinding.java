/*
 * Binds the order_item_tag_sort layout, a FrameLayout root with an icon ImageView and a name
 * TextView. Unlike the other fields, container is not looked up by ID: it is the root view itself.
 * bind resolves the two children, reports the first one missing through Preconditions.fail, and
 * otherwise builds the binding that the inflate overloads return.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemTagSortBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private OrderItemTagSortBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout container, @NonNull ImageView icon,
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
    public static OrderItemTagSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemTagSortBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item_tag_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemTagSortBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        missingId: {
            // The root itself serves as container, so this cast runs before any lookup; a root
            // that is not a FrameLayout raises ClassCastException before icon or name is searched.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.icon;
            // A null result means no view with this ID was found, which sends control past the
            // return to the failure report below.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            // If icon was found but name was not, id now holds R.id.name, so the report names name
            // rather than icon.
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // rootView and container end up as the same object, so getRoot() and container can be
            // used interchangeably.
            return new OrderItemTagSortBinding((FrameLayout) rootView, container, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
