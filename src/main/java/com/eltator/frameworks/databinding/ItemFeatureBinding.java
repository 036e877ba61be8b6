/*
 * Binds the item_feature layout. inflate builds the view tree, and bind looks up the switch and
 * two text views by ID, stopping at the first one that is missing. The found views become fields,
 * and getRoot returns the ConstraintLayout root.
 */
package com.eltator.frameworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFeatureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat switchFeature;

    @NonNull
    public final TextView textviewFeatureDescription;

    @NonNull
    public final TextView textviewFeatureTitle;

    private ItemFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchFeature, @NonNull TextView textviewFeatureDescription, @NonNull TextView textviewFeatureTitle) {
        this.rootView = rootView;
        this.switchFeature = switchFeature;
        this.textviewFeatureDescription = textviewFeatureDescription;
        this.textviewFeatureTitle = textviewFeatureTitle;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. When
        // attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemFeatureBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so a break reports that ID. Lookups run in
        // declaration order, so if switch_feature and textview_feature_title are both absent,
        // switch_feature is the one named.
        missingId: {
            id = R.id.switch_feature;
            // findChildViewById searches the views below rootView, not rootView itself.
            SwitchCompat switchFeature = ViewBindings.findChildViewById(rootView, R.id.switch_feature);
            if (switchFeature == null) {
                break missingId;
            }

            id = R.id.textview_feature_description;
            TextView textviewFeatureDescription = ViewBindings.findChildViewById(rootView, R.id.textview_feature_description);
            if (textviewFeatureDescription == null) {
                break missingId;
            }

            id = R.id.textview_feature_title;
            TextView textviewFeatureTitle = ViewBindings.findChildViewById(rootView, R.id.textview_feature_title);
            if (textviewFeatureTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new ItemFeatureBinding((ConstraintLayout) rootView, switchFeature, textviewFeatureDescription, textviewFeatureTitle);
        }

        // getResourceName gives the full name in package:type/entry form, for example one ending
        // in id/textview_feature_title.
        a9.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }
}
