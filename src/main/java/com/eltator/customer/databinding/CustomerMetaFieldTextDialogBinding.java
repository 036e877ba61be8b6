/*
 * Gives typed access to the customer_meta_field_text_dialog layout, a ShapeLinearLayout root with
 * nine children held in final fields. These are two ShapeLinearLayouts, five TextViews, a
 * LinearLayout and a RecyclerView. Each inflate method inflates the layout and calls bind. bind
 * resolves the nine ids one by one and creates the binding only after all succeed, reporting the
 * first missing id by its resource name otherwise. The binding holds no state beyond these
 * references.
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

public final class CustomerMetaFieldTextDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;
    /**
     * Cast to ShapeLinearLayout by bind, so the view with id add must be of that type.
     */
    @NonNull
    public final ShapeLinearLayout add;
    @NonNull
    public final ShapeLinearLayout clear;
    @NonNull
    public final TextView complete;
    /**
     * Looked up fourth, between complete and decTv, so a missing countTv stops the walk before
     * decTv is searched.
     */
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView decTv;
    @NonNull
    public final LinearLayout more;
    /**
     * Held as a RecyclerView; bind only locates it and attaches no adapter.
     */
    @NonNull
    public final RecyclerView rcy;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;

    /**
     * Private, so instances come only from bind, after all nine children have been confirmed
     * non-null.
     */
    private CustomerMetaFieldTextDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout add,
                                               @NonNull ShapeLinearLayout clear, @NonNull TextView complete,
                                               @NonNull TextView countTv, @NonNull TextView decTv,
                                               @NonNull LinearLayout more, @NonNull RecyclerView rcy,
                                               @NonNull TextView titleTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.add = add;
        this.clear = clear;
        this.complete = complete;
        this.countTv = countTv;
        this.decTv = decTv;
        this.more = more;
        this.rcy = rcy;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the root that bind received, typed as ShapeLinearLayout.
        return rootView;
    }

    @NonNull
    public static CustomerMetaFieldTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the caller must attach the returned root and give it
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerMetaFieldTextDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToRoot is false so the return value
        // is the dialog root, which bind needs rather than the parent.
        View root = inflater.inflate(R.layout.customer_meta_field_text_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since this adds the root to it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerMetaFieldTextDialogBinding bind(@NonNull View rootView) {
        // Each lookup first moves id to the id being searched, so the failure message names the
        // right view. If add, clear and complete are found but countTv is not, id is countTv and
        // the remaining five lookups never run.
        int id = R.id.add;
        ShapeLinearLayout add = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.clear;
            ShapeLinearLayout clear = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.clear);
            if (clear != null) {
                id = R.id.complete;
                TextView complete = (TextView) ViewBindings.findChildViewById(rootView, R.id.complete);
                if (complete != null) {
                    id = R.id.countTv;
                    TextView countTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.countTv);
                    if (countTv != null) {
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
                                            // Reached only when all nine lookups succeed. The root
                                            // must be a ShapeLinearLayout or this cast throws
                                            // ClassCastException.
                                            return new CustomerMetaFieldTextDialogBinding((ShapeLinearLayout) rootView,
                                                    add, clear, complete, countTv, decTv, more, rcy, titleTv,
                                                    typeTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the package:type/entry name of the failing id.
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Java requires a value on every path, so null follows the error call.
        return null;
    }
}
