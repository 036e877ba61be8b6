/*
 * Wraps the draft product blank layout, which has no child views referenced by ID, so binding only
 * checks and casts the root LinearLayout.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogDraftProductBlankBinding implements ViewBinding {
    private final LinearLayout rootView;

    private OrderDialogDraftProductBlankBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderDialogDraftProductBlankBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the same inflate-then-attach order as the other bindings: parent supplies layout
     * params, and addView runs only when attachToParent is true.
     */
    public static OrderDialogDraftProductBlankBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_dialog_draft_product_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDialogDraftProductBlankBinding bind(View rootView) {
        // This is the only check, since there are no children to look up. A null root is reported
        // with the message rootView.
        if (rootView == null) {
            Preconditions.throwNullPointer("rootView");
            return null;
        }

        return new OrderDialogDraftProductBlankBinding((LinearLayout) rootView);
    }
}
