/*
 * Gives typed access to the two children of the order_item_draft_detail_head layout, whose root is
 * a ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up tv_id
 * and then v_state by id. An instance is built only when both are found; otherwise bind reports
 * the first missing id by its resource name.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftDetailHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final OrderStateView vState;

    private OrderItemDraftDetailHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvId, @NonNull OrderStateView vState) {
        this.rootView = rootView;
        this.tvId = tvId;
        this.vState = vState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemDraftDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemDraftDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with false, so the inflater builds LayoutParams from parent but returns
        // the layout root. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.order_item_draft_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tv_id before v_state. If both are missing, only tv_id is named, because the first
     * break skips the second lookup.
     */
    @Nullable
    public static OrderItemDraftDetailHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_id;
            TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.v_state;
            // OrderStateView is an app view class. A view of any other class under v_state throws
            // ClassCastException instead of being reported as missing.
            OrderStateView vState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
            if (vState == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, and fails if the root is
            // not a ConstraintLayout.
            return new OrderItemDraftDetailHeadBinding((ConstraintLayout) rootView, tvId, vState);
        }
        // Reached only by a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
