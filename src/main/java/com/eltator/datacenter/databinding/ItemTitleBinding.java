/*
 * Binds item_title, a ConstraintLayout with two required text views, see_all and title. inflate
 * creates the view tree and passes it to bind. bind looks up both views and builds the binding
 * only when both exist.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final TextView title;

    private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView seeAll,
                             @NonNull TextView title) {
        this.rootView = rootView;
        this.seeAll = seeAll;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, and attaching happens in addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // see_all is searched before title, so a layout missing both reports R.id.see_all. A
        // layout with see_all but no title reports R.id.title.
        id = R.id.see_all;
        TextView seeAll = ViewBindings.findChildViewById(rootView, R.id.see_all);
        if (seeAll != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                // The cast requires the root of item_title to be a ConstraintLayout.
                return new ItemTitleBinding((ConstraintLayout) rootView, seeAll, title);
            }
        }

        // Reached only when a required view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view by its full resource name instead of the integer id.
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
