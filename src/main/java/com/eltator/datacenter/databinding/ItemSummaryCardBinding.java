/*
 * Binds item_summary_card, a ConstraintLayout holding an OverviewTabLayout and a ViewPager2.
 * inflate creates the view tree and calls bind, which finds the tab layout and then the pager. The
 * binding only exposes the two views; nothing here connects the tabs to the pages.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;
import com.eltator.analysis.ui.tab.OverviewTabLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummaryCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as OverviewTabLayout, so the view under R.id.tab_layout must be of that class for the
     * generic lookup's assignment to succeed.
     */
    @NonNull
    public final OverviewTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ItemSummaryCardBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull OverviewTabLayout tabLayout,
                                   @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters, and the explicit addView performs any
        // attaching. That call needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, tab_layout first and then view_pager. If the tab
        // layout exists but the pager does not, id ends as R.id.view_pager.
        id = R.id.tab_layout;
        OverviewTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager != null) {
                // The cast requires a ConstraintLayout root and runs only after both children have
                // been found.
                return new ItemSummaryCardBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resolved resource name.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
