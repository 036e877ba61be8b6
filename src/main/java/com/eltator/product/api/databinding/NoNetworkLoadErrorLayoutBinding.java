/*
 * Binds no_network_load_error_layout. It inflates the layout, finds the retry button, the image
 * and two text views under the root by ID, and holds them together with the ConstraintLayout root.
 * The constructor is private, so every instance comes from bind, which both inflate overloads
 * call.
 */
package com.eltator.product.api.databinding;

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

public final class NoNetworkLoadErrorLayoutBinding implements ViewBinding {
    public final Button btnRetry;
    public final ImageView ivImage;
    private final ConstraintLayout rootView;
    public final TextView tvMsg;
    public final TextView tvTip;

    private NoNetworkLoadErrorLayoutBinding(ConstraintLayout rootView2, Button btnRetry2, ImageView ivImage2, TextView tvMsg2, TextView tvTip2) {
        this.rootView = rootView2;
        this.btnRetry = btnRetry2;
        this.ivImage = ivImage2;
        this.tvMsg = tvMsg2;
        this.tvTip = tvTip2;
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    public static NoNetworkLoadErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoNetworkLoadErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly: the parent only supplies layout parameters, and
        // addView attaches on request. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.no_network_load_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and id is set before each one. With btn_retry found but
     * iv_image absent, for example, the message uses iv_image's resource name.
     */
    public static NoNetworkLoadErrorLayoutBinding bind(View rootView2) {
        int id = R.id.btn_retry;
        Button btnRetry2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn_retry);
        if (btnRetry2 != null) {
            id = R.id.iv_image;
            ImageView ivImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_image);
            if (ivImage2 != null) {
                id = R.id.tv_msg;
                TextView tvMsg2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_msg);
                if (tvMsg2 != null) {
                    id = R.id.tv_tip;
                    TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_tip);
                    if (tvTip2 != null) {
                        // The root is cast to ConstraintLayout, which throws ClassCastException
                        // for any other root type.
                        return new NoNetworkLoadErrorLayoutBinding((ConstraintLayout) rootView2, btnRetry2, ivImage2, tvMsg2, tvTip2);
                    }
                }
            }
        }
        Preconditions.fail("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
