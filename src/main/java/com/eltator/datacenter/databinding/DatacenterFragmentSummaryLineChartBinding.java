/*
 * Binds the summary line chart layout, whose ConstraintLayout root holds a DefaultLineChart and
 * two label text views. Inflation goes through bind, which requires all three children and
 * otherwise reports the first missing id's name through Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultLineChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentSummaryLineChartBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as the framework's DefaultLineChart, so the view with id chart in the layout must be
     * that class or a subclass, or the cast in bind fails.
     */
    public final DefaultLineChart chart;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    private DatacenterFragmentSummaryLineChartBinding(ConstraintLayout rootView,
            DefaultLineChart chart, TextView tvLabel1,
            TextView tvLabel2) {
        this.rootView = rootView;
        this.chart = chart;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DatacenterFragmentSummaryLineChartBinding inflate(
            LayoutInflater inflater) {
        // Uses no parent, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    public static DatacenterFragmentSummaryLineChartBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; adding the view happens below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_fragment_summary_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterFragmentSummaryLineChartBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // Checked in order: chart, then tv_label_1, then tv_label_2. A missing chart is reported
        // even if the labels are missing too.
        missingId: {
            id = R.id.chart;
            DefaultLineChart chart = (DefaultLineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.tv_label_1;
            TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label_2;
            TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            return new DatacenterFragmentSummaryLineChartBinding((ConstraintLayout) rootView, chart,
                    tvLabel1, tvLabel2);
        }
        // id still holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns.
        return null;
    }
}
