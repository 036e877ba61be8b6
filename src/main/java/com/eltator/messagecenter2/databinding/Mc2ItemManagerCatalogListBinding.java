/*
 * Keeps typed references to the five children of mc2_item_manager_catalog_list under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the view to bind. bind
 * checks five IDs in a fixed order and throws on the first absent one. A successful bind also
 * requires the root to be a ConstraintLayout.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of mc2_item_manager_catalog_list, a row of the catalog management list: the
 * catalog's picture, title and product count, and its edit and delete buttons.
 */
public final class Mc2ItemManagerCatalogListBinding implements ViewBinding {
    /**
     * The same view bind received, after its cast to ConstraintLayout, and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView mcCatalogIvIcon;

    public final TextView mcCatalogTvDelete;

    public final TextView mcCatalogTvDesc;

    public final TextView mcCatalogTvEdit;

    public final TextView mcCatalogTvTitle;

    private Mc2ItemManagerCatalogListBinding(ConstraintLayout rootView, ImageView mcCatalogIvIcon,
            TextView mcCatalogTvDelete, TextView mcCatalogTvDesc, TextView mcCatalogTvEdit,
            TextView mcCatalogTvTitle) {
        this.rootView = rootView;
        this.mcCatalogIvIcon = mcCatalogIvIcon;
        this.mcCatalogTvDelete = mcCatalogTvDelete;
        this.mcCatalogTvDesc = mcCatalogTvDesc;
        this.mcCatalogTvEdit = mcCatalogTvEdit;
        this.mcCatalogTvTitle = mcCatalogTvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static Mc2ItemManagerCatalogListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no container-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static Mc2ItemManagerCatalogListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to generate layout params. Passing false keeps root the item's
        // own view rather than the parent.
        View root = inflater.inflate(R.layout.mc2_item_manager_catalog_list, parent, false);
        if (attachToParent) {
            // Calling this with attachToParent true and a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static Mc2ItemManagerCatalogListBinding bind(View rootView) {
        int id;
        // Lookups run icon, delete, description, edit, title, and id is reassigned before each
        // one. A break therefore leaves id on the first view not found. With only
        // mc_catalog_tv_edit missing, for instance, the first three lookups succeed and the
        // message names mc_catalog_tv_edit.
        missingId:
        {
            id = R.id.mc_catalog_iv_icon;
            ImageView mcCatalogIvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mcCatalogIvIcon == null) {
                break missingId;
            }

            id = R.id.mc_catalog_tv_delete;
            TextView mcCatalogTvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mcCatalogTvDelete == null) {
                break missingId;
            }

            id = R.id.mc_catalog_tv_desc;
            TextView mcCatalogTvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mcCatalogTvDesc == null) {
                break missingId;
            }

            id = R.id.mc_catalog_tv_edit;
            TextView mcCatalogTvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mcCatalogTvEdit == null) {
                break missingId;
            }

            id = R.id.mc_catalog_tv_title;
            TextView mcCatalogTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mcCatalogTvTitle == null) {
                break missingId;
            }

            // Reached only when all five children were found; a root that is not a
            // ConstraintLayout fails this cast with ClassCastException.
            return new Mc2ItemManagerCatalogListBinding((ConstraintLayout) rootView, mcCatalogIvIcon,
                    mcCatalogTvDelete, mcCatalogTvDesc, mcCatalogTvEdit, mcCatalogTvTitle);
        }
        // getResourceName converts the int ID into its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
