/*
 * Gives typed access to the delete icon and image of the image layout, plus its FrameLayout root.
 * inflate builds the tree from R.layout.mc2_conversation_send_image_layout and passes the root to
 * bind. bind looks up iv_delete first and iv_image second. Only when both are found does it build
 * the object; otherwise it reports the first missing ID by name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ConversationSendImageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivImage;

    private Mc2ConversationSendImageLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivImage) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ConversationSendImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2ConversationSendImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent.
        // The parent still supplies layout params, and attachToParent true requires a non-null
        // parent for the addView call.
        View root = inflater.inflate(R.layout.mc2_conversation_send_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2ConversationSendImageLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // Because id is set before each search, a break leaves it on the view that was not found.
        // If iv_delete is missing, iv_image is not searched and the message names iv_delete.
        missingId: {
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

            // The root cast requires the layout's top element to be a FrameLayout.
            return new Mc2ConversationSendImageLayoutBinding((FrameLayout) rootView, ivDelete,
                    ivImage);
        }
        // Runs only after a break; the resource name of id makes the message point to the exact
        // missing view.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
