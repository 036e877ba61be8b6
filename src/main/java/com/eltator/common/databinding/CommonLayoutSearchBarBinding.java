/*
 * Binds the search bar layout: a cancel text button, clear and scan image buttons, the search
 * EditText and two icons. Unlike the other bindings, inflate adds the layout's views straight into
 * the given parent and binds the parent itself. So getRoot() returns the caller's ViewGroup, and
 * bind must be given the container that holds these children. Lookups run in a fixed order, and
 * the first missing id is reported.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutSearchBarBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the caller supplied, not a view
     * created from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView btnScan;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIcon2;

    /**
     * Four of the six views are ImageView: btnClear, btnScan, ivIcon and ivIcon2. Their order here
     * must match the order bind passes them in, or fields would point at the wrong views without
     * any compile error.
     */
    private CommonLayoutSearchBarBinding(@NonNull View rootView, @NonNull TextView btnCancel,
            @NonNull ImageView btnClear, @NonNull ImageView btnScan, @NonNull EditText edtSearch,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnScan = btnScan;
        this.edtSearch = edtSearch;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists, since the layout's views need a container to be added
     * to.
     */
    @NonNull
    public static CommonLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards the @NonNull parameter at runtime; with a null parent the method passes "parent"
        // to throwNullPointer and does not inflate.
        if (parent == null) {
            Preconditions.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate attaches to parent, so the layout's views become children of
        // parent. The returned view is not kept, and parent becomes the binding root on the next
        // line.
        inflater.inflate(R.layout.common_layout_search_bar, parent);
        // Binding parent means the lookups search everything under the caller's container, not
        // only the views just added. An existing view there with the same id could be found first.
        return bind(parent);
    }

    @NonNull
    public static CommonLayoutSearchBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // A non-ViewGroup rootView makes findChildViewById return null, so the failure is
            // reported as btn_cancel missing.
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            ImageView btnScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.edt_search;
            // edt_search must be an EditText; a plain TextView with this id is found but throws
            // ClassCastException here.
            EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted as the root as long
            // as all six children are found.
            return new CommonLayoutSearchBarBinding(rootView, btnCancel, btnClear, btnScan,
                    edtSearch, ivIcon, ivIcon2);
        }
        // The reported name is that of the first missing id in lookup order, such as one ending in
        // ":id/btn_scan" when cancel and clear exist but scan does not.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
