/*
 * Binds a popup list item made of an icon and a text view under a ConstraintLayout root. Inflation
 * always routes through bind, which finds iv_icon and then tv_content by id. bind either returns a
 * binding holding both views with the root, or reports the first id it could not find.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutPopupItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this, once both children have been found, which is why the fields can be
     * final and non-null.
     */
    private CommonLayoutPopupItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutPopupItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means default layout params and no attaching; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutPopupItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added with addView if requested. Passing
        // attachToParent true with a null parent calls addView on null.
        View root = inflater.inflate(R.layout.common_layout_popup_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutPopupItem2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // A child with id iv_icon that is not an ImageView is found but fails this cast with
            // ClassCastException, not the missing-id message.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only when iv_icon was found; if tv_content is absent, the message names
            // tv_content.
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast happens last, so a non-ConstraintLayout root surfaces only after both
            // children are found.
            return new CommonLayoutPopupItem2Binding((ConstraintLayout) rootView, ivIcon,
                    tvContent);
        }
        // getResourceName turns the failing id into a readable name, such as one ending in
        // ":id/iv_icon" when the icon is the first view missing.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
