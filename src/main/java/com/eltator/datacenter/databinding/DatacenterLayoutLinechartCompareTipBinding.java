/*
 * Wraps the comparison-tip layout, whose root is a LinearLayout, and gives typed references to
 * eight required child views: three containers, two RecyclerViews and three TextViews for the
 * date, the compared date and the weekday. Both inflate overloads end in bind. bind looks up each
 * child once under the root and builds the instance through the private constructor, so every
 * public field is set at construction and never reassigned. If a child is absent, binding stops at
 * the first missing id and passes that id's resource name to Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterLayoutLinechartCompareTipBinding implements ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, which narrows the return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout bottomContainer;

    @NonNull
    public final LinearLayout compareContainer;

    @NonNull
    public final RecyclerView compareRecyclerView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dateCompare;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeConstraintLayout topContainer;

    @NonNull
    public final TextView weekday;

    private DatacenterLayoutLinechartCompareTipBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeLinearLayout bottomContainer, @NonNull LinearLayout compareContainer,
            @NonNull RecyclerView compareRecyclerView, @NonNull TextView date,
            @NonNull TextView dateCompare, @NonNull RecyclerView recyclerView,
            @NonNull ShapeConstraintLayout topContainer, @NonNull TextView weekday) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.compareContainer = compareContainer;
        this.compareRecyclerView = compareRecyclerView;
        this.date = date;
        this.dateCompare = dateCompare;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
        this.weekday = weekday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container and the view is left detached; the caller must attach getRoot itself.
     */
    @NonNull
    public static DatacenterLayoutLinechartCompareTipBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterLayoutLinechartCompareTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for that parent without adding the view. Attaching happens below only on request, and
        // attachToParent true needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.datacenter_layout_linechart_compare_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the result is the same whether or not the view is already
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static DatacenterLayoutLinechartCompareTipBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this labelled block leaves id
        // holding the first id that was not found. For example, if bottom_container and
        // compare_container resolve but compareRecyclerView does not, id is
        // R.id.compareRecyclerView and the five later ids are never searched.
        missingId: {
            id = R.id.bottom_container;
            // ViewBindings.findChildViewById searches below the root by id; the cast throws
            // ClassCastException if the view under that id is of another class.
            ShapeLinearLayout bottomContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.compare_container;
            LinearLayout compareContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (compareContainer == null) {
                break missingId;
            }

            id = R.id.compareRecyclerView;
            RecyclerView compareRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (compareRecyclerView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_compare;
            TextView dateCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateCompare == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_container;
            ShapeConstraintLayout topContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.weekday;
            TextView weekday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekday == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root is cast to
            // LinearLayout, so a root of another type fails here with ClassCastException.
            return new DatacenterLayoutLinechartCompareTipBinding((LinearLayout) rootView,
                    bottomContainer, compareContainer, compareRecyclerView, date, dateCompare,
                    recyclerView, topContainer, weekday);
        }
        // Turns the failing id into its resource name for the message; for example, an absent date
        // view gives a name ending in id/date.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
