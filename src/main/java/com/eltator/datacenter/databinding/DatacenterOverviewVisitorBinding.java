/*
 * Binds a visitor overview section: a ConstraintLayout root with a check-all TextView, an
 * OverviewTabLayout, a DefaultTableChart, an included no-data layout and a DashLineTextView title.
 * The inflate overloads funnel into bind, which resolves the five children in order. The include
 * is found as a plain View and wrapped in a CommonLayoutNoDataBinding, so callers get that nested
 * binding instead of the view. The binding is built only when every child exists; otherwise the
 * first missing id's resource name goes to Preconditions.fail.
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
import com.eltator.analysis.ui.tab.OverviewTabLayout;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.common.databinding.CommonLayoutNoDataBinding;
import com.eltator.framework.chart.DefaultTableChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterOverviewVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkAllTv;

    /**
     * OverviewTabLayout found under id overview_tab_layout; the cast in bind requires that exact
     * class or a subclass.
     */
    @NonNull
    public final OverviewTabLayout overviewTabLayout;

    @NonNull
    public final DefaultTableChart overviewTableChart;

    /**
     * Nested binding for the included layout under id overview_table_chart_empty, made in bind.
     */
    @NonNull
    public final CommonLayoutNoDataBinding overviewTableChartEmpty;

    @NonNull
    public final DashLineTextView titleTv;

    private DatacenterOverviewVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkAllTv, @NonNull OverviewTabLayout overviewTabLayout,
            @NonNull DefaultTableChart overviewTableChart,
            @NonNull CommonLayoutNoDataBinding overviewTableChartEmpty,
            @NonNull DashLineTextView titleTv) {
        this.rootView = rootView;
        this.checkAllTv = checkAllTv;
        this.overviewTabLayout = overviewTabLayout;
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
    public static DatacenterOverviewVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterOverviewVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only supplies layout params; addView below
        // attaches on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.datacenter_overview_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterOverviewVisitorBinding bind(@NonNull View rootView) {
        int id;
        // The order is checkAllTv, overview_tab_layout, overview_table_chart,
        // overview_table_chart_empty, titleTv. For example, with the first two present and the
        // table chart absent, id is R.id.overview_table_chart at the break, and the include and
        // title are skipped.
        missingId: {
            id = R.id.checkAllTv;
            TextView checkAllTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkAllTv == null) {
                break missingId;
            }

            id = R.id.overview_tab_layout;
            OverviewTabLayout overviewTabLayout = (OverviewTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (overviewTabLayout == null) {
                break missingId;
            }

            id = R.id.overview_table_chart;
            DefaultTableChart overviewTableChart = (DefaultTableChart) ViewBindings.findChildViewById(rootView, id);
            if (overviewTableChart == null) {
                break missingId;
            }

            id = R.id.overview_table_chart_empty;
            // Found as a plain View because the next step binds it with the include's own binding
            // class; only the include's root presence is checked here.
            View overviewTableChartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (overviewTableChartEmpty == null) {
                break missingId;
            }
            // Runs before the titleTv lookup, so id still holds R.id.overview_table_chart_empty
            // during the nested bind.
            CommonLayoutNoDataBinding binding_overviewTableChartEmpty = CommonLayoutNoDataBinding.bind(overviewTableChartEmpty);

            id = R.id.titleTv;
            DashLineTextView titleTv = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only with all five children present; the nested binding is stored in place
            // of the include view, and the root must be a ConstraintLayout or the cast throws.
            return new DatacenterOverviewVisitorBinding((ConstraintLayout) rootView, checkAllTv,
                    overviewTabLayout, overviewTableChart, binding_overviewTableChartEmpty,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
