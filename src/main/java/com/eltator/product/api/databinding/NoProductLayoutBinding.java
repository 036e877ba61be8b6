/*
 * Binds no_product_layout and exposes its image view, its text view and its ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves each child by ID in order and reports the
 * name of the first one missing.
 */
package com.eltator.product.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoProductLayoutBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootView;
    public final TextView text;

    private NoProductLayoutBinding(ConstraintLayout rootView2, ImageView image2, TextView text2) {
        this.rootView = rootView2;
        this.image = image2;
        this.text = text2;
    }

    public static NoProductLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added to parent only when attachToParent is true; a null
     * parent then throws NullPointerException.
     */
    public static NoProductLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoProductLayoutBinding bind(View rootView2) {
        // If image is missing, id still holds R.id.image. If image is found but text is not, id
        // holds R.id.text, so the message names whichever view is absent.
        int id = R.id.image;
        ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.image);
        if (image2 != null) {
            id = R.id.text;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text);
            if (text2 != null) {
                return new NoProductLayoutBinding((ConstraintLayout) rootView2, image2, text2);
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
