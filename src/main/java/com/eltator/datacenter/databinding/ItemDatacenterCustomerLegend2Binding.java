/*
 * Wraps the item_datacenter_customer_legend2 layout: a FrameLayout root holding an indicator view
 * and desc, name and number TextViews. inflate builds the tree and passes it to bind. bind
 * resolves the four ids in order and returns a holder with a final field for each view and the
 * root.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDatacenterCustomerLegend2Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView desc;

    /**
     * Stored as a plain View, so the indicator's concrete class is not checked.
     */
    public final View indicator;

    public final TextView name;

    public final TextView number;

    private ItemDatacenterCustomerLegend2Binding(FrameLayout frameLayout, TextView textView, View view, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.desc = textView;
        this.indicator = view;
        this.name = textView2;
        this.number = textView3;
    }

    public static ItemDatacenterCustomerLegend2Binding bind(View view) {
        // Lookup order is desc, indicator, name, number. i follows the current id, so when
        // indicator and number are both missing, indicator is the one reported.
        int i = R.id.desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
        if (textView != null) {
            i = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(view, R.id.indicator);
            if (indicator != null) {
                i = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView2 != null) {
                    i = R.id.number;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                    if (textView3 != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException
                        // once all children are found.
                        return new ItemDatacenterCustomerLegend2Binding((FrameLayout) view, textView, indicator, textView2, textView3);
                    }
                }
            }
        }
        // The message carries the full resource name of the id in i. If this call returns, bind
        // returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemDatacenterCustomerLegend2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false; whether the view joins viewGroup depends on z.
        View inflate = layoutInflater.inflate(R.layout.item_datacenter_customer_legend2, viewGroup, false);
        if (z) {
            // A null viewGroup with z true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemDatacenterCustomerLegend2Binding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root's XML layout parameters are not applied.
        return inflate(layoutInflater, null, false);
    }
}
