/*
 * Binds the overview ranking item layout's four required children, three text views and a Material
 * ShapeableImageView, under a ConstraintLayout root. Inflation ends in bind, which checks each id
 * in order. It builds the binding only when all four are present and otherwise passes the first
 * missing id's name to Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemOverviewRankingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView desc;

    /**
     * Uses the Material Components ShapeableImageView, so the layout must declare this child as
     * that class for the cast in bind to hold.
     */
    public final ShapeableImageView image;

    public final TextView name;

    public final TextView rank;

    private DatacenterItemOverviewRankingBinding(ConstraintLayout rootView,
            TextView desc, ShapeableImageView image, TextView name,
            TextView rank) {
        this.rootView = rootView;
        this.desc = desc;
        this.image = image;
        this.name = name;
        this.rank = rank;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DatacenterItemOverviewRankingBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root has no container LayoutParams until the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static DatacenterItemOverviewRankingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching; addView runs below only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.datacenter_item_overview_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterItemOverviewRankingBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // The order desc, image, name, rank decides which id is reported when several are missing;
        // only the first one is reported.
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rank;
            TextView rank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout
            // fails this cast.
            return new DatacenterItemOverviewRankingBinding((ConstraintLayout) rootView, desc,
                    image, name, rank);
        }
        // id holds the id whose lookup returned null, shown in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns, so the caller gets null.
        return null;
    }
}
