/*
 * Wraps the fragment_datacenter_timepicker_custom_datepicker layout: a ShapeConstraintLayout root
 * holding a DatePicker between cancel and ok TextViews, with a divider view. inflate builds the
 * tree and gives it to bind. bind resolves the four ids in order and packs them, with the root,
 * into one immutable holder.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDatacenterTimepickerCustomDatepickerBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final TextView cancel;

    public final DatePicker datePicker;

    /**
     * Plain View with no cast, so the divider's concrete class is not constrained.
     */
    public final View divider;

    public final TextView ok;

    private FragmentDatacenterTimepickerCustomDatepickerBinding(ShapeConstraintLayout shapeConstraintLayout,
            TextView textView, DatePicker datePicker, View view, TextView textView2) {
        this.rootView = shapeConstraintLayout;
        this.cancel = textView;
        this.datePicker = datePicker;
        this.divider = view;
        this.ok = textView2;
    }

    public static FragmentDatacenterTimepickerCustomDatepickerBinding bind(View view) {
        // Lookup order is cancel, date_picker, divider, ok. i is updated before each lookup, so a
        // missing date_picker is reported even when ok is also missing.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.date_picker;
            // The cast throws ClassCastException if the view with this id is not a DatePicker.
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, R.id.date_picker);
            if (datePicker != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    i = R.id.ok;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
                    if (textView2 != null) {
                        // The root view must itself be a ShapeConstraintLayout for this cast to
                        // succeed.
                        return new FragmentDatacenterTimepickerCustomDatepickerBinding((ShapeConstraintLayout) view, textView, datePicker, divider, textView2);
                    }
                }
            }
        }
        // Builds the message from the full resource name of id i. If execution continues past it,
        // bind returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentDatacenterTimepickerCustomDatepickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the view detached. z decides below whether it is added to
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_datacenter_timepicker_custom_datepicker, viewGroup, false);
        if (z) {
            // Throws NullPointerException if z is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDatacenterTimepickerCustomDatepickerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's XML layout parameters are dropped.
        return inflate(layoutInflater, null, false);
    }
}
