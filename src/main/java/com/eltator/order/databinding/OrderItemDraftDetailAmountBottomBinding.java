/*
 * Gives typed access to the views of the order_item_draft_detail_amount_bottom layout, whose root
 * is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds six
 * children by id and reuses the root itself as the container field. Any child that cannot be found
 * sends bind to a single error path that names the missing id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.switches.CustomSizeSwitch;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Seven public fields, one of which is the root itself.
 */
public final class OrderItemDraftDetailAmountBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bDesc;

    @NonNull
    public final AppCompatTextView bLeft;

    @NonNull
    public final AppCompatTextView bLeft1;

    @NonNull
    public final AppCompatImageView bMore;

    @NonNull
    public final ConstraintLayout bPayment;

    @NonNull
    public final CustomSizeSwitch bSwitch;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Private, so every instance comes from bind. The container argument is the same object as
     * rootView.
     */
    private OrderItemDraftDetailAmountBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView bDesc, @NonNull AppCompatTextView bLeft,
            @NonNull AppCompatTextView bLeft1, @NonNull AppCompatImageView bMore,
            @NonNull ConstraintLayout bPayment, @NonNull CustomSizeSwitch bSwitch,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.bDesc = bDesc;
        this.bLeft = bLeft;
        this.bLeft1 = bLeft1;
        this.bMore = bMore;
        this.bPayment = bPayment;
        this.bSwitch = bSwitch;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemDraftDetailAmountBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemDraftDetailAmountBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root and not
        // parent. With attachToParent true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.order_item_draft_detail_amount_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static OrderItemDraftDetailAmountBottomBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id still naming that view. For example, if
        // b_more is missing, b_payment and b_switch are never searched and the message names
        // b_more.
        missingId: {
            id = R.id.b_desc;
            AppCompatTextView bDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bDesc == null) {
                break missingId;
            }

            id = R.id.b_left;
            AppCompatTextView bLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bLeft == null) {
                break missingId;
            }

            id = R.id.b_left1;
            AppCompatTextView bLeft1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bLeft1 == null) {
                break missingId;
            }

            id = R.id.b_more;
            AppCompatImageView bMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bMore == null) {
                break missingId;
            }

            id = R.id.b_payment;
            ConstraintLayout bPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bPayment == null) {
                break missingId;
            }

            id = R.id.b_switch;
            // CustomSizeSwitch is an app widget class. A view of another class under b_switch
            // makes this cast throw ClassCastException.
            CustomSizeSwitch bSwitch = (CustomSizeSwitch) ViewBindings.findChildViewById(rootView, id);
            if (bSwitch == null) {
                break missingId;
            }

            // container is the root view itself, so it is taken by a cast rather than by a child
            // lookup. This cast and the one below are on the same object, and a
            // non-ConstraintLayout root fails here first.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new OrderItemDraftDetailAmountBottomBinding((ConstraintLayout) rootView, bDesc,
                    bLeft, bLeft1, bMore, bPayment, bSwitch, container);
        }
        // Reached only through a break. It converts the failing id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Returned only if fail returns normally, which is why bind is declared Nullable.
        return null;
    }
}
