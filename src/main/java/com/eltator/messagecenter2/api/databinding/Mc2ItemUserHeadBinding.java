/*
 * View binding for the mc2_item_user_head layout. inflate creates the view tree, and bind looks up
 * the head image and avatar text views by ID. It keeps them in final fields beside the
 * ConstraintLayout root that getRoot returns.
 */
package com.eltator.messagecenter2.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemUserHeadBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView ivHead;
    public final ShapeTextView textAvatar;

    private Mc2ItemUserHeadBinding(ConstraintLayout rootView, ShapeableImageView ivHead, ShapeTextView textAvatar) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.textAvatar = textAvatar;
    }

    public static Mc2ItemUserHeadBinding bind(View view) {
        // i always holds the ID being looked up, so a failed lookup names the first missing view.
        // For example, if ivHead is found but textAvatar is absent, the message reports
        // textAvatar.
        int i = R.id.ivHead;
        ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivHead);
        if (ivHead != null) {
            i = R.id.textAvatar;
            ShapeTextView textAvatar = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.textAvatar);
            if (textAvatar != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // ConstraintLayout.
                return new Mc2ItemUserHeadBinding((ConstraintLayout) view, ivHead, textAvatar);
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static Mc2ItemUserHeadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ItemUserHeadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching, so bind runs on the layout root itself. If
        // attachToParent is true and viewGroup is null, addView fails with NullPointerException.
        View root = layoutInflater.inflate(R.layout.mc2_item_user_head, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
