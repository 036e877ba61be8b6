/*
 * Binds layout_datacenter_top_title, a ConstraintLayout holding a more image and a top_title text.
 * The inflate overloads create the view tree and call bind, which looks up the two views and
 * builds the binding only if both are present. ItemDatacenterSalesBinding looks up views with
 * these same ids directly instead of going through this binding.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDatacenterTopTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView topTitle;

    private LayoutDatacenterTopTitleBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView more,
                                            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.more = more;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDatacenterTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDatacenterTopTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout parameters. The addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_datacenter_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDatacenterTopTitleBinding bind(@NonNull View rootView) {
        int id;
        // more is searched before top_title. If more is found but top_title is not, id ends as
        // R.id.top_title, and a missing more stops the chain before top_title is searched.
        id = R.id.more;
        ImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
        if (more != null) {
            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, R.id.top_title);
            if (topTitle != null) {
                // The cast requires the layout's root to be a ConstraintLayout and runs only after
                // both children are found.
                return new LayoutDatacenterTopTitleBinding((ConstraintLayout) rootView, more,
                        topTitle);
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by its resolved resource name, so a log shows which view the
        // layout lacks.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
