/*
 * Binds R.layout.datacenter_date_title_view to a ConstraintLayout root and three AppCompatTextView
 * children, all stored as final references. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the children by ID and fails before construction if any one is
 * absent, so a returned instance always holds all three.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterDateTitleViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView rateView;

    @NonNull
    public final AppCompatTextView rateViewCenter;

    @NonNull
    public final AppCompatTextView valueView;

    private DatacenterDateTitleViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatTextView rateView,
                                           @NonNull AppCompatTextView rateViewCenter,
                                           @NonNull AppCompatTextView valueView) {
        this.rootView = rootView;
        this.rateView = rateView;
        this.rateViewCenter = rateViewCenter;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterDateTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout parameters and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterDateTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; it is done by hand below, so a true
        // attachToParent with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.datacenter_date_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterDateTitleViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rateView, rateViewCenter, valueView, and the first null breaks
        // out with id still naming that view. Later IDs are not searched, so only one missing view
        // is reported per call, even if several are absent.
        missingId: {
            id = R.id.rateView;
            AppCompatTextView rateView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rateView == null) {
                break missingId;
            }

            id = R.id.rateViewCenter;
            AppCompatTextView rateViewCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rateViewCenter == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all three children were found.
            return new DatacenterDateTitleViewBinding((ConstraintLayout) rootView, rateView, rateViewCenter,
                    valueView);
        }
        // The error text joins the fixed prefix with the resource name of the ID that was being
        // searched when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
