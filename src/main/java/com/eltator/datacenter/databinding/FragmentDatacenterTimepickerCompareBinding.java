/*
 * Wraps the fragment_datacenter_timepicker_compare layout. Its ShapeConstraintLayout root holds
 * cancel and ok TextViews, a divider view, a RecyclerView and a title TextView. inflate produces
 * the tree and hands it to bind. bind resolves the five ids in order and returns one holder with a
 * final field per view.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDatacenterTimepickerCompareBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the concrete ShapeConstraintLayout type.
     */
    private final ShapeConstraintLayout rootView;

    public final TextView cancel;

    /**
     * Typed as plain View, so no cast is applied and any view class carrying this id is accepted.
     */
    public final View divider;

    public final TextView ok;

    public final RecyclerView recyclerView;

    public final TextView title;

    private FragmentDatacenterTimepickerCompareBinding(ShapeConstraintLayout shapeConstraintLayout,
            TextView textView, View view, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        this.rootView = shapeConstraintLayout;
        this.cancel = textView;
        this.divider = view;
        this.ok = textView2;
        this.recyclerView = recyclerView;
        this.title = textView3;
    }

    public static FragmentDatacenterTimepickerCompareBinding bind(View view) {
        // i tracks the id under lookup; the order is cancel, divider, ok, recyclerView, title. If
        // ok and title were both absent, only ok would be reported.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                i = R.id.ok;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
                if (textView2 != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView3 != null) {
                            // The root must be a ShapeConstraintLayout, or this cast throws
                            // ClassCastException after all children have been found.
                            return new FragmentDatacenterTimepickerCompareBinding((ShapeConstraintLayout) view, textView, divider, textView2, recyclerView, textView3);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first missing id. Execution that
        // continues past this call returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentDatacenterTimepickerCompareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the parent's layout parameters are used and attaching
        // stays under the caller's control through z.
        View inflate = layoutInflater.inflate(R.layout.fragment_datacenter_timepicker_compare, viewGroup, false);
        if (z) {
            // z true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDatacenterTimepickerCompareBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout parameters are not applied.
        return inflate(layoutInflater, null, false);
    }
}
