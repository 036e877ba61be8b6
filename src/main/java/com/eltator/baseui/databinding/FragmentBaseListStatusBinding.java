/*
 * Binds the fragment_base_list_status layout, a ConstraintLayout holding a RecyclerView, a
 * SwipeRefreshLayout and a SimpleStateLayout. inflate produces the tree and hands it to bind. bind
 * finds the three children in a fixed order and builds the binding only when every one is present;
 * otherwise it reports the resource name of the first missing child.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBaseListStatusBinding implements ViewBinding {
    public final RecyclerView listRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;
    public final SimpleStateLayout stateLayout;

    private FragmentBaseListStatusBinding(ConstraintLayout rootView2, RecyclerView listRecyclerView2, SwipeRefreshLayout refreshLayout2, SimpleStateLayout stateLayout2) {
        this.rootView = rootView2;
        this.listRecyclerView = listRecyclerView2;
        this.refreshLayout = refreshLayout2;
        this.stateLayout = stateLayout2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBaseListStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the ConstraintLayout root itself, which bind casts, while a
        // non-null parent still supplies layout params. attachToParent true requires a non-null
        // parent for the manual addView.
        View root = inflater.inflate(R.layout.fragment_base_list_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseListStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentBaseListStatusBinding bind(View rootView2) {
        // The lookup order is listRecyclerView, refreshLayout, stateLayout, and id is set just
        // before each search. Example: the list is found but refreshLayout is not, so id is
        // refreshLayout and stateLayout is never searched.
        int id = R.id.listRecyclerView;
        RecyclerView listRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.listRecyclerView);
        if (listRecyclerView2 != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, R.id.refreshLayout);
            if (refreshLayout2 != null) {
                id = R.id.stateLayout;
                SimpleStateLayout stateLayout2 = (SimpleStateLayout) ViewBindings.findChildViewById(rootView2, R.id.stateLayout);
                if (stateLayout2 != null) {
                    // The root cast needs the layout's top view to be a ConstraintLayout.
                    return new FragmentBaseListStatusBinding((ConstraintLayout) rootView2, listRecyclerView2, refreshLayout2, stateLayout2);
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
