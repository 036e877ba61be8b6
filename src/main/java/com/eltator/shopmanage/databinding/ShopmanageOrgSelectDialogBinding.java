/*
 * Binds the shopmanage_org_select_dialog layout: its ShapeConstraintLayout root, two ShapeTextView
 * fields, a title TextView and a divider View. Inflation leads into bind, which looks up the four
 * ids in a fixed order and builds the binding only when all are found; otherwise it reports the
 * first missing id through Preconditions.fail.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopmanageOrgSelectDialogBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvLog;

    public final TextView tvTitle;

    public final View viewDivider;

    private ShopmanageOrgSelectDialogBinding(ShapeConstraintLayout rootView, ShapeTextView tvCancel,
            ShapeTextView tvLog, TextView tvTitle, View viewDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvLog = tvLog;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent-derived layout params are
     * created.
     */
    public static ShopmanageOrgSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopmanageOrgSelectDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater; passing true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.shopmanage_org_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ShapeConstraintLayout, and the views under tv_cancel and tv_log must be
     * ShapeTextViews, or a cast throws ClassCastException.
     */
    public static ShopmanageOrgSelectDialogBinding bind(View rootView) {
        // Updated before every lookup so that a break leaves the missing id here.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_log;
            ShapeTextView tvLog = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Only this path creates a binding, so tvCancel, tvLog, tvTitle and viewDivider are
            // never null in an instance.
            return new ShopmanageOrgSelectDialogBinding((ShapeConstraintLayout) rootView, tvCancel,
                    tvLog, tvTitle, viewDivider);
        }
        // Example: with tv_cancel and tv_log present but tv_title missing, id stays at
        // R.id.tv_title, and that entry name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
