/*
 * Binds item_realtime_entrance, a layout with a ConstraintLayout root and a single required child
 * image, iv_icon. The inflate overloads inflate the layout and call bind, which returns the
 * binding only when the image is found.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRealtimeEntranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private ItemRealtimeEntranceBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRealtimeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRealtimeEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters, and attaching is done by addView below. That
        // call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_realtime_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRealtimeEntranceBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.iv_icon when the failure path is reached.
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            // The cast requires the layout's root to be a ConstraintLayout, and it is made only
            // after iv_icon has been found.
            return new ItemRealtimeEntranceBinding((ConstraintLayout) rootView, ivIcon);
        }

        // Reached only when a required view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing image by its full resource name rather than the integer id.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
