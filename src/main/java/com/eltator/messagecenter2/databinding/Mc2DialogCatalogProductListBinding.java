/*
 * Gives typed access to the list, state layout and two text views of the catalog product list
 * dialog, plus its ShapeConstraintLayout root. inflate builds the tree from
 * R.layout.mc2_dialog_catalog_product_list and passes it to bind. bind checks rv_catalog, ssl,
 * tv_edit_catalog and tv_title in order. It builds the object only when all four are found;
 * otherwise it reports the first missing ID by name. A view whose class does not match its cast
 * fails with a cast error rather than a missing-view message.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogCatalogProductListBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCatalog;

    @NonNull
    public final SimpleStateLayout ssl;

    @NonNull
    public final AppCompatTextView tvEditCatalog;

    @NonNull
    public final AppCompatTextView tvTitle;

    private Mc2DialogCatalogProductListBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull RecyclerView rvCatalog, @NonNull SimpleStateLayout ssl,
            @NonNull AppCompatTextView tvEditCatalog, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvCatalog = rvCatalog;
        this.ssl = ssl;
        this.tvEditCatalog = tvEditCatalog;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2DialogCatalogProductListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2DialogCatalogProductListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params; attachToRoot false makes inflate return the
        // dialog root itself. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.mc2_dialog_catalog_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2DialogCatalogProductListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a failure can name the missing one.
        int id;
        // Since id is set before each lookup, the first failing lookup leaves its ID behind. For
        // example, if rv_catalog and ssl are both missing, only rv_catalog is reported.
        missingId: {
            id = R.id.rv_catalog;
            RecyclerView rvCatalog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCatalog == null) {
                break missingId;
            }

            id = R.id.ssl;
            SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (ssl == null) {
                break missingId;
            }

            id = R.id.tv_edit_catalog;
            AppCompatTextView tvEditCatalog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditCatalog == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root element must be a
            // ShapeConstraintLayout.
            return new Mc2DialogCatalogProductListBinding((ShapeConstraintLayout) rootView,
                    rvCatalog, ssl, tvEditCatalog, tvTitle);
        }
        // Turns the failing int ID into its resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
