/*
 * Gives typed access to the four child views of the custom-product dialog layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.mc2_dialog_catalog_custom_product and pass it to bind. bind looks up click_view,
 * fl_custom_product_add, saveTv and tv_custom_product_title in that order. It builds the object
 * only when all four exist, and otherwise reports the first missing ID by resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogCatalogCustomProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with the click_view ID satisfies the binding.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final FrameLayout flCustomProductAdd;

    @NonNull
    public final ShapeTextView saveTv;

    @NonNull
    public final AppCompatTextView tvCustomProductTitle;

    private Mc2DialogCatalogCustomProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull View clickView, @NonNull FrameLayout flCustomProductAdd,
            @NonNull ShapeTextView saveTv, @NonNull AppCompatTextView tvCustomProductTitle) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.flCustomProductAdd = flCustomProductAdd;
        this.saveTv = saveTv;
        this.tvCustomProductTitle = tvCustomProductTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2DialogCatalogCustomProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2DialogCatalogCustomProductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the dialog root. Attaching happens
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mc2_dialog_catalog_custom_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2DialogCatalogCustomProductBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // id is updated before every search, so a break leaves it on the missing view. For
        // example, if saveTv is absent, tv_custom_product_title is never searched and saveTv is
        // the ID reported.
        missingId: {
            id = R.id.click_view;
            // No cast is needed, because the field is a plain View.
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.fl_custom_product_add;
            FrameLayout flCustomProductAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCustomProductAdd == null) {
                break missingId;
            }

            id = R.id.saveTv;
            ShapeTextView saveTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.tv_custom_product_title;
            AppCompatTextView tvCustomProductTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomProductTitle == null) {
                break missingId;
            }

            // Reached only once all four views are found; the root must be a ConstraintLayout.
            return new Mc2DialogCatalogCustomProductBinding((ConstraintLayout) rootView, clickView,
                    flCustomProductAdd, saveTv, tvCustomProductTitle);
        }
        // The resource name of id points the message at the view that was not found.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
