/*
 * Binds the analysis fragment layout: a ConstraintLayout root holding a RecyclerView list, a
 * SwipeRefreshLayout and a CommonTitleBar. Inflation goes through bind, which looks these up in
 * the order list, swipe_refresh, title. It returns a binding only when all three exist; otherwise
 * the first missing id's name is passed to Preconditions.fail. The fields are final and set once,
 * so a binding stays tied to the view tree it was built from.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CommonTitleBar title;

    private FragmentAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonTitleBar title) {
        this.rootView = rootView;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached by addView below, and
        // only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalysisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If list is missing, id is R.id.list at the break and swipe_refresh and title are
            // never searched; each later step overwrites id in the same way.
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            // The lookup matches at any depth below the root, so the binding records nothing about
            // how list and swipeRefresh are nested.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            CommonTitleBar title = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All three children exist at this point; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentAnalysisBinding((ConstraintLayout) rootView, list, swipeRefresh,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
