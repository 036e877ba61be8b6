/*
 * Binds the common_layout_progress_dialog layout, a FrameLayout whose one required child is the
 * tip text view. inflate creates the tree, and bind checks for that child before wrapping the
 * root.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutProgressDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvTip;

    private CommonLayoutProgressDialogBinding(FrameLayout rootView2, TextView tvTip2) {
        this.rootView = rootView2;
        this.tvTip = tvTip2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CommonLayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The detached inflate returns the FrameLayout root for bind. Attaching is manual and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonLayoutProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static CommonLayoutProgressDialogBinding bind(View rootView2) {
        TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_tip);
        if (tvTip2 != null) {
            // The cast needs the layout's top view to be a FrameLayout.
            return new CommonLayoutProgressDialogBinding((FrameLayout) rootView2, tvTip2);
        }
        // With a single child to find, the message on this path always names tv_tip.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tv_tip)));
        return null;
    }
}
