/*
 * Gives typed access to the five child views of the discount layout and to its FrameLayout root.
 * Both inflate overloads build the tree from R.layout.mc2_conversation_send_discount_layout and
 * pass the root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after all five are found. The first ID that is not found stops the search and
 * is reported by its resource name. A view of an unexpected class fails at its cast instead. The
 * stored references are final and never reassigned.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ConversationSendDiscountLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    private Mc2ConversationSendDiscountLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivDelete,
            @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvDesc,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ConversationSendDiscountLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params derived from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2ConversationSendDiscountLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because true would make inflate return the parent
        // rather than the new root that bind needs. The parent is still passed so that the root's
        // layout attributes resolve against it. When attachToParent is true, parent must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.mc2_conversation_send_discount_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2ConversationSendDiscountLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // Each step sets id before it searches, so breaking out leaves id at the first view that
        // was not found. For example, if cl_root and iv_delete exist but iv_image does not, the
        // message names iv_image and tv_desc is never searched.
        missingId: {
            id = R.id.cl_root;
            ShapeConstraintLayout clRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the layout's root
            // element to be a FrameLayout.
            return new Mc2ConversationSendDiscountLayoutBinding((FrameLayout) rootView, clRoot,
                    ivDelete, ivImage, tvDesc, tvTitle);
        }
        // getResourceName turns the int ID into its full resource name, which requires the ID to
        // exist in rootView's resources.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
