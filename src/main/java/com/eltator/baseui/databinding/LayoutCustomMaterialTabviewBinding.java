/*
 * Binds the layout_custom_material_tabview layout, a ConstraintLayout whose single required child
 * is the tab title text view. inflate builds the tree, and bind checks for that child before
 * wrapping the root.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomMaterialTabviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tabViewTitle;

    private LayoutCustomMaterialTabviewBinding(ConstraintLayout rootView2, TextView tabViewTitle2) {
        this.rootView = rootView2;
        this.tabViewTitle = tabViewTitle2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutCustomMaterialTabviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the ConstraintLayout root. Attaching afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_material_tabview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the view gets no layout params from a parent and stays unattached.
     */
    public static LayoutCustomMaterialTabviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutCustomMaterialTabviewBinding bind(View rootView2) {
        TextView tabViewTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tab_view_title);
        if (tabViewTitle2 != null) {
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new LayoutCustomMaterialTabviewBinding((ConstraintLayout) rootView2, tabViewTitle2);
        }
        // There is only one lookup, so the message names tab_view_title.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tab_view_title)));
        return null;
    }
}
