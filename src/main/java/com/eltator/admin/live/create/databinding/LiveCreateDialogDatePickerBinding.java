/*
 * Binds the live_create_dialog_date_picker layout, whose root is a ShapeConstraintLayout, exposing
 * the cancel and ok texts, the dateName label, a DatePicker and a divider view. inflate always
 * delegates to bind after inflating, and bind fills all five final fields or none. getRoot returns
 * the ShapeConstraintLayout type itself, so callers get that type without a cast.
 */
package com.eltator.admin.live.create.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateDialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView dateName;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView ok;

    private LiveCreateDialogDatePickerBinding(@NonNull ShapeConstraintLayout rootView,
                                              @NonNull TextView cancel, @NonNull TextView dateName, @NonNull DatePicker datePicker,
                                              @NonNull View divider, @NonNull TextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dateName = dateName;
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
    public static LiveCreateDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The root is added to it separately, and only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.live_create_dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Searches in the order cancel, dateName, date_picker, divider, ok, and the first miss ends
     * the search. For example, a missing divider reports divider even if ok is also missing.
     */
    public static LiveCreateDialogDatePickerBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dateName;
            TextView dateName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateName == null) {
                break missingId;
            }

            id = R.id.date_picker;
            // A view with the date_picker id that is not a DatePicker fails this cast with
            // ClassCastException instead of being reported as missing.
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is kept as a plain View without a cast, so any view type with this id is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The root itself is cast to ShapeConstraintLayout, so bind only works on roots of
            // that type.
            return new LiveCreateDialogDatePickerBinding((ShapeConstraintLayout) rootView, cancel,
                    dateName, datePicker, divider, ok);
        }
        // id still holds the lookup that failed, and getResourceName gives its readable name for
        // the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
