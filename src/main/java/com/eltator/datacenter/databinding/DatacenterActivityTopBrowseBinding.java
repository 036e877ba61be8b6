/*
 * Binds the top-browse activity layout: a LinearLayout root with an included header, a frame
 * around it, a state layout and a table chart. The inflate overloads end in bind, which looks up
 * every child in a fixed order and returns a binding only when all four are found.
 */
package com.eltator.datacenter.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.chart.DefaultTableChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterActivityTopBrowseBinding implements ViewBinding {
    /**
     * Binding of the included header layout, built from the view found under R.id.header.
     */
    public final DatacenterItemTopBrowseBinding header;
    public final FrameLayout headerContainer;
    public final SimpleStateLayout stateLayout;
    public final DefaultTableChart tableChart;
    private final LinearLayout rootView;

    private DatacenterActivityTopBrowseBinding(LinearLayout rootView, DatacenterItemTopBrowseBinding header, FrameLayout headerContainer, SimpleStateLayout stateLayout, DefaultTableChart tableChart) {
        this.rootView = rootView;
        this.header = header;
        this.headerContainer = headerContainer;
        this.stateLayout = stateLayout;
        this.tableChart = tableChart;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DatacenterActivityTopBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatacenterActivityTopBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; addView runs
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.datacenter_activity_top_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterActivityTopBrowseBinding bind(View rootView) {
        // id holds the id looked up last, so the error names the first missing view; with header
        // and headerContainer present but no stateLayout, the message names stateLayout.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, R.id.header);
        if (header != null) {
            // The header's own child views are resolved by DatacenterItemTopBrowseBinding.bind
            // before the remaining lookups here.
            DatacenterItemTopBrowseBinding binding = DatacenterItemTopBrowseBinding.bind(header);
            id = R.id.headerContainer;
            FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.headerContainer);
            if (headerContainer != null) {
                id = R.id.stateLayout;
                SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
                if (stateLayout != null) {
                    id = R.id.tableChart;
                    DefaultTableChart tableChart = (DefaultTableChart) ViewBindings.findChildViewById(rootView, R.id.tableChart);
                    if (tableChart != null) {
                        return new DatacenterActivityTopBrowseBinding((LinearLayout) rootView, binding, headerContainer, stateLayout, tableChart);
                    }
                }
            }
        }
        // Reached when any lookup returns null; the return null after it is hit only if
        // Preconditions.throwNullPointer returns.
        Resources resources = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: " + resources.getResourceName(id));
        return null;
    }
}
