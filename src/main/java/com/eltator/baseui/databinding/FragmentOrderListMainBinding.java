/*
 * Binds the fragment_order_list_main layout, a ConstraintLayout with a TabLayout and a ViewPager2.
 * inflate creates the view tree and passes its root to bind. bind resolves the tab layout and then
 * the pager, and builds the binding only if both are found.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderListMainBinding implements ViewBinding {
    public final TabLayout mTabLayout;
    public final ViewPager2 mViewPager;
    private final ConstraintLayout rootView;

    private FragmentOrderListMainBinding(ConstraintLayout rootView2, TabLayout mTabLayout2, ViewPager2 mViewPager2) {
        this.rootView = rootView2;
        this.mTabLayout = mTabLayout2;
        this.mViewPager = mViewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOrderListMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns this layout's root rather than parent, as bind requires. The
        // later addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_list_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderListMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentOrderListMainBinding bind(View rootView2) {
        // id tracks the current lookup. A missing mTabLayout leaves id at mTabLayout and the pager
        // is not searched; a missing pager moves id to mViewPager before the error.
        int id = R.id.mTabLayout;
        TabLayout mTabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.mTabLayout);
        if (mTabLayout2 != null) {
            id = R.id.mViewPager;
            ViewPager2 mViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView2, R.id.mViewPager);
            if (mViewPager2 != null) {
                // The cast requires the layout's top view to be a ConstraintLayout.
                return new FragmentOrderListMainBinding((ConstraintLayout) rootView2, mTabLayout2, mViewPager2);
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
