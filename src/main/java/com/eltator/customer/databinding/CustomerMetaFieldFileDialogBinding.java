/*
 * Binds the customer_meta_field_file_dialog layout, a ShapeLinearLayout root, to nine typed
 * fields. These are two ShapeLinearLayouts, five TextViews, a LinearLayout and a RecyclerView.
 * Inflation and an existing view both go through bind, which checks each id in turn and builds the
 * instance only after all nine are found. A missing child stops the walk and is reported by its
 * resource name. The binding adds no behaviour of its own; it only holds the references.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerMetaFieldFileDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    /**
     * Cast to ShapeLinearLayout in bind, so the view with id add must be that type or a subclass.
     */
    @NonNull
    public final ShapeLinearLayout add;
    @NonNull
    public final ShapeLinearLayout clear;
    @NonNull
    public final TextView complete;
    @NonNull
    public final TextView decTv;
    @NonNull
    public final LinearLayout more;
    /**
     * Cast to RecyclerView; bind only finds it and sets up neither an adapter nor a layout
     * manager.
     */
    @NonNull
    public final RecyclerView rcy;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;
    /**
     * Last in the lookup order, so it is searched only after the other eight have been found.
     */
    @NonNull
    public final TextView uploadBtn;

    /**
     * Private so that each instance comes from bind with every view already checked for null.
     */
    private CustomerMetaFieldFileDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout add,
                                               @NonNull ShapeLinearLayout clear, @NonNull TextView complete,
                                               @NonNull TextView decTv, @NonNull LinearLayout more,
                                               @NonNull RecyclerView rcy, @NonNull TextView titleTv,
                                               @NonNull TextView typeTv, @NonNull TextView uploadBtn) {
        this.rootView = rootView;
        this.add = add;
        this.clear = clear;
        this.complete = complete;
        this.decTv = decTv;
        this.more = more;
        this.rcy = rcy;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
        this.uploadBtn = uploadBtn;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the root view passed to bind, typed as ShapeLinearLayout.
        return rootView;
    }

    @NonNull
    public static CustomerMetaFieldFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving placement and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerMetaFieldFileDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed over only for layout params. Attaching is done below, so the
        // inflater returns the dialog root rather than the parent.
        View root = inflater.inflate(R.layout.customer_meta_field_file_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerMetaFieldFileDialogBinding bind(@NonNull View rootView) {
        // Nine nested lookups run in order add, clear, complete, decTv, more, rcy, titleTv,
        // typeTv, uploadBtn, each stopping the walk on null. If rcy is missing, id holds rcy and
        // titleTv, typeTv and uploadBtn are skipped.
        int id = R.id.add;
        ShapeLinearLayout add = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.clear;
            ShapeLinearLayout clear = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.clear);
            if (clear != null) {
                id = R.id.complete;
                TextView complete = (TextView) ViewBindings.findChildViewById(rootView, R.id.complete);
                if (complete != null) {
                    id = R.id.decTv;
                    TextView decTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.decTv);
                    if (decTv != null) {
                        id = R.id.more;
                        LinearLayout more = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.more);
                        if (more != null) {
                            id = R.id.rcy;
                            RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcy);
                            if (rcy != null) {
                                id = R.id.titleTv;
                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                                if (titleTv != null) {
                                    id = R.id.typeTv;
                                    TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTv);
                                    if (typeTv != null) {
                                        id = R.id.uploadBtn;
                                        TextView uploadBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.uploadBtn);
                                        if (uploadBtn != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // root must be a ShapeLinearLayout or this cast throws
                                            // ClassCastException.
                                            return new CustomerMetaFieldFileDialogBinding((ShapeLinearLayout) rootView, add, clear
                                                    , complete, decTv, more, rcy, titleTv, typeTv, uploadBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix joined with the package:type/entry name of whichever id
        // failed. getResourceName throws Resources.NotFoundException for an id these resources
        // lack.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
