/*
 * Gives typed access to the customer_meta_field_json_dialog layout: a ShapeLinearLayout root with
 * five TextViews and one ScrollEditText. Both inflate methods inflate the layout and call bind,
 * and bind is also usable on a tree inflated elsewhere. bind looks up the six ids in turn and
 * constructs the binding only when all are present; otherwise it reports the first id that is
 * missing. The binding stores references and nothing else.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.widget.ScrollEditText;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetaFieldJsonDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    @NonNull
    public final TextView complete;
    @NonNull
    public final TextView decTv;
    @NonNull
    public final TextView errorTv;
    /**
     * Cast to ScrollEditText in bind, so the view with id jsonEdit must be that class.
     */
    @NonNull
    public final ScrollEditText jsonEdit;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;

    /**
     * Private: only bind constructs instances, after all six lookups have returned non-null views.
     */
    private CustomerMetaFieldJsonDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView complete,
                                               @NonNull TextView decTv, @NonNull TextView errorTv,
                                               @NonNull ScrollEditText jsonEdit, @NonNull TextView titleTv,
                                               @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.complete = complete;
        this.decTv = decTv;
        this.errorTv = errorTv;
        this.jsonEdit = jsonEdit;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the same root view given to bind, typed as ShapeLinearLayout.
        return rootView;
    }

    @NonNull
    public static CustomerMetaFieldJsonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerMetaFieldJsonDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the dialog root itself, even when a parent
        // is given for layout params.
        View root = inflater.inflate(R.layout.customer_meta_field_json_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails at this call, so callers must pair the
            // two.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerMetaFieldJsonDialogBinding bind(@NonNull View rootView) {
        // Lookups go complete, decTv, errorTv, jsonEdit, titleTv, typeTv, with id moved ahead each
        // time. If errorTv is found but jsonEdit is not, id ends as jsonEdit and titleTv and
        // typeTv are never searched.
        int id = R.id.complete;
        TextView complete = (TextView) ViewBindings.findChildViewById(rootView, R.id.complete);
        if (complete != null) {
            id = R.id.decTv;
            TextView decTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.decTv);
            if (decTv != null) {
                id = R.id.errorTv;
                TextView errorTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTv);
                if (errorTv != null) {
                    id = R.id.jsonEdit;
                    ScrollEditText jsonEdit = (ScrollEditText) ViewBindings.findChildViewById(rootView, R.id.jsonEdit);
                    if (jsonEdit != null) {
                        id = R.id.titleTv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                        if (titleTv != null) {
                            id = R.id.typeTv;
                            TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTv);
                            if (typeTv != null) {
                                // A top view that is not a ShapeLinearLayout throws
                                // ClassCastException here.
                                return new CustomerMetaFieldJsonDialogBinding((ShapeLinearLayout) rootView, complete
                                        , decTv, errorTv, jsonEdit, titleTv, typeTv);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
