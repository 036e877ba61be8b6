/*
 * Wraps the item_datacenter_calendar layout. Its LinearLayout root holds two TextViews for a date
 * and a vsDate, and two ImageViews. inflate creates the tree and passes it to bind. bind finds the
 * four children by id and builds a holder in which the root also serves as calendarContainer.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDatacenterCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout calendarContainer;

    public final TextView date;

    public final ImageView icon;

    public final ImageView iconVs;

    public final TextView vsDate;

    private ItemDatacenterCalendarBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView,
            ImageView imageView, ImageView imageView2, TextView textView2) {
        this.rootView = linearLayout;
        this.calendarContainer = linearLayout2;
        this.date = textView;
        this.icon = imageView;
        this.iconVs = imageView2;
        this.vsDate = textView2;
    }

    public static ItemDatacenterCalendarBinding bind(View view) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when all children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // Order is date, icon, icon_vs, vsDate. With icon and vsDate both missing, i still equals
        // icon when the failure is reported.
        int i = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                i = R.id.icon_vs;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_vs);
                if (imageView2 != null) {
                    i = R.id.vsDate;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.vsDate);
                    if (textView2 != null) {
                        // The root is passed twice, once as rootView and once as
                        // calendarContainer; no separate lookup is made for the container.
                        return new ItemDatacenterCalendarBinding(linearLayout, linearLayout, textView, imageView, imageView2, textView2);
                    }
                }
            }
        }
        // The full resource name of the missing id forms the message. If execution continues past
        // it, bind returns null.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemDatacenterCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so the parent supplies only layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_datacenter_calendar, viewGroup, false);
        if (z) {
            // A null viewGroup with z true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDatacenterCalendarBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout parameters are ignored.
        return inflate(layoutInflater, null, false);
    }
}
