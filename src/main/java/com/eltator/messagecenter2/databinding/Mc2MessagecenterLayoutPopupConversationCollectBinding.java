/*
 * Inflates the conversation collect popup layout and holds its FrameLayout root with four child
 * views, two ImageViews and two ShapeTextViews. inflate builds the view tree and calls bind, which
 * looks up each child by id in declaration order. The private constructor runs only after every
 * lookup has succeeded.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessagecenterLayoutPopupConversationCollectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivReadStatus;

    @NonNull
    public final ShapeTextView tvCollect;

    @NonNull
    public final ShapeTextView tvReadStatus;

    /**
     * Reached only from bind after all four views were found, so every field of an instance is
     * non-null.
     */
    private Mc2MessagecenterLayoutPopupConversationCollectBinding(@NonNull FrameLayout rootView,
                                                                  @NonNull ImageView ivCollect,
                                                                  @NonNull ImageView ivReadStatus,
                                                                  @NonNull ShapeTextView tvCollect,
                                                                  @NonNull ShapeTextView tvReadStatus) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivReadStatus = ivReadStatus;
        this.tvCollect = tvCollect;
        this.tvReadStatus = tvReadStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterLayoutPopupConversationCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterLayoutPopupConversationCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent,
                                                                                boolean attachToParent) {
        // Attachment is left to the code below, while the parent, if any, still shapes the root's
        // layout params.
        View root = inflater.inflate(R.layout.mc2_messagecenter_layout_popup_conversation_collect, parent, false);
        // Attaching requires a non-null parent; addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterLayoutPopupConversationCollectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run iv_collect, ivReadStatus, tv_collect, tvReadStatus; if both tv_collect
            // and tvReadStatus are missing, only tv_collect is reported.
            id = R.id.iv_collect;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivReadStatus;
            ImageView ivReadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReadStatus == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            ShapeTextView tvCollect = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvReadStatus;
            ShapeTextView tvReadStatus = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReadStatus == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a missing child is
            // reported before a wrong root type can throw.
            return new Mc2MessagecenterLayoutPopupConversationCollectBinding((FrameLayout) rootView, ivCollect,
                    ivReadStatus, tvCollect, tvReadStatus);
        }
        // id is the first id whose lookup returned null, so the message names exactly one view,
        // e.g. package:id/ivReadStatus.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is handed to Preconditions.fail; null is returned only if that call returns.
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
