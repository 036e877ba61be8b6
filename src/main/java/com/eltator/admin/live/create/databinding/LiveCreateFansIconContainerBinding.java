/*
 * Binds the live_create_fans_icon_container layout, which is inflated straight into a
 * caller-supplied parent, and holds its FansHeadIconLayout and item_fb_icon image. Unlike a
 * standalone layout, the parent itself serves as the root the holder returns, because inflating
 * attaches the layout's content to that parent.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.FansHeadIconLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateFansIconContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FansHeadIconLayout fansLayout;
    @NonNull
    public final ImageView itemFbIcon;

    /**
     * rootView is typed View because it is whatever parent was bound, not a particular layout
     * class.
     */
    private LiveCreateFansIconContainerBinding(@NonNull View rootView,
                                               @NonNull FansHeadIconLayout fansLayout, @NonNull ImageView itemFbIcon) {
        this.rootView = rootView;
        this.fansLayout = fansLayout;
        this.itemFbIcon = itemFbIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateFansIconContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // Despite the @NonNull annotation, a null parent is checked explicitly and reported by
        // name before inflation.
        if (parent == null) {
            Preconditions.throwNullPointer("parent");
            return null;
        }

        // The two-argument inflate with a non-null root attaches the inflated content to parent.
        inflater.inflate(R.layout.live_create_fans_icon_container, parent);
        // Binding parent rather than the inflated view makes parent the holder's root. The lookups
        // then search parent's children, so they still find the inserted views.
        return bind(parent);
    }

    
    public static LiveCreateFansIconContainerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.fansLayout;
            FansHeadIconLayout fansLayout = (FansHeadIconLayout) ViewBindings.findChildViewById(rootView, id);
            if (fansLayout == null) {
                break missingId;
            }

            id = R.id.item_fb_icon;
            ImageView itemFbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemFbIcon == null) {
                break missingId;
            }

            return new LiveCreateFansIconContainerBinding(rootView, fansLayout, itemFbIcon);
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
