/*
 * Binds the shopmanage_layout_no_store layout: the inflate overloads create the view tree and pass
 * it to bind, which finds seven children by id and stores them with the root in final fields. The
 * lookups run in a fixed order and stop at the first id that is absent, which is then reported by
 * name through Preconditions.fail, so a binding is built only when every view is present.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageLayoutNoStoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnCopy;

    public final Guideline guideline;

    public final ImageView image;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvRefresh;

    public final TextView tvUrl;

    private ShopmanageLayoutNoStoreBinding(ConstraintLayout rootView, MaterialButton btnCopy,
            Guideline guideline, ImageView image, TextView tv1, TextView tv2, TextView tvRefresh,
            TextView tvUrl) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.guideline = guideline;
        this.image = image;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvRefresh = tvRefresh;
        this.tvUrl = tvUrl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShopmanageLayoutNoStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageLayoutNoStoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // the add, if requested, happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.shopmanage_layout_no_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopmanageLayoutNoStoreBinding bind(View rootView) {
        // Each step writes the id it is about to search before searching, so on a break this
        // variable identifies the missing view.
        int id;
        missingId: {
            id = R.id.btn_copy;
            MaterialButton btnCopy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            // A Guideline is looked up like any other child; the cast fails with
            // ClassCastException if the view under this id is of a different class.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root is cast to
            // ConstraintLayout, so bind also requires that root type.
            return new ShopmanageLayoutNoStoreBinding((ConstraintLayout) rootView, btnCopy,
                    guideline, image, tv1, tv2, tvRefresh, tvUrl);
        }
        // Example: with btn_copy, guideline and image present but tv1 absent, id holds R.id.tv1
        // and the message names that entry; tv2 and the ids after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Null comes back only if Preconditions.fail returns without throwing.
        return null;
    }
}
