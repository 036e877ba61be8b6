/*
 * Binds the page-error layout: a retry button, a content group, an image and two text views inside
 * a ConstraintLayout root. inflate passes the inflated root to bind, which looks up five children
 * in order and reports the first missing id. The layout's root is exposed twice: as rootView_
 * through getRoot() and as the public field rootView. Both refer to the same object.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutPageErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ShapeTextView btnRetry;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final ImageView ivImage;

    /**
     * The same ConstraintLayout as rootView_, built from the root view itself rather than from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTip;

    /**
     * rootView_ and rootView are both ConstraintLayout, so the compiler cannot catch them being
     * swapped; bind passes the same object for both, so either order gives the same result today.
     */
    private CommonLayoutPageErrorBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ShapeTextView btnRetry, @NonNull LinearLayout contentGroup,
            @NonNull ImageView ivImage, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvMsg, @NonNull TextView tvTip) {
        this.rootView_ = rootView_;
        this.btnRetry = btnRetry;
        this.contentGroup = contentGroup;
        this.ivImage = ivImage;
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static CommonLayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutPageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then uses addView only when asked, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.common_layout_page_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutPageErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Unlike the no-search-result bindings, the root is not cast before this lookup, so a
            // missing btn_retry is reported even when the root is not a ConstraintLayout.
            id = R.id.btn_retry;
            ShapeTextView btnRetry = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.content_group;
            LinearLayout contentGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // This cast comes after three lookups: a root of another type passes the btn_retry,
            // content_group and iv_image checks and only then fails with ClassCastException.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // If tv_msg is present but tv_tip is not, id holds R.id.tv_tip when the block is left,
            // so the message names tv_tip.
            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The same rootView is cast again for the first argument, so getRoot() and the
            // rootView field return one instance.
            return new CommonLayoutPageErrorBinding((ConstraintLayout) rootView, btnRetry,
                    contentGroup, ivImage, rootView2, tvMsg, tvTip);
        }
        // The id's resource name, such as one ending in ":id/content_group", tells which of the
        // five required children is absent.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
