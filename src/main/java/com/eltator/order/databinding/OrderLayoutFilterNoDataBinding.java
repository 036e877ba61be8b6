/*
 * Binds the order_layout_filter_no_data layout, a ConstraintLayout root holding a reset Button, an
 * ImageView and a message TextView. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks all three children in turn and creates the binding only when each is present,
 * reporting the first missing ID otherwise.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderLayoutFilterNoDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvMsg;

    private OrderLayoutFilterNoDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnReset, @NonNull ImageView ivImage, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.ivImage = ivImage;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderLayoutFilterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderLayoutFilterNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root, which
        // bind needs for its ConstraintLayout cast; the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.order_layout_filter_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderLayoutFilterNoDataBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // Order of checks is btn_reset, iv_image, tv_msg. For example, with btn_reset present but
        // iv_image and tv_msg missing, the loop of checks stops at iv_image and that is the name
        // reported.
        missingId: {
            id = R.id.btn_reset;
            // Button is cast here, so a view with ID btn_reset of any other type raises
            // ClassCastException rather than taking the missing-view path.
            Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // All three children are non-null at this point, since each failed lookup breaks out
            // before reaching this return.
            return new OrderLayoutFilterNoDataBinding((ConstraintLayout) rootView, btnReset,
                ivImage, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
