/*
 * Binds the overview card layout's five required children to typed fields under a
 * ShapeConstraintLayout root. Both inflate overloads end in bind, which can also take a tree
 * inflated elsewhere. bind looks up each id in order and constructs the binding only once all are
 * found. Otherwise it reports the resource name of the first missing id through
 * Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eltator.admin.R;
import com.eltator.analysis.view.DataTitleView;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemOverviewCardBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    /**
     * Kept as a plain View, so any class of view carrying this id satisfies the binding.
     */
    public final View blankView;

    public final FrameLayout contentFl;

    public final DataTitleView dataPriceAndRate;

    public final ImageView expandIv;

    /**
     * The layout must declare this child as DashLineTextView for the cast in bind to succeed.
     */
    public final DashLineTextView titleTv;

    private DatacenterItemOverviewCardBinding(ShapeConstraintLayout rootView,
            View blankView, FrameLayout contentFl,
            DataTitleView dataPriceAndRate, ImageView expandIv,
            DashLineTextView titleTv) {
        this.rootView = rootView;
        this.blankView = blankView;
        this.contentFl = contentFl;
        this.dataPriceAndRate = dataPriceAndRate;
        this.expandIv = expandIv;
        this.titleTv = titleTv;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static DatacenterItemOverviewCardBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the caller attaches the root and supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    public static DatacenterItemOverviewCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given so that the inflater can produce matching LayoutParams; attaching
        // stays a separate step, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.datacenter_item_overview_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterItemOverviewCardBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // A break leaves id holding the first missing id. Checks run in order: blankView,
        // contentFl, dataPriceAndRate, expandIv, titleTv.
        missingId: {
            id = R.id.blankView;
            // No cast here, so this lookup can only fail by returning null, never by a
            // ClassCastException.
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.contentFl;
            FrameLayout contentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFl == null) {
                break missingId;
            }

            id = R.id.dataPriceAndRate;
            DataTitleView dataPriceAndRate = (DataTitleView) ViewBindings.findChildViewById(rootView, id);
            if (dataPriceAndRate == null) {
                break missingId;
            }

            id = R.id.expandIv;
            ImageView expandIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            DashLineTextView titleTv = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ShapeConstraintLayout.
            return new DatacenterItemOverviewCardBinding((ShapeConstraintLayout) rootView,
                    blankView, contentFl, dataPriceAndRate, expandIv, titleTv);
        }
        // Turns id into its package:id/name form, for example one ending in id/expandIv when only
        // the expand icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Preconditions.fail returns.
        return null;
    }
}
