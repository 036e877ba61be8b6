/*
 * Binds a layout whose root is a SimpleStateLayout containing a RecyclerView; the root is exposed
 * twice, through getRoot and as the stateLayout field. With only one child to find, bind has no
 * labelled block and fails directly when recyclerView is missing.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDatacenterRankingTabBinding implements ViewBinding {
    @NonNull
    private final SimpleStateLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView, assigned in bind by casting the root.
     */
    @NonNull
    public final SimpleStateLayout stateLayout;

    private FragmentDatacenterRankingTabBinding(@NonNull SimpleStateLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SimpleStateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public SimpleStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDatacenterRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatacenterRankingTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false; addView below does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_datacenter_ranking_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDatacenterRankingTabBinding bind(@NonNull View rootView) {

        // Only recyclerView needs a lookup, so its id goes straight into the failure message
        // without being carried through a labelled block.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Taken by cast because findChildViewById only searches the root's children, so the root
        // cannot be found by id; a root of another class throws ClassCastException.
        SimpleStateLayout stateLayout = (SimpleStateLayout) rootView;

        // The same root reference fills both rootView and stateLayout.
        return new FragmentDatacenterRankingTabBinding((SimpleStateLayout) rootView, recyclerView,
                stateLayout);
    }
}
