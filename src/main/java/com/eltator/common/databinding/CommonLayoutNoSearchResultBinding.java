/*
 * Binds the no-search-result layout. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up the image and the two text children by id and
 * keeps them in final fields next to the root. A caller can also call bind on a tree inflated
 * elsewhere; either way the same id checks run, and emptyRoot and getRoot() return the same
 * ConstraintLayout.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutNoSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyRoot;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvSearchTip;

    /**
     * Private, so bind is the only place an instance is created, and every field has already been
     * checked to be non-null by then.
     */
    private CommonLayoutNoSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyRoot, @NonNull ImageView image,
            @NonNull TextView text, @NonNull TextView tvSearchTip) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.image = image;
        this.text = text;
        this.tvSearchTip = tvSearchTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is
        // attached nowhere, so the caller must add getRoot() to a view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params here
        // and addView below does the attaching. Precondition: parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.common_layout_no_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNoSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs before any child lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException before any missing-id check.
            ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

            id = R.id.image;
            // findChildViewById returns null when rootView is not a ViewGroup or no view below it
            // has the id; a view with the id but of another type fails at this cast instead.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_search_tip;
            TextView tvSearchTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTip == null) {
                break missingId;
            }

            return new CommonLayoutNoSearchResultBinding((ConstraintLayout) rootView, emptyRoot,
                    image, text, tvSearchTip);
        }
        // The message uses the full resource name of the id that failed. For example, if image is
        // found but text is not, id still holds R.id.text and the name ends in ":id/text".
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if throwNullPointer returns normally; the declared @NonNull result is then
        // violated.
        return null;
    }
}
