/*
 * Holds typed references to the views of the product media layout. The binding is built by
 * inflating the layout and passing its root to bind, or by calling bind on an existing root. bind
 * resolves five required children and constructs the binding only when all of them are present.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvMediaCount;

    @NonNull
    public final TextView tvMediaDesc;

    private ProductFragmentMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMedia, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvDelete, @NonNull TextView tvMediaCount,
            @NonNull TextView tvMediaDesc) {
        this.rootView = rootView;
        this.rvMedia = rvMedia;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvMediaCount = tvMediaCount;
        this.tvMediaDesc = tvMediaDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static ProductFragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent fails at addView; when attachToParent is false, the caller
     * must add getRoot to a container itself.
     */
    @NonNull
    public static ProductFragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fragment_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFragmentMediaBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by name.
        int id;
        // id tracks the lookup in progress, and a null result breaks out with that ID kept for the
        // message below. The return is reached only when rvMedia, titleBar, tvDelete, tvMediaCount
        // and tvMediaDesc all resolved.
        missingId: {
            id = R.id.rv_media;
            RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMedia == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // tv_delete is the same ID name the list binding uses, but here it is resolved only
            // inside this root.
            id = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_media_count;
            TextView tvMediaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaCount == null) {
                break missingId;
            }

            id = R.id.tv_media_desc;
            TextView tvMediaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaDesc == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, so bind throws
            // ClassCastException here even after every child was found.
            return new ProductFragmentMediaBinding((ConstraintLayout) rootView, rvMedia, titleBar,
                    tvDelete, tvMediaCount, tvMediaDesc);
        }
        // Example: a root lacking only tv_media_desc passes four lookups, breaks with id equal to
        // R.id.tv_media_desc, and the message names that resource.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
