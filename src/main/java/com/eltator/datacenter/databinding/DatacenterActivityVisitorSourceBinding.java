/*
 * Binds the visitor-source activity layout: a ConstraintLayout root holding an app bar with a
 * collapsing layout, a coordinator layout, an image view named iv_left, a tab layout in its own
 * frame and a ViewPager2. bind resolves all seven children in a fixed order and either returns a
 * binding holding every one of them or reports the first id it could not find. The inflate
 * overloads only produce a root view and hand it to bind.
 */
package com.eltator.datacenter.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterActivityVisitorSourceBinding implements ViewBinding {
    /**
     * All seven public fields are non-null once construction succeeds, since bind checks each
     * before calling the constructor.
     */
    public final AppBarLayout appbarLayout;
    public final CollapsingToolbarLayout collapsingLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView ivLeft;
    public final TabLayout tabLayout;
    public final FrameLayout tabLayoutContainer;
    public final ViewPager2 viewPager2;
    /**
     * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private DatacenterActivityVisitorSourceBinding(ConstraintLayout rootView, AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout, ImageView ivLeft, TabLayout tabLayout, FrameLayout tabLayoutContainer, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.collapsingLayout = collapsingLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivLeft = ivLeft;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.viewPager2 = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DatacenterActivityVisitorSourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatacenterActivityVisitorSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the separate addView keeps attaching
        // under the caller's flag.
        View root = inflater.inflate(R.layout.datacenter_activity_visitor_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterActivityVisitorSourceBinding bind(View rootView) {
        // Each lookup first stores its id, so after any failed lookup id names that view; with
        // only viewPager2 absent, all six earlier checks pass and id is R.id.viewPager2 when the
        // error is raised.
        int id = R.id.appbarLayout;
        // findChildViewById searches the descendants of rootView, so views nested inside the app
        // bar or coordinator are found by id just like direct children.
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarLayout);
        if (appbarLayout != null) {
            id = R.id.collapsingLayout;
            CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsingLayout);
            if (collapsingLayout != null) {
                id = R.id.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
                if (coordinatorLayout != null) {
                    id = R.id.iv_left;
                    ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
                    if (ivLeft != null) {
                        id = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                        if (tabLayout != null) {
                            id = R.id.tabLayoutContainer;
                            FrameLayout tabLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutContainer);
                            if (tabLayoutContainer != null) {
                                id = R.id.viewPager2;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager2);
                                if (viewPager2 != null) {
                                    // The root is cast to ConstraintLayout here; a root view of
                                    // another type fails with ClassCastException even when every
                                    // child exists.
                                    return new DatacenterActivityVisitorSourceBinding((ConstraintLayout) rootView, appbarLayout, collapsingLayout, coordinatorLayout, ivLeft, tabLayout, tabLayoutContainer, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message passed
        // to Preconditions.throwNullPointer; the return null is reached only if that call returns.
        Resources resources = rootView.getResources();
        Preconditions.throwNullPointer("Missing required view with ID: " + resources.getResourceName(id));
        return null;
    }
}
