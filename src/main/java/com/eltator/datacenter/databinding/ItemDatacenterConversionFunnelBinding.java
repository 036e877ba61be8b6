/*
 * Wraps the item_datacenter_conversion_funnel layout. Its FrameLayout root holds a
 * ShapeLinearLayout container, desc and top_title TextViews, two FunnelCharts (funnel and
 * emptyFunnel), a more ImageView, a RecyclerView and an included stub view. inflate builds the
 * tree and passes it to bind. bind looks up the children in a fixed order, binding the stub
 * through ItemDatacenterStubBinding as soon as its view is found, and packs everything into one
 * holder.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.chart.FunnelChart;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDatacenterConversionFunnelBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ShapeLinearLayout container;

    public final TextView desc;

    /**
     * A separate FunnelChart from funnel, found under its own id emptyFunnel. Both are required.
     */
    public final FunnelChart emptyFunnel;

    public final FunnelChart funnel;

    public final ImageView more;

    public final RecyclerView recyclerView;

    /**
     * A nested binding over the stub_container view, created inside this class's bind.
     */
    public final ItemDatacenterStubBinding stubContainer;

    public final TextView topTitle;

    private ItemDatacenterConversionFunnelBinding(FrameLayout frameLayout, ShapeLinearLayout shapeLinearLayout,
            TextView textView, FunnelChart funnelChart, FunnelChart funnelChart2, ImageView imageView, RecyclerView recyclerView,
            ItemDatacenterStubBinding itemDatacenterStubBinding, TextView textView2) {
        this.rootView = frameLayout;
        this.container = shapeLinearLayout;
        this.desc = textView;
        this.emptyFunnel = funnelChart;
        this.funnel = funnelChart2;
        this.more = imageView;
        this.recyclerView = recyclerView;
        this.stubContainer = itemDatacenterStubBinding;
        this.topTitle = textView2;
    }

    public static ItemDatacenterConversionFunnelBinding bind(View view) {
        // Order is container, desc, emptyFunnel, funnel, more, recyclerView, stub_container,
        // top_title. If both desc and more were missing, i would still hold desc when the failure
        // is reported.
        int i = R.id.container;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (shapeLinearLayout != null) {
            i = R.id.desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
            if (textView != null) {
                i = R.id.emptyFunnel;
                // Both chart lookups cast to FunnelChart, so either id pointing at another view
                // class throws ClassCastException.
                FunnelChart funnelChart = (FunnelChart) ViewBindings.findChildViewById(view, R.id.emptyFunnel);
                if (funnelChart != null) {
                    i = R.id.funnel;
                    FunnelChart funnelChart2 = (FunnelChart) ViewBindings.findChildViewById(view, R.id.funnel);
                    if (funnelChart2 != null) {
                        i = R.id.more;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                        if (imageView != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.stub_container;
                                // Fetched as plain View; the nested binding decides what it
                                // expects inside.
                                View stubView = ViewBindings.findChildViewById(view, R.id.stub_container);
                                if (stubView != null) {
                                    // The nested binding is created before top_title is checked. A
                                    // stub without its inner views fails here even if top_title is
                                    // also missing, and a missing top_title discards an already
                                    // built stub binding.
                                    ItemDatacenterStubBinding bind = ItemDatacenterStubBinding.bind(stubView);
                                    i = R.id.top_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.top_title);
                                    if (textView2 != null) {
                                        // The root must be a FrameLayout for this cast to succeed.
                                        return new ItemDatacenterConversionFunnelBinding((FrameLayout) view, shapeLinearLayout, textView, funnelChart, funnelChart2, imageView, recyclerView, bind, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource of the id in i, the first outer id that failed. Past this
        // call, bind returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemDatacenterConversionFunnelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so the parent only provides layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_datacenter_conversion_funnel, viewGroup, false);
        if (z) {
            // NullPointerException if z is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemDatacenterConversionFunnelBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the XML root's layout parameters are not applied.
        return inflate(layoutInflater, null, false);
    }
}
