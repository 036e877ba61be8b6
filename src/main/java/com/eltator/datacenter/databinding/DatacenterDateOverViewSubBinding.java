/*
 * Binds the view tree inflated from R.layout.datacenter_date_over_view_sub and gives typed, final
 * references to its ConstraintLayout root and four child views. Callers can start from either
 * inflate overload or call bind on a tree they already inflated. Every path ends in bind, which
 * looks up each child by ID and then calls the private constructor. An instance holds nothing but
 * these references, and they never change after construction.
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
import com.eltator.baseui.view.DashLineTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterDateOverViewSubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView rateView;

    @NonNull
    public final AppCompatTextView rateViewCenter;

    @NonNull
    public final DashLineTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Private, so bind is the only way to build an instance, and every field has passed bind's
     * null check before it is stored.
     */
    private DatacenterDateOverViewSubBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatTextView rateView,
                                             @NonNull AppCompatTextView rateViewCenter,
                                             @NonNull DashLineTextView titleView,
                                             @NonNull AppCompatTextView valueView) {
        this.rootView = rootView;
        this.rateView = rateView;
        this.rateViewCenter = rateViewCenter;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterDateOverViewSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterDateOverViewSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach but still gets parent, so the root receives
        // layout parameters suited to that parent. Attaching happens on the next line, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_date_over_view_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterDateOverViewSubBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id on the first view missing in
        // the fixed order rateView, rateViewCenter, titleView, valueView. For example, if rateView
        // and rateViewCenter exist but titleView does not, the error path reports R.id.titleView.
        // A view found under an ID but of another class throws ClassCastException at its cast
        // instead.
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

            id = R.id.titleView;
            DashLineTextView titleView = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast also requires the root itself
            // to be a ConstraintLayout.
            return new DatacenterDateOverViewSubBinding((ConstraintLayout) rootView, rateView, rateViewCenter,
                    titleView, valueView);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message points
        // at the layout entry; null is returned only if throwNullPointer returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
