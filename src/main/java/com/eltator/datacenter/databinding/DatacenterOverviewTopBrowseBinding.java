/*
 * Binds a top-browse overview section: a ConstraintLayout root holding a check-all TextView, a
 * DashLineTextView title, a DefaultTableChart and an included no-data layout. bind resolves the
 * four children in order. The included layout is found as a plain View and wrapped in its own
 * CommonLayoutNoDataBinding, so the field exposes that nested binding rather than the view. A
 * missing child ends binding, and the first absent id is reported through Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.common.databinding.CommonLayoutNoDataBinding;
import com.eltator.framework.chart.DefaultTableChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterOverviewTopBrowseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkAllTv;

    @NonNull
    public final DefaultTableChart overviewTableChart;

    /**
     * Nested binding for the included layout, built in bind from the view with id
     * overview_table_chart_empty; reach that layout's views through this object.
     */
    @NonNull
    public final CommonLayoutNoDataBinding overviewTableChartEmpty;

    @NonNull
    public final DashLineTextView titleTv;

    private DatacenterOverviewTopBrowseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkAllTv, @NonNull DefaultTableChart overviewTableChart,
            @NonNull CommonLayoutNoDataBinding overviewTableChartEmpty,
            @NonNull DashLineTextView titleTv) {
        this.rootView = rootView;
        this.checkAllTv = checkAllTv;
        this.overviewTableChart = overviewTableChart;
        this.overviewTableChartEmpty = overviewTableChartEmpty;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterOverviewTopBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterOverviewTopBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only via addView below; attachToParent true with a null
        // parent fails on that call.
        View root = inflater.inflate(R.layout.datacenter_overview_top_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterOverviewTopBrowseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order checkAllTv, overview_table_chart,
            // overview_table_chart_empty, titleTv. If the chart is missing, id stays
            // R.id.overview_table_chart and neither the include nor the title is searched.
            id = R.id.checkAllTv;
            TextView checkAllTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkAllTv == null) {
                break missingId;
            }

            id = R.id.overview_table_chart;
            DefaultTableChart overviewTableChart = (DefaultTableChart) ViewBindings.findChildViewById(rootView, id);
            if (overviewTableChart == null) {
                break missingId;
            }

            id = R.id.overview_table_chart_empty;
            // Looked up as a plain View because the include is handed to its own binding class
            // next; the null check covers only the include's root.
            View overviewTableChartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (overviewTableChartEmpty == null) {
                break missingId;
            }
            // The nested bind runs before titleTv is searched, while id still holds
            // R.id.overview_table_chart_empty.
            CommonLayoutNoDataBinding binding_overviewTableChartEmpty = CommonLayoutNoDataBinding.bind(overviewTableChartEmpty);

            id = R.id.titleTv;
            // Last lookup; a missing title leaves id at R.id.titleTv for the failure message.
            DashLineTextView titleTv = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The nested binding, not the raw include view, is stored. The root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new DatacenterOverviewTopBrowseBinding((ConstraintLayout) rootView, checkAllTv,
                    overviewTableChart, binding_overviewTableChartEmpty, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
