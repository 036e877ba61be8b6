/*
 * Gives typed access to the five text views of the region tooltip layout, whose root is a
 * ShapeConstraintLayout. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the binding once all five are found; otherwise it passes the first
 * missing id's resource name to Preconditions.fail and returns null if that call returns.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterFragmentRegionTooltipBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout, so getRoot exposes that type; bind casts the root to it, and
     * a root of any other class fails that cast.
     */
    private final ShapeConstraintLayout rootView;

    public final TextView tvCountry;

    public final TextView tvOrder;

    public final TextView tvOrderCnt;

    public final TextView tvVisitor;

    public final TextView tvVisitorCnt;

    private DatacenterFragmentRegionTooltipBinding(ShapeConstraintLayout rootView,
            TextView tvCountry, TextView tvOrder, TextView tvOrderCnt,
            TextView tvVisitor, TextView tvVisitorCnt) {
        this.rootView = rootView;
        this.tvCountry = tvCountry;
        this.tvOrder = tvOrder;
        this.tvOrderCnt = tvOrderCnt;
        this.tvVisitor = tvVisitor;
        this.tvVisitorCnt = tvVisitorCnt;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static DatacenterFragmentRegionTooltipBinding inflate(
            LayoutInflater inflater) {
        // Inflates with no parent, so no container-derived LayoutParams are set on the root.
        return inflate(inflater, null, false);
    }

    public static DatacenterFragmentRegionTooltipBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached to it, so that attaching is a separate step
        // controlled by attachToParent; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.datacenter_fragment_region_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatacenterFragmentRegionTooltipBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        // The first null lookup ends the block early with id still set to the missing view's id;
        // later ids are not checked.
        missingId: {
            id = R.id.tv_country;
            TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_cnt;
            TextView tvOrderCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCnt == null) {
                break missingId;
            }

            id = R.id.tv_visitor;
            TextView tvVisitor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = R.id.tv_visitor_cnt;
            TextView tvVisitorCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCnt == null) {
                break missingId;
            }

            // Constructed only when all five lookups succeeded.
            return new DatacenterFragmentRegionTooltipBinding((ShapeConstraintLayout) rootView,
                    tvCountry, tvOrder, tvOrderCnt, tvVisitor, tvVisitorCnt);
        }
        // Converts the numeric id into its package:id/name form, so the message names the view,
        // for example one ending in id/tv_visitor_cnt when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
