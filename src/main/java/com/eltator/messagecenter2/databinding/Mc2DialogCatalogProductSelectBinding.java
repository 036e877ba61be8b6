/*
 * Gives typed access to the three TextViews of the product select dialog and to its
 * ShapeLinearLayout root. inflate builds the tree from R.layout.mc2_dialog_catalog_product_select
 * and passes it to bind. bind looks up tv_add, tv_cancel and tv_select in that order. It builds
 * the object only when all three are found, and otherwise reports the first missing ID.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogCatalogProductSelectBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSelect;

    private Mc2DialogCatalogProductSelectBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2DialogCatalogProductSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2DialogCatalogProductSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value on the dialog root rather than the parent. The
        // later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mc2_dialog_catalog_product_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2DialogCatalogProductSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // A break leaves id on the view that was not found, because each step assigns id before it
        // searches. For example, if tv_cancel is missing, tv_select is skipped and tv_cancel is
        // named.
        missingId: {
            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only once all three text views are found; the root must be a
            // ShapeLinearLayout for the cast to succeed.
            return new Mc2DialogCatalogProductSelectBinding((ShapeLinearLayout) rootView, tvAdd,
                    tvCancel, tvSelect);
        }
        // The message carries the full resource name of the last ID tried.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
