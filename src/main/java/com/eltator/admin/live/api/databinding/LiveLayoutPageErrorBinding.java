/*
 * Holds direct references to the views of the live_layout_page_error layout: a retry button, an
 * image and two text views under a ConstraintLayout root. The inflate methods create the layout
 * and hand it to bind. bind finds each child by id and builds the holder only when all four exist.
 */
package com.eltator.admin.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLayoutPageErrorBinding implements ViewBinding {
    public final Button btnRetry;
    public final ImageView ivImage;
    private final ConstraintLayout rootView;
    public final TextView tvMsg;
    public final TextView tvTip;

    private LiveLayoutPageErrorBinding(ConstraintLayout rootView, Button btnRetry, ImageView ivImage, TextView tvMsg, TextView tvTip) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivImage = ivImage;
        this.tvMsg = tvMsg;
        this.tvTip = tvTip;
    }

    public static LiveLayoutPageErrorBinding bind(View rootView) {
        // id always holds the id being searched, so when a lookup fails the message names the
        // first missing view. Children are checked in the order btn_retry, iv_image, tv_msg,
        // tv_tip; for example, a found button and a missing image report iv_image.
        int id = R.id.btn_retry;
        Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_retry);
        if (btnRetry != null) {
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage != null) {
                id = R.id.tv_msg;
                TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg);
                if (tvMsg != null) {
                    id = R.id.tv_tip;
                    TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                    if (tvTip != null) {
                        // The root is cast to ConstraintLayout, so a root of another type raises
                        // ClassCastException.
                        return new LiveLayoutPageErrorBinding((ConstraintLayout) rootView, btnRetry, ivImage, tvMsg, tvTip);
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static LiveLayoutPageErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Inflating with attachToParent false lets root supply layout params while attaching stays
        // under this method's control. bind therefore receives the inflated layout itself, and
        // root must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.live_layout_page_error, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static LiveLayoutPageErrorBinding inflate(LayoutInflater inflater) {
        // With a null root, LayoutInflater gives the top view no parent layout parameters.
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;    }
}
