/*
 * Binds the realtime visitor layout's fourteen required children, ten progress bars and four text
 * views, to typed final fields. Both inflate overloads inflate the visitor layout and hand its
 * root to bind, which can also be given a tree inflated elsewhere. bind checks each id in a fixed
 * order and builds the binding only when all fourteen are found. Otherwise it reports the resource
 * name of the first missing id through Preconditions.fail. The root is cast to ConstraintLayout.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentRealtimeVisitorBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the root view passed to bind itself.
     */
    private final ConstraintLayout rootView;

    public final ProgressBar pb1;

    /**
     * The bars are ordered pb1, pb10, pb2 through pb9, which is how the names sort as text rather
     * than as numbers. Fields, constructor parameters and lookups all follow that order.
     */
    public final ProgressBar pb10;

    public final ProgressBar pb2;

    public final ProgressBar pb3;

    public final ProgressBar pb4;

    public final ProgressBar pb5;

    public final ProgressBar pb6;

    public final ProgressBar pb7;

    public final ProgressBar pb8;

    public final ProgressBar pb9;

    public final TextView tvRealtimeCount;

    public final DashLineTextView tvTitle;

    public final TextView tvTodayCount;

    public final TextView tvTodayTitle;

    /**
     * Ten parameters share the ProgressBar type, so swapping two of them here or in the call in
     * bind would still compile and would bind the wrong bar to a field.
     */
    private DatacenterFragmentRealtimeVisitorBinding(ConstraintLayout rootView,
            ProgressBar pb1, ProgressBar pb10, ProgressBar pb2,
            ProgressBar pb3, ProgressBar pb4, ProgressBar pb5,
            ProgressBar pb6, ProgressBar pb7, ProgressBar pb8,
            ProgressBar pb9, TextView tvRealtimeCount,
            DashLineTextView tvTitle, TextView tvTodayCount,
            TextView tvTodayTitle) {
        this.rootView = rootView;
        this.pb1 = pb1;
        this.pb10 = pb10;
        this.pb2 = pb2;
        this.pb3 = pb3;
        this.pb4 = pb4;
        this.pb5 = pb5;
        this.pb6 = pb6;
        this.pb7 = pb7;
        this.pb8 = pb8;
        this.pb9 = pb9;
        this.tvRealtimeCount = tvRealtimeCount;
        this.tvTitle = tvTitle;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayTitle = tvTodayTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DatacenterFragmentRealtimeVisitorBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container, and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    public static DatacenterFragmentRealtimeVisitorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that LayoutParams match it; the view is added below only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_fragment_realtime_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view tree holding these ids works. A child with a matching id but a different class
     * fails its cast with ClassCastException rather than being reported as missing.
     */
    public static DatacenterFragmentRealtimeVisitorBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // Lookups run in the listed order, so if pb10 and pb2 were both missing, pb10 would be the
        // one reported.
        missingId: {
            id = R.id.pb1;
            ProgressBar pb1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb1 == null) {
                break missingId;
            }

            id = R.id.pb10;
            ProgressBar pb10 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb10 == null) {
                break missingId;
            }

            id = R.id.pb2;
            ProgressBar pb2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb2 == null) {
                break missingId;
            }

            id = R.id.pb3;
            ProgressBar pb3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb3 == null) {
                break missingId;
            }

            id = R.id.pb4;
            ProgressBar pb4 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb4 == null) {
                break missingId;
            }

            id = R.id.pb5;
            ProgressBar pb5 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb5 == null) {
                break missingId;
            }

            id = R.id.pb6;
            ProgressBar pb6 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb6 == null) {
                break missingId;
            }

            id = R.id.pb7;
            ProgressBar pb7 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb7 == null) {
                break missingId;
            }

            id = R.id.pb8;
            ProgressBar pb8 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb8 == null) {
                break missingId;
            }

            id = R.id.pb9;
            ProgressBar pb9 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pb9 == null) {
                break missingId;
            }

            id = R.id.tv_realtime_count;
            TextView tvRealtimeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealtimeCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tvTitle must be the custom DashLineTextView, not a plain TextView, for this cast to
            // succeed.
            DashLineTextView tvTitle = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_count;
            TextView tvTodayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayCount == null) {
                break missingId;
            }

            id = R.id.tv_today_title;
            TextView tvTodayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTitle == null) {
                break missingId;
            }

            return new DatacenterFragmentRealtimeVisitorBinding((ConstraintLayout) rootView, pb1,
                    pb10, pb2, pb3, pb4, pb5, pb6, pb7, pb8, pb9, tvRealtimeCount, tvTitle,
                    tvTodayCount, tvTodayTitle);
        }
        // id is left at the last id assigned before the break, which is the first one found
        // missing; getResourceName turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns, leaving the caller with null.
        return null;
    }
}
