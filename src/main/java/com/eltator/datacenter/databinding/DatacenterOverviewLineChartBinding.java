/*
 * Binds the overview line-chart layout, a ConstraintLayout root holding a DefaultLineChart and two
 * TextViews, originLabel and compareLabel. The inflate overloads route through bind, which
 * resolves chart, compare_label and origin_label in that order. It builds the binding only when
 * all three exist; otherwise it reports the first missing id through Preconditions.fail.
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
import com.eltator.framework.chart.DefaultLineChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterOverviewLineChartBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultLineChart chart;

    @NonNull
    public final TextView compareLabel;

    @NonNull
    public final TextView originLabel;

    private DatacenterOverviewLineChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull DefaultLineChart chart, @NonNull TextView compareLabel,
            @NonNull TextView originLabel) {
        this.rootView = rootView;
        this.chart = chart;
        this.compareLabel = compareLabel;
        this.originLabel = originLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterOverviewLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterOverviewLineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching is done by the explicit addView
        // below; that call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.datacenter_overview_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterOverviewLineChartBinding bind(@NonNull View rootView) {
        int id;
        // If chart resolves but compare_label is absent, id is left at R.id.compare_label,
        // origin_label is never searched, and that name goes into the failure message.
        missingId: {
            id = R.id.chart;
            DefaultLineChart chart = (DefaultLineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.compare_label;
            TextView compareLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (compareLabel == null) {
                break missingId;
            }

            id = R.id.origin_label;
            TextView originLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originLabel == null) {
                break missingId;
            }

            // All three children were found; the root cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new DatacenterOverviewLineChartBinding((ConstraintLayout) rootView, chart,
                    compareLabel, originLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
