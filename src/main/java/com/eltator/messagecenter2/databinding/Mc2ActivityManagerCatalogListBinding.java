/*
 * View binding for mc2_activity_manager_catalog_list, whose layout root is a
 * FragmentContainerView. bind wraps that root and stores it in both rootView and
 * fragmentContainerView, so the two always point at the same view.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;

public final class Mc2ActivityManagerCatalogListBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainerView;

    private Mc2ActivityManagerCatalogListBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    public static Mc2ActivityManagerCatalogListBinding bind(View view) {
        // Only null is rejected here. There is no child lookup since the bound container is the
        // root itself, and a root of another type fails the cast with ClassCastException.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new Mc2ActivityManagerCatalogListBinding(fragmentContainerView, fragmentContainerView);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }

    public static Mc2ActivityManagerCatalogListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ActivityManagerCatalogListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is added to viewGroup only when attachToParent is true, and in that case
        // viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.mc2_activity_manager_catalog_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
