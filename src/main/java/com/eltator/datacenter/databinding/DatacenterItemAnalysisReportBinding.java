/*
 * Binds the analysis report item layout. It looks up one child, the report text view, and exposes
 * the RelativeLayout root through both getRoot and the reportContainer field.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemAnalysisReportBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView analysisReportTxt;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    public final RelativeLayout reportContainer;

    private DatacenterItemAnalysisReportBinding(RelativeLayout rootView,
            TextView analysisReportTxt, RelativeLayout reportContainer) {
        this.rootView = rootView;
        this.analysisReportTxt = analysisReportTxt;
        this.reportContainer = reportContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DatacenterItemAnalysisReportBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root gets no container LayoutParams until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static DatacenterItemAnalysisReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching; it is attached below only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_item_analysis_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterItemAnalysisReportBinding bind(View rootView) {
        // With only one required child, a direct null check stands in for a labeled block.
        // findChildViewById searches only below rootView, which is why the container is taken from
        // the root rather than looked up.
        TextView analysisReportTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.analysisReportTxt);
        if (analysisReportTxt == null) {
            Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.analysisReportTxt)));
            // Reached only if Preconditions.fail returns.
            return null;
        }
        // The root layout itself is the report container.
        RelativeLayout reportContainer = (RelativeLayout) rootView;

        return new DatacenterItemAnalysisReportBinding((RelativeLayout) rootView, analysisReportTxt,
            reportContainer);
    }
}
