/*
 * Binds the item_datacenter_timepicker_period layout, whose root ConstraintLayout is also exposed
 * as container, along with date and name texts and an icon image. Inflation goes through inflate
 * into bind. bind looks up the three children in turn and builds the binding only if all of them
 * exist.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterTimepickerPeriodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not to a separate child. bind stores the same cast object in
     * both this field and rootView, so container and getRoot() return one instance.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private ItemDatacenterTimepickerPeriodBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout container,
                                                  @NonNull TextView date,
                                                  @NonNull ImageView icon,
                                                  @NonNull TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatacenterTimepickerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatacenterTimepickerPeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes the root's layout parameters. The
        // addView below needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_datacenter_timepicker_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatacenterTimepickerPeriodBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when all the children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Lookup order is date, icon, name. The first null stops the chain with id naming that
        // view; for example, id is R.id.date when the layout has no date view at all.
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
        if (date != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                if (name != null) {
                    // Both the root and container arguments are the same ConstraintLayout, once as
                    // rootView and once as the local cast made earlier.
                    return new ItemDatacenterTimepickerPeriodBinding((ConstraintLayout) rootView, container, date, icon, name);
                }
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resolved resource name so the absent view can be identified from a
        // log.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
