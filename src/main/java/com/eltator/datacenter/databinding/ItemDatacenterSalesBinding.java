/*
 * Wraps the item_datacenter_sales layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind finds the required child views one at a time and builds the binding only when every
 * one of them exists. The nested stub_container area gets its own ItemDatacenterStubBinding, so
 * its views are reached as stubContainer.desc, stubContainer.icon and stubContainer.title. The
 * fields are final, so each instance keeps the views it was built with.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultLineChart;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterSalesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final DefaultLineChart chart;

    @NonNull
    public final ShapeLinearLayout container;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView percent;

    /**
     * Holds a nested binding rather than a view. Its root is the view found under
     * R.id.stub_container, and bind builds it before the top_title lookup.
     */
    @NonNull
    public final ItemDatacenterStubBinding stubContainer;

    @NonNull
    public final TextView topTitle;

    private ItemDatacenterSalesBinding(@NonNull FrameLayout rootView,
                                       @NonNull ImageView arrow,
                                       @NonNull DefaultLineChart chart,
                                       @NonNull ShapeLinearLayout container,
                                       @NonNull ImageView more,
                                       @NonNull TextView number,
                                       @NonNull TextView percent,
                                       @NonNull ItemDatacenterStubBinding stubContainer,
                                       @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.chart = chart;
        this.container = container;
        this.more = more;
        this.number = number;
        this.percent = percent;
        this.stubContainer = stubContainer;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was passed to bind, which is the outermost view of the
        // inflated layout. Callers add this view to a hierarchy themselves when attachToParent was
        // false.
        return rootView;
    }

    @NonNull
    public static ItemDatacenterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container from which to build layout
        // parameters for the root, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatacenterSalesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so the inflater can build
        // layout parameters for the root, and attaching happens in the explicit addView below.
        // Passing true for attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_datacenter_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatacenterSalesBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup returns null, it names that view.
        // Lookups run in the order arrow, chart, container, more, number, percent, stub_container,
        // top_title and stop at the first miss. For example, if arrow and chart are found but
        // container is not, id ends as R.id.container and no later view is searched.
        int id;
        id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            id = R.id.chart;
            DefaultLineChart chart = ViewBindings.findChildViewById(rootView, R.id.chart);
            if (chart != null) {
                id = R.id.container;
                ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.more;
                    ImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
                    if (more != null) {
                        id = R.id.number;
                        TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
                        if (number != null) {
                            id = R.id.percent;
                            TextView percent = ViewBindings.findChildViewById(rootView, R.id.percent);
                            if (percent != null) {
                                id = R.id.stub_container;
                                View stubContainer = ViewBindings.findChildViewById(rootView, R.id.stub_container);
                                if (stubContainer != null) {
                                    // The stub area is bound before top_title is checked. If the
                                    // stub layout itself lacks desc, icon or title, the failure
                                    // comes from ItemDatacenterStubBinding.bind and names that
                                    // inner id instead.
                                    ItemDatacenterStubBinding binding_stubContainer = ItemDatacenterStubBinding.bind(stubContainer);
                                    id = R.id.top_title;
                                    TextView topTitle = ViewBindings.findChildViewById(rootView, R.id.top_title);
                                    if (topTitle != null) {
                                        // The cast requires the layout's root to be a FrameLayout.
                                        // Any other root type gives a ClassCastException here,
                                        // after all lookups have succeeded.
                                        return new ItemDatacenterSalesBinding((FrameLayout) rootView, arrow, chart, container, more, number, percent, binding_stubContainer, topTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, in package:type/entry
        // form, so a log shows which view the layout lacks rather than a bare integer.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
