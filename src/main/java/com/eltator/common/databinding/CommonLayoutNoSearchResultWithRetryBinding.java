/*
 * Binds the no-search-result layout that adds a retry control. It works like the plain variant,
 * with one more required child, tv_reset, held as a ShapeTextView. Inflation hands the root to
 * bind, which checks image, text, tv_reset and tv_search_tip in that order and reports the first
 * missing id. The root is also exposed as emptyRoot.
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
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutNoSearchResultWithRetryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyRoot;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final ShapeTextView tvReset;

    @NonNull
    public final TextView tvSearchTip;

    /**
     * Argument order must match the order in which bind passes the views. text and tvSearchTip are
     * both TextView, so swapping them would still compile but would attach each field to the wrong
     * view.
     */
    private CommonLayoutNoSearchResultWithRetryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyRoot, @NonNull ImageView image,
            @NonNull TextView text, @NonNull ShapeTextView tvReset,
            @NonNull TextView tvSearchTip) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.image = image;
        this.text = text;
        this.tvReset = tvReset;
        this.tvSearchTip = tvSearchTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutNoSearchResultWithRetryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller owns placing getRoot() into a view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNoSearchResultWithRetryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params here; when attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.common_layout_no_search_result_with_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNoSearchResultWithRetryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child lookup or missing-id report.
            ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            // tv_reset must be a ShapeTextView; a plain TextView with this id is found by the
            // lookup but fails this cast with ClassCastException, not with the missing-id message.
            ShapeTextView tvReset = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // Checked last. If both tv_reset and tv_search_tip are missing, id already holds
            // R.id.tv_reset when the block is left, so only tv_reset is named.
            id = R.id.tv_search_tip;
            TextView tvSearchTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTip == null) {
                break missingId;
            }

            return new CommonLayoutNoSearchResultWithRetryBinding((ConstraintLayout) rootView,
                    emptyRoot, image, text, tvReset, tvSearchTip);
        }
        // Resolves id to its full resource name so the message shows which required child is
        // missing, not a bare integer.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
