/*
 * View binding for the scan_activity layout. inflate creates the view tree and passes it to bind,
 * which finds the barcode scanner, the custom scan view, the tip text and the title bar by ID and
 * stores them with the root ConstraintLayout. Every one of the four children must be present. When
 * one is missing, a message naming its resource is passed to a9.B, and bind returns null if that
 * call returns.
 */
package com.eltator.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.scankit.view.BarcodeScanView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class ScanActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BarcodeScanView barcodeScanView;
    public final View customScanViewId;
    public final AppCompatTextView scanTip;
    public final CommonTitleBar scanTitleBar;

    private ScanActivityBinding(ConstraintLayout constraintLayout, BarcodeScanView barcodeScanView, View view, AppCompatTextView appCompatTextView, CommonTitleBar commonTitleBar) {
        this.rootView = constraintLayout;
        this.barcodeScanView = barcodeScanView;
        this.customScanViewId = view;
        this.scanTip = appCompatTextView;
        this.scanTitleBar = commonTitleBar;
    }

    public static ScanActivityBinding bind(View view) {
        // i is set before each lookup, so after a failure it holds the ID that was not found. For
        // example, a missing scan_tip puts scan_tip in the message, not an earlier view.
        int i = R.id.barcodeScanView;
        BarcodeScanView barcodeScanView = (BarcodeScanView) ViewBindings.findChildViewById(view, R.id.barcodeScanView);
        if (barcodeScanView != null) {
            i = R.id.customScanViewId;
            View customView = ViewBindings.findChildViewById(view, R.id.customScanViewId);
            if (customView != null) {
                i = R.id.scan_tip;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.scan_tip);
                if (appCompatTextView != null) {
                    i = R.id.scan_title_bar;
                    CommonTitleBar commonTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.scan_title_bar);
                    if (commonTitleBar != null) {
                        // The root is cast to ConstraintLayout, so bind needs a view of that type.
                        return new ScanActivityBinding((ConstraintLayout) view, barcodeScanView, customView, appCompatTextView, commonTitleBar);
                    }
                }
            }
        }
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ScanActivityBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view is inflated without being attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ScanActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot makes inflate return the new view itself. Attaching is
        // done separately with addView when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.scan_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
