/*
 * Binds the draft save product time layout, whose ShapeConstraintLayout root contains a divider
 * View and six AppCompatTextView children. Inflating passes the new tree to bind. bind looks up
 * line first and then the text views in field order, stops at the first ID it cannot find, and
 * reports that view's resource name. The holder's final fields are set once in the private
 * constructor from those lookups.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogDraftSaveProductTimeBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    /**
     * Kept as a plain View, so bind stores it without a cast and accepts any view class found
     * under that ID.
     */
    public final View line;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvChangeTime;

    public final AppCompatTextView tvComplete;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this constructor. Six parameters share the type AppCompatTextView, so the
     * argument order in bind must stay aligned with these positions.
     */
    private OrderDialogDraftSaveProductTimeBinding(ShapeConstraintLayout rootView,
            View line, AppCompatTextView tvCancel,
            AppCompatTextView tvChangeTime, AppCompatTextView tvComplete,
            AppCompatTextView tvDesc, AppCompatTextView tvTime,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvChangeTime = tvChangeTime;
        this.tvComplete = tvComplete;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderDialogDraftSaveProductTimeBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent fails at addView. With false, the root is returned
     * unattached.
     */
    public static OrderDialogDraftSaveProductTimeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_dialog_draft_save_product_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDialogDraftSaveProductTimeBinding bind(View rootView) {
        int id;
        // If tv_desc is missing, for example, line and the first three text views have already
        // been found, id equals R.id.tv_desc, and that name is the one reported.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_change_time;
            AppCompatTextView tvChangeTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeTime == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast throws
            // ClassCastException for any other root class.
            return new OrderDialogDraftSaveProductTimeBinding((ShapeConstraintLayout) rootView, line,
                    tvCancel, tvChangeTime, tvComplete, tvDesc, tvTime, tvTitle);
        }
        // The resource name makes the message readable instead of showing the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
