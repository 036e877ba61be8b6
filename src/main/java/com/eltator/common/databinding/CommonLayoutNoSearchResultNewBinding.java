/*
 * Binds the "new" variant of the no-search-result layout. It has the same three children, image,
 * text and tv_search_tip, as the older binding, but inflates a different layout resource.
 * Inflation always ends in bind, which checks each required child in turn and reports the first
 * missing id. The root doubles as emptyRoot, so both references point at one ConstraintLayout.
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

public final class CommonLayoutNoSearchResultNewBinding implements ViewBinding {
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
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private CommonLayoutNoSearchResultNewBinding(@NonNull ConstraintLayout rootView,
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
    public static CommonLayoutNoSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the returned root has no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNoSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then attaches with addView if asked; passing attachToParent true
        // with a null parent calls addView on null.
        View root = inflater.inflate(R.layout.common_layout_no_search_result_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNoSearchResultNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Casting first means a wrong root type fails at once with ClassCastException, before
            // any child is looked up.
            ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

            id = R.id.image;
            // Lookups run in a fixed order: image, text, tv_search_tip. The first one that is null
            // sets the id that gets reported, even when later ones are missing too.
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

            return new CommonLayoutNoSearchResultNewBinding((ConstraintLayout) rootView, emptyRoot,
                    image, text, tvSearchTip);
        }
        // The message has the form "Missing required view with ID: " plus the resource name, for
        // example a name ending in ":id/tv_search_tip" when only that child is absent.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
