/*
 * Gives typed access to a date picker layout: cancel and ok TextViews, a DatePicker and a divider
 * View under a ShapeConstraintLayout root. Both inflate overloads feed bind. bind looks the four
 * views up in order and builds the binding only if all are present; otherwise it reports the first
 * missing id.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerDialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final DatePicker datePicker;

    /**
     * Typed as plain View, so bind stores the lookup result without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView ok;

    private CustomerDialogDatePickerBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull DatePicker datePicker, @NonNull View divider,
            @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.datePicker = datePicker;
        this.divider = divider;
        this.ok = ok;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; parent only supplies layout params, and addView does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.customer_dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is cancel, date_picker, divider, ok; this order decides which id is reported
     * when more than one is absent.
     */
    @NonNull
    public static CustomerDialogDatePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.date_picker;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, so this step can fail only by returning null, never by a type
            // mismatch.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            return new CustomerDialogDatePickerBinding((ShapeConstraintLayout) rootView, cancel,
                    datePicker, divider, ok);
        }
        // Example: if both date_picker and ok are absent, the block is left at date_picker, and
        // only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
