/*
 * Binds the realtime order layout's twelve required children to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks
 * up each id in a fixed order and casts the result to the field's type. It builds the binding only
 * when every child is present; otherwise it passes the resource name of the first missing id to
 * Preconditions.fail. The root is cast to ConstraintLayout, so the layout's top element must be
 * one.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.realtime.ui.RealtimeRegionChartView;
import com.eltator.realtime.ui.RealtimeTrendChartView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentRealtimeOrderBinding implements ViewBinding {
    /**
     * This is the view bind received, not a child found by id, and it is what getRoot hands back.
     */
    private final ConstraintLayout rootView;

    public final TextView tvOrderPayAmount;

    public final DashLineTextView tvOrderPayAmountTitle;

    public final TextView tvOrderPayCount;

    public final DashLineTextView tvOrderPayTitle;

    public final TextView tvTodayTitle;

    public final TextView tvTodayTotal;

    public final RealtimeRegionChartView regionDataChartView;

    public final TextView tvOrders;

    public final TextView tvGmv;

    public final TextView tvAov;

    public final RealtimeTrendChartView aovDataChartView;

    public final RealtimeTrendChartView orderDataChartView;

    /**
     * Private, so instances come only from bind, which reaches this call only after every
     * looked-up child has proved non-null.
     */
    private DatacenterFragmentRealtimeOrderBinding(ConstraintLayout rootView,
            TextView tvOrderPayAmount, DashLineTextView tvOrderPayAmountTitle,
            TextView tvOrderPayCount, DashLineTextView tvOrderPayTitle,
            TextView tvTodayTitle, TextView tvTodayTotal,
            RealtimeRegionChartView regionDataChartView, TextView tvOrders, TextView tvGmv,
            TextView tvAov, RealtimeTrendChartView aovDataChartView,
            RealtimeTrendChartView orderDataChartView) {
        this.rootView = rootView;
        this.tvOrderPayAmount = tvOrderPayAmount;
        this.tvOrderPayAmountTitle = tvOrderPayAmountTitle;
        this.tvOrderPayCount = tvOrderPayCount;
        this.tvOrderPayTitle = tvOrderPayTitle;
        this.tvTodayTitle = tvTodayTitle;
        this.tvTodayTotal = tvTodayTotal;
        this.regionDataChartView = regionDataChartView;
        this.tvOrders = tvOrders;
        this.tvGmv = tvGmv;
        this.tvAov = tvAov;
        this.aovDataChartView = aovDataChartView;
        this.orderDataChartView = orderDataChartView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater creates no LayoutParams for the root, so the caller must add
     * the root to a container itself.
     */
    public static DatacenterFragmentRealtimeOrderBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatacenterFragmentRealtimeOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
        // parent without adding the view. Attaching is done explicitly below, so bind always gets
        // the layout root. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.datacenter_fragment_realtime_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids. A root that is not a ConstraintLayout makes the
     * final cast throw ClassCastException.
     */
    public static DatacenterFragmentRealtimeOrderBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // The label shares its name with the String declared after the block; Java keeps labels
        // and variables in separate namespaces, so both compile. Because the lookups run in
        // declaration order, only the first absent view in that order is reported when several are
        // missing.
        missingId: {
            id = R.id.tv_order_pay_amount;
            // If a child has this id but a different class, this cast throws ClassCastException
            // instead of the child being reported as missing.
            TextView tvOrderPayAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_amount_title;
            DashLineTextView tvOrderPayAmountTitle = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_count;
            TextView tvOrderPayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayCount == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_title;
            DashLineTextView tvOrderPayTitle = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_title;
            TextView tvTodayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_total;
            TextView tvTodayTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTotal == null) {
                break missingId;
            }

            id = R.id.region_data_chart_view;
            // Custom chart views go through the same null check as plain text views; there is no
            // optional child in this layout.
            RealtimeRegionChartView regionDataChartView = (RealtimeRegionChartView) ViewBindings.findChildViewById(rootView, id);
            if (regionDataChartView == null) {
                break missingId;
            }

            id = R.id.tv_orders;
            TextView tvOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrders == null) {
                break missingId;
            }

            id = R.id.tv_gmv;
            TextView tvGmv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGmv == null) {
                break missingId;
            }

            id = R.id.tv_aov;
            TextView tvAov = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAov == null) {
                break missingId;
            }

            id = R.id.aov_data_chart_view;
            RealtimeTrendChartView aovDataChartView = (RealtimeTrendChartView) ViewBindings.findChildViewById(rootView, id);
            if (aovDataChartView == null) {
                break missingId;
            }

            id = R.id.order_data_chart_view;
            RealtimeTrendChartView orderDataChartView = (RealtimeTrendChartView) ViewBindings.findChildViewById(rootView, id);
            if (orderDataChartView == null) {
                break missingId;
            }

            return new DatacenterFragmentRealtimeOrderBinding((ConstraintLayout) rootView,
                    tvOrderPayAmount, tvOrderPayAmountTitle, tvOrderPayCount, tvOrderPayTitle,
                    tvTodayTitle, tvTodayTotal, regionDataChartView, tvOrders, tvGmv, tvAov,
                    aovDataChartView, orderDataChartView);
        }
        // Reached only by a break, so id still holds the id whose lookup returned null. For
        // example, if only tv_gmv is absent, every earlier lookup succeeds, id is R.id.tv_gmv, and
        // the name ends in id/tv_gmv.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns normally, in which case the caller gets null
        // instead of a binding.
        return null;
    }
}
