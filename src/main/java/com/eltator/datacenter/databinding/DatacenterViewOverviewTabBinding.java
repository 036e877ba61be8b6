/*
 * Binds a small tab layout: a FrameLayout root with one required TextView, tv, which bind resolves
 * before either building the binding or reporting the missing id through Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterViewOverviewTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child field, looked up under R.id.tv below the root.
     */
    @NonNull
    public final TextView tv;

    private DatacenterViewOverviewTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterViewOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterViewOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false and attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.datacenter_view_overview_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterViewOverviewTabBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labelled block has one exit: if tv is absent, id is R.id.tv and
        // the message names it.
        missingId: {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new DatacenterViewOverviewTabBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
