/*
 * View binding for mc2_conversation_send_catelog_layout, whose FrameLayout root contains a
 * ShapeConstraintLayout, a Barrier, two image views and two text views. bind looks up the six
 * children by ID in a fixed order and gives up at the first absent one. inflate builds the tree
 * and hands its root to bind. getRoot returns the FrameLayout, while clRoot is a separate child
 * view.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

public final class Mc2ConversationSendCatelogLayoutBinding implements ViewBinding {
    public final Barrier barrier;
    /**
     * This is a child found under the id cl_root and is distinct from the FrameLayout root, since
     * ViewBindings.findChildViewById looks only below the root.
     */
    public final ShapeConstraintLayout clRoot;
    public final ImageView ivDelete;
    public final ShapeableImageView ivImage;
    private final FrameLayout rootView;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    private Mc2ConversationSendCatelogLayoutBinding(FrameLayout rootView, Barrier barrier, ShapeConstraintLayout clRoot, ImageView ivDelete, ShapeableImageView ivImage, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static Mc2ConversationSendCatelogLayoutBinding bind(View view) {
        // i tracks the lookup in progress. If barrier and cl_root are found but iv_delete is
        // absent, the message names iv_delete and the later IDs are never searched.
        int i = R.id.barrier;
        // The Barrier is required like the other views, so a layout without it fails bind in the
        // same way.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            i = R.id.cl_root;
            ShapeConstraintLayout clRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_root);
            if (clRoot != null) {
                i = R.id.iv_delete;
                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
                if (ivDelete != null) {
                    i = R.id.iv_image;
                    ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (ivImage != null) {
                        i = R.id.tv_desc;
                        AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (tvDesc != null) {
                            i = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // The FrameLayout cast runs only after all six children are found,
                                // and a root of another type then throws ClassCastException.
                                return new Mc2ConversationSendCatelogLayoutBinding((FrameLayout) view, barrier, clRoot, ivDelete, ivImage, tvDesc, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // If Preconditions.throwNullPointer returns rather than throwing, bind returns null.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static Mc2ConversationSendCatelogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ConversationSendCatelogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If viewGroup is null and attachToParent is true, addView throws NullPointerException.
        // When attachToParent is false, viewGroup may be null.
        View root = layoutInflater.inflate(R.layout.mc2_conversation_send_catelog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
