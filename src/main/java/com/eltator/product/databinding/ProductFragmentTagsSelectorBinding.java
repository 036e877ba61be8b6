/*
 * Wraps the views of the tag selector layout in typed fields. inflate creates the layout and
 * passes its root to bind. bind resolves four children, casts each one, and calls the private
 * constructor only when none is missing, so every field of a returned binding is set.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentTagsSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    /**
     * searchBar and stateLayout are project view classes that bind casts to directly, so the
     * layout must declare those classes or subclasses under search_bar and stateLayout.
     */
    @NonNull
    public final CommonSearchBar searchBar;

    @NonNull
    public final SimpleStateLayout stateLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    private ProductFragmentTagsSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv, @NonNull CommonSearchBar searchBar,
            @NonNull SimpleStateLayout stateLayout, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.rv = rv;
        this.searchBar = searchBar;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and false.
     */
    @NonNull
    public static ProductFragmentTagsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFragmentTagsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fragment_tags_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFragmentTagsSelectorBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by name.
        int id;
        // A null lookup breaks out with id still set to that view's ID; the return at the end of
        // the block is the only path that produces a binding.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.search_bar;
            CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Looked up by R.id.stateLayout, which is a different ID from the R.id.state_layout
            // used by the list binding.
            id = R.id.stateLayout;
            SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ProductFragmentTagsSelectorBinding((ConstraintLayout) rootView, rv,
                    searchBar, stateLayout, titleBar);
        }
        // Example: if the search bar is absent, rv passes, id becomes R.id.search_bar, the break
        // fires, and the message gives that resource's full name.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
