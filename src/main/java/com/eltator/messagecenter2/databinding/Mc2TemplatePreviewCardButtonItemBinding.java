/*
 * Binds the mc2_template_preview_card_button_item layout, a ConstraintLayout root holding a single
 * ShapeTextView with id button. With only one required view, bind skips the running-id bookkeeping
 * and checks button directly before building the instance.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2TemplatePreviewCardButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView button;

    private Mc2TemplatePreviewCardButtonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2TemplatePreviewCardButtonItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2TemplatePreviewCardButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params. The addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.mc2_template_preview_card_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2TemplatePreviewCardButtonItemBinding bind(@NonNull View rootView) {
        // findChildViewById searches only below the root, so button must be a descendant of the
        // ConstraintLayout and not the root itself.
        ShapeTextView button = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            return new Mc2TemplatePreviewCardButtonItemBinding((ConstraintLayout) rootView, button);
        }
        // R.id.button is named directly in the message because it is the only view that can be
        // absent.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
        return null;
    }
}
