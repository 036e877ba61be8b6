/*
 * Wraps the item_datacenter_conversion layout: a FrameLayout root with a DefaultLineChart, a
 * ShapeLinearLayout container, a legend RecyclerView and an included stub view. inflate builds the
 * tree and hands it to bind. bind resolves the children in order, wraps the stub view in its own
 * ItemDatacenterStubBinding, and returns a holder nesting that binding.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultLineChart;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDatacenterConversionBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final DefaultLineChart chart;

    public final ShapeLinearLayout container;

    public final RecyclerView lineLegendRecyclerView;

    /**
     * A nested binding built from the stub_container view. The stub's inner views are reached
     * through this field, not directly from this class.
     */
    public final ItemDatacenterStubBinding stubContainer;

    private ItemDatacenterConversionBinding(FrameLayout frameLayout, DefaultLineChart defaultLineChart,
            ShapeLinearLayout shapeLinearLayout, RecyclerView recyclerView, ItemDatacenterStubBinding itemDatacenterStubBinding) {
        this.rootView = frameLayout;
        this.chart = defaultLineChart;
        this.container = shapeLinearLayout;
        this.lineLegendRecyclerView = recyclerView;
        this.stubContainer = itemDatacenterStubBinding;
    }

    public static ItemDatacenterConversionBinding bind(View view) {
        // Lookups run chart, container, lineLegendRecyclerView, stub_container. i records the
        // current id so the message names the first one that is absent.
        int i = R.id.chart;
        DefaultLineChart defaultLineChart = (DefaultLineChart) ViewBindings.findChildViewById(view, R.id.chart);
        if (defaultLineChart != null) {
            i = R.id.container;
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (shapeLinearLayout != null) {
                i = R.id.lineLegendRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lineLegendRecyclerView);
                if (recyclerView != null) {
                    i = R.id.stub_container;
                    // Kept as a plain View here; its concrete type is left to
                    // ItemDatacenterStubBinding.bind.
                    View stubView = ViewBindings.findChildViewById(view, R.id.stub_container);
                    if (stubView != null) {
                        // The nested bind runs only after every outer child has been found. A
                        // failure inside it belongs to that class and is not reported through i
                        // here.
                        return new ItemDatacenterConversionBinding((FrameLayout) view, defaultLineChart, shapeLinearLayout, recyclerView, ItemDatacenterStubBinding.bind(stubView));
                    }
                }
            }
        }
        // Builds the message from the full resource name of id i. Past this call, bind returns
        // null and the nested binding is never created.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemDatacenterConversionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false; attaching to viewGroup is left to the z branch below.
        View inflate = layoutInflater.inflate(R.layout.item_datacenter_conversion, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemDatacenterConversionBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so layout parameters from the XML root are not applied.
        return inflate(layoutInflater, null, false);
    }
}
