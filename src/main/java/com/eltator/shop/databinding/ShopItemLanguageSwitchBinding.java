/*
 * Binds the shop_item_language_switch layout, whose FrameLayout root also serves as the container
 * field. bind casts the root first, then requires an icon child and a name child by id. It throws
 * a NullPointerException naming the first one not found.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;

public final class ShopItemLanguageSwitchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private ShopItemLanguageSwitchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull ImageView icon, @NonNull TextView name) {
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
    public static ShopItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.shop_item_language_switch, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemLanguageSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is the root itself, not a looked-up child, so container and getRoot()
            // return the same object. This cast runs before any id check, so a root of another
            // type fails with a ClassCastException first.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ShopItemLanguageSwitchBinding((FrameLayout) rootView, container, icon, name);
        }
        // The id left from the failed lookup is either icon or name, turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
