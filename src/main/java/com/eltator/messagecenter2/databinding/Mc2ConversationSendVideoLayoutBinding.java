/*
 * Gives typed access to the six child views of the video layout and to its FrameLayout root. These
 * include a ProgressBar and three overlay layouts. Both inflate overloads build the tree from
 * R.layout.mc2_conversation_send_video_layout and hand it to bind. bind looks up cover, iv_delete,
 * iv_image, progress_bar, upload_fail_cover and upload_success_cover in that order. It builds the
 * object only if all six are present, and otherwise reports the first missing ID by name. The cast
 * of each view fixes its expected class. upload_success_cover is a plain ConstraintLayout, while
 * cover and upload_fail_cover are ShapeConstraintLayout.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ConversationSendVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeConstraintLayout cover;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShapeConstraintLayout uploadFailCover;

    @NonNull
    public final ConstraintLayout uploadSuccessCover;

    private Mc2ConversationSendVideoLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeConstraintLayout cover, @NonNull ImageView ivDelete,
            @NonNull ShapeableImageView ivImage, @NonNull ProgressBar progressBar,
            @NonNull ShapeConstraintLayout uploadFailCover,
            @NonNull ConstraintLayout uploadSuccessCover) {
        this.rootView = rootView;
        this.cover = cover;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.uploadFailCover = uploadFailCover;
        this.uploadSuccessCover = uploadSuccessCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ConversationSendVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2ConversationSendVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the video root, not the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.mc2_conversation_send_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2ConversationSendVideoLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // Setting id just before each search means a break leaves id on the failing view. For
        // example, if progress_bar is absent, the three views after it are never searched and the
        // message names progress_bar.
        missingId: {
            id = R.id.cover;
            ShapeConstraintLayout cover = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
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

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.upload_fail_cover;
            ShapeConstraintLayout uploadFailCover = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadFailCover == null) {
                break missingId;
            }

            // The cast here is to ConstraintLayout, so any ConstraintLayout subclass in the layout
            // also passes it.
            id = R.id.upload_success_cover;
            ConstraintLayout uploadSuccessCover = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (uploadSuccessCover == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root must be a FrameLayout for the
            // cast to succeed.
            return new Mc2ConversationSendVideoLayoutBinding((FrameLayout) rootView, cover, ivDelete,
                    ivImage, progressBar, uploadFailCover, uploadSuccessCover);
        }
        // Builds the message from the full resource name of the last ID tried, which is the one
        // that was not found.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
