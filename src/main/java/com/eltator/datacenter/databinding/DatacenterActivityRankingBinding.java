/*
 * Binds the ranking activity layout: a LinearLayout root holding one FragmentContainerView, looked
 * up once at bind time and exposed as a final field.
 */
package com.eltator.datacenter.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterActivityRankingBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    private final LinearLayout rootView;

    private DatacenterActivityRankingBinding(LinearLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DatacenterActivityRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatacenterActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // done separately so the attachToParent flag alone decides it.
        View root = inflater.inflate(R.layout.datacenter_activity_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id is kept in a local so the failure message can name the resource that was not found
     * among rootView's descendants.
     */
    public static DatacenterActivityRankingBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer != null) {
            // Casts the root to LinearLayout, so a root of another type fails with
            // ClassCastException.
            return new DatacenterActivityRankingBinding((LinearLayout) rootView, fragmentContainer);
        }
        Resources resources = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: " + resources.getResourceName(id));
        return null;
    }
}
