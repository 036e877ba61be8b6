/*
 * Binds the baseui_layout_popup_title_desc layout, a ConstraintLayout with a triangle image and a
 * description ShapeTextView. inflate builds the view tree and passes its root to bind. bind checks
 * the triangle first, then the description, and constructs the binding only when both exist.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseuiLayoutPopupTitleDescBinding implements ViewBinding {
    public final ImageView ivTriangle;
    public final ShapeTextView tvDesc;
    private final ConstraintLayout rootView;

    private BaseuiLayoutPopupTitleDescBinding(ConstraintLayout rootView2, ImageView ivTriangle2, ShapeTextView tvDesc2) {
        this.rootView = rootView2;
        this.ivTriangle = ivTriangle2;
        this.tvDesc = tvDesc2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BaseuiLayoutPopupTitleDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the ConstraintLayout root that bind casts, and a non-null
        // parent still provides layout params. attachToParent true needs a non-null parent for the
        // later addView.
        View root = inflater.inflate(R.layout.baseui_layout_popup_title_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseuiLayoutPopupTitleDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static BaseuiLayoutPopupTitleDescBinding bind(View rootView2) {
        // id follows the lookup in progress. If iv_triangle is missing, the message names it and
        // tv_desc is never searched; if only tv_desc is missing, id has already moved to tv_desc.
        int id = R.id.iv_triangle;
        ImageView ivTriangle2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_triangle);
        if (ivTriangle2 != null) {
            id = R.id.tv_desc;
            ShapeTextView tvDesc2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_desc);
            if (tvDesc2 != null) {
                return new BaseuiLayoutPopupTitleDescBinding((ConstraintLayout) rootView2, ivTriangle2, tvDesc2);
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
