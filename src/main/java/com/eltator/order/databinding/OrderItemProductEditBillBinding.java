/*
 * Wraps the inflated order_item_product_edit_bill layout, whose root is a LinearLayout holding
 * three LinearLayout sections and three EditOrderProductStateView children, and exposes each as a
 * final field. Both inflate overloads finish by calling bind, and callers holding an already
 * inflated view call bind directly. bind resolves every child by ID and only then builds the
 * instance through the private constructor. A missing child stops construction and is reported by
 * its resource name instead of yielding a partly filled binding.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.order.ui.view.EditOrderProductStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemProductEditBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actualPayPrice;

    @NonNull
    public final LinearLayout afterEditContainer;

    @NonNull
    public final LinearLayout needPayContainer;

    @NonNull
    public final EditOrderProductStateView payInfoView;

    @NonNull
    public final EditOrderProductStateView totalInfoView;

    @NonNull
    public final EditOrderProductStateView unPayInfoView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found in the view tree.
     */
    private OrderItemProductEditBillBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout actualPayPrice, @NonNull LinearLayout afterEditContainer,
                                            @NonNull LinearLayout needPayContainer,
                                            @NonNull EditOrderProductStateView payInfoView,
                                            @NonNull EditOrderProductStateView totalInfoView,
                                            @NonNull EditOrderProductStateView unPayInfoView) {
        this.rootView = rootView;
        this.actualPayPrice = actualPayPrice;
        this.afterEditContainer = afterEditContainer;
        this.needPayContainer = needPayContainer;
        this.payInfoView = payInfoView;
        this.totalInfoView = totalInfoView;
        this.unPayInfoView = unPayInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemProductEditBillBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no parent-specific layout params and is not
        // attached; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemProductEditBillBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params suited
        // to that parent while still returning the inflated root itself, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.order_item_product_edit_bill, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemProductEditBillBinding bind(@NonNull View rootView) {
        // Look up each required child; leave the block at the first missing one.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if actualPayPrice and afterEditContainer are found but needPayContainer is
        // not, the report names needPayContainer and the last three lookups never run.
        missingId: {
            id = R.id.actualPayPrice;
            LinearLayout actualPayPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actualPayPrice == null) {
                break missingId;
            }

            id = R.id.afterEditContainer;
            LinearLayout afterEditContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (afterEditContainer == null) {
                break missingId;
            }

            id = R.id.needPayContainer;
            LinearLayout needPayContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (needPayContainer == null) {
                break missingId;
            }

            id = R.id.payInfoView;
            EditOrderProductStateView payInfoView = (EditOrderProductStateView) ViewBindings.findChildViewById(rootView, id);
            if (payInfoView == null) {
                break missingId;
            }

            id = R.id.totalInfoView;
            EditOrderProductStateView totalInfoView = (EditOrderProductStateView) ViewBindings.findChildViewById(rootView, id);
            if (totalInfoView == null) {
                break missingId;
            }

            id = R.id.unPayInfoView;
            EditOrderProductStateView unPayInfoView = (EditOrderProductStateView) ViewBindings.findChildViewById(rootView, id);
            if (unPayInfoView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout raises ClassCastException here, after all six
            // children were found.
            return new OrderItemProductEditBillBinding((LinearLayout) rootView, actualPayPrice,
                afterEditContainer, needPayContainer, payInfoView, totalInfoView, unPayInfoView);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
