/*
 * Binds a ranking overview section: a ConstraintLayout root with a check-all TextView, a
 * DashLineTextView title and a FragmentContainerView. The container field is the root itself, so
 * container and getRoot return the same object. bind finds the three children in the order
 * checkAllTv, rankingTop5Fragment, titleTv, and reports the first missing one through
 * Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterOverviewRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView checkAllTv;

    /**
     * Same object as rootView; set in bind by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FragmentContainerView rankingTop5Fragment;

    @NonNull
    public final DashLineTextView titleTv;

    private DatacenterOverviewRankingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView checkAllTv, @NonNull ConstraintLayout container,
            @NonNull FragmentContainerView rankingTop5Fragment,
            @NonNull DashLineTextView titleTv) {
        this.rootView = rootView;
        this.checkAllTv = checkAllTv;
        this.container = container;
        this.rankingTop5Fragment = rankingTop5Fragment;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterOverviewRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterOverviewRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false and attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.datacenter_overview_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterOverviewRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkAllTv;
            TextView checkAllTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkAllTv == null) {
                break missingId;
            }

            // Taken by cast rather than findChildViewById, because that helper only searches the
            // root's children and would never match the root. No id is assigned here, so a failure
            // message can never name this view.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // If checkAllTv is found but rankingTop5Fragment is not, id holds
            // R.id.rankingTop5Fragment at the break and titleTv is never searched.
            id = R.id.rankingTop5Fragment;
            FragmentContainerView rankingTop5Fragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (rankingTop5Fragment == null) {
                break missingId;
            }

            id = R.id.titleTv;
            DashLineTextView titleTv = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView and container are passed as the same reference, and both casts fail with
            // ClassCastException if the root is not a ConstraintLayout.
            return new DatacenterOverviewRankingBinding((ConstraintLayout) rootView, checkAllTv,
                    container, rankingTop5Fragment, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
