/*
 * Holds typed references to the views of the search_fragment layout: a ConstraintLayout root with
 * a horizontal filter strip, a list, a search bar and a state layout. inflate builds the layout
 * and hands it to bind, which looks up each child by id and builds the holder only when all five
 * are present.
 */
package com.eltator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class SearchFragmentBinding implements ViewBinding {
    public final HorizontalScrollView hsvFilter;
    public final LinearLayout llFilter;
    private final ConstraintLayout rootView;
    public final RecyclerView rv;
    public final CommonSearchBar searchBar;
    public final SimpleStateLayout stateLayout;

    private SearchFragmentBinding(ConstraintLayout constraintLayout, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout, RecyclerView recyclerView, CommonSearchBar commonSearchBar, SimpleStateLayout simpleStateLayout) {
        this.rootView = constraintLayout;
        this.hsvFilter = horizontalScrollView;
        this.llFilter = linearLayout;
        this.rv = recyclerView;
        this.searchBar = commonSearchBar;
        this.stateLayout = simpleStateLayout;
    }

    public static SearchFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand when z is true, so z true needs
     * a non-null viewGroup; when viewGroup is given, it still supplies the layout params.
     */
    public static SearchFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.search_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Children are checked in a fixed order and id always names the one being sought, so the first
     * missing view is the one reported. For example, if hsv_filter and ll_filter are found but rv
     * is not, the message names rv.
     */
    public static SearchFragmentBinding bind(View view) {
        int id = R.id.hsv_filter;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hsv_filter);
        if (horizontalScrollView != null) {
            id = R.id.ll_filter;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_filter);
            if (linearLayout != null) {
                id = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                if (recyclerView != null) {
                    id = R.id.search_bar;
                    CommonSearchBar commonSearchBar = (CommonSearchBar) ViewBindings.findChildViewById(view, R.id.search_bar);
                    if (commonSearchBar != null) {
                        id = R.id.state_layout;
                        SimpleStateLayout simpleStateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(view, R.id.state_layout);
                        if (simpleStateLayout != null) {
                            // The root is cast only after every child is found, and the cast
                            // requires view itself to be a ConstraintLayout.
                            return new SearchFragmentBinding((ConstraintLayout) view, horizontalScrollView, linearLayout, recyclerView, commonSearchBar, simpleStateLayout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup gives null; bind returns null if this call comes back.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
