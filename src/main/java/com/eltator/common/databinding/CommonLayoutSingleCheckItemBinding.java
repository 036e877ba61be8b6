/*
 * Binds a single-choice list item layout: a Material checkbox, a name text, a content text and a
 * checked-state image under a ConstraintLayout root. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up the four children by id in order and builds the binding
 * only when all are present; otherwise it reports the first missing id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutSingleCheckItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MaterialCheckBox comes from the Material Components library; the view with id check_box must
     * be that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemChecked;

    /**
     * tvName and itemContent are both TextView, so swapping them in the argument list would
     * compile but would bind each field to the other's view.
     */
    private CommonLayoutSingleCheckItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull TextView tvName,
            @NonNull TextView itemContent, @NonNull ImageView itemChecked) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvName = tvName;
        this.itemContent = itemContent;
        this.itemChecked = itemChecked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutSingleCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; getRoot() must be added to a container
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutSingleCheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; if attachToParent is true it must be non-null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.common_layout_single_check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutSingleCheckItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.check_box;
            // The first lookup. If the root is not a ViewGroup, every lookup returns null, so the
            // failure is reported as check_box missing.
            MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after check_box and tv_name are found; if item_content and item_checked
            // are both missing, only item_content is named.
            id = R.id.item_content;
            TextView itemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_checked;
            ImageView itemChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemChecked == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all four children are found.
            return new CommonLayoutSingleCheckItemBinding((ConstraintLayout) rootView, checkBox,
                    tvName, itemContent, itemChecked);
        }
        // Builds the message from the resource name of the failing id, such as one ending in
        // ":id/item_checked", so the log shows which required view the layout lacks.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
