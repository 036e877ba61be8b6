/*
 * Binds the page-loading layout, which holds a single required progress bar under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind. bind looks up the progress bar by id and either wraps it with the root or reports the
 * missing id.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutPageLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; instances come only from bind, after the progress bar has been found.
     */
    private CommonLayoutPageLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; the caller is responsible for adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params during inflation. Attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_layout_page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutPageLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // Only direct and deeper children are searched, not the root itself, so a root whose
            // own id is progress_bar does not satisfy this lookup.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing progress bar is
            // reported even if the root is not a ConstraintLayout; otherwise a wrong root type
            // throws ClassCastException here.
            return new CommonLayoutPageLoadingBinding((ConstraintLayout) rootView, progressBar);
        }
        // With only one lookup, id is always R.id.progress_bar when this line runs.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
