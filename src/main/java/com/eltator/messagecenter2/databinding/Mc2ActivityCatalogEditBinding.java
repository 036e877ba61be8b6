/*
 * View binding for mc2_activity_catalog_edit, whose root is itself a FragmentContainerView.
 * inflate builds the tree and bind wraps the root, so getRoot and fragmentContainerView return the
 * same object.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;

public final class Mc2ActivityCatalogEditBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainerView;

    private Mc2ActivityCatalogEditBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    public static Mc2ActivityCatalogEditBinding bind(View view) {
        // No child lookup is made because the only bound view is the root, and
        // ViewBindings.findChildViewById searches below a view, not the view itself. A non-null
        // view of another type fails the cast with ClassCastException.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new Mc2ActivityCatalogEditBinding(fragmentContainerView, fragmentContainerView);
        }
        Preconditions.throwNullPointer("rootView");
        return null;
    }

    public static Mc2ActivityCatalogEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The single-argument inflate passes a null parent, so the root gets no LayoutParams from a
     * parent.
     */
    public static Mc2ActivityCatalogEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.mc2_activity_catalog_edit, viewGroup, false);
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
