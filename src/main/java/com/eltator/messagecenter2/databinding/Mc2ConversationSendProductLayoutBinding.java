/*
 * Gives typed access to the six child views of the product layout and to its FrameLayout root.
 * Among these is a constraint Barrier, which bind also requires to be present. inflate builds the
 * tree from R.layout.mc2_conversation_send_product_layout and passes the root to bind. bind checks
 * the IDs in a fixed order and calls the private constructor only when every one is found. The
 * first ID that is not found is reported by resource name. The view IDs here mix naming styles,
 * such as cl_root and deleteIv, and must match the layout exactly.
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
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ConversationSendProductLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final ShapeableImageView img;

    @NonNull
    public final AppCompatTextView nameTv;

    @NonNull
    public final AppCompatTextView stockTv;

    private Mc2ConversationSendProductLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull Barrier barrier, @NonNull ShapeConstraintLayout clRoot,
            @NonNull ImageView deleteIv, @NonNull ShapeableImageView img,
            @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView stockTv) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clRoot = clRoot;
        this.deleteIv = deleteIv;
        this.img = img;
        this.nameTv = nameTv;
        this.stockTv = stockTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ConversationSendProductLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2ConversationSendProductLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params; with attachToRoot false, inflate
        // returns the product root itself. Attaching is done by the caller-controlled step below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.mc2_conversation_send_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2ConversationSendProductLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // The order of the checks decides which ID is reported when several are absent. For
        // example, with both barrier and nameTv missing, the search stops at barrier and only
        // barrier is named.
        missingId: {
            id = R.id.barrier;
            // Even though a Barrier only positions other views, it is looked up and required like
            // any other child, so removing it from the layout makes every bind fail.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ShapeConstraintLayout clRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.img;
            ShapeableImageView img = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.nameTv;
            AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.stockTv;
            AppCompatTextView stockTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stockTv == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the root element to be
            // a FrameLayout.
            return new Mc2ConversationSendProductLayoutBinding((FrameLayout) rootView, barrier,
                    clRoot, deleteIv, img, nameTv, stockTv);
        }
        // id still holds the ID of the failed lookup, so the message names that view's resource.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
