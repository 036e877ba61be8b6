/*
 * Gives typed access to the views of the order_item_draft_detail_customer layout, whose root is a
 * ShapeLinearLayout. inflate creates the layout and passes the root to bind. bind finds twelve
 * required children by id in declaration order and builds an instance only when all are present.
 * On the first missing id, bind skips the rest and reports that id by its resource name.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the ShapeLinearLayout root. Every public field is a descendant found in bind.
 */
public final class OrderItemDraftDetailCustomerBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * addCustomer is the only child typed ShapeTextView. Most other children are plain TextView,
     * so the layout may use any TextView subclass for them.
     */
    @NonNull
    public final ShapeTextView addCustomer;

    @NonNull
    public final TextView billAddress;

    @NonNull
    public final TextView billUserInfo;

    @NonNull
    public final TextView customerEmail;

    /**
     * The only container child. It is declared LinearLayout, so the layout element under this id
     * must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout customerInfoContainer;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView emptyCustomer;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView orderPhone;

    @NonNull
    public final TextView receiveAddress;

    @NonNull
    public final TextView receiveUserInfo;

    /**
     * Private, so an instance exists only when bind has found all twelve children.
     */
    private OrderItemDraftDetailCustomerBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView addCustomer, @NonNull TextView billAddress,
            @NonNull TextView billUserInfo, @NonNull TextView customerEmail,
            @NonNull LinearLayout customerInfoContainer, @NonNull TextView customerName,
            @NonNull TextView edit, @NonNull TextView emptyCustomer, @NonNull TextView orderNum,
            @NonNull TextView orderPhone, @NonNull TextView receiveAddress,
            @NonNull TextView receiveUserInfo) {
        this.rootView = rootView;
        this.addCustomer = addCustomer;
        this.billAddress = billAddress;
        this.billUserInfo = billUserInfo;
        this.customerEmail = customerEmail;
        this.customerInfoContainer = customerInfoContainer;
        this.customerName = customerName;
        this.edit = edit;
        this.emptyCustomer = emptyCustomer;
        this.orderNum = orderNum;
        this.orderPhone = orderPhone;
        this.receiveAddress = receiveAddress;
        this.receiveUserInfo = receiveUserInfo;
    }

    /**
     * Returns the root received by bind, already cast to ShapeLinearLayout.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemDraftDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root tag's layout_ attributes yield no LayoutParams until the root
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemDraftDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds LayoutParams from parent but returns the layout root
        // for bind. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.order_item_draft_detail_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static OrderItemDraftDetailCustomerBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the error path knows which view was missing.
        int id;
        // Lookups run in the order of the constructor parameters. For example, if orderNum is
        // absent, the first eight checks pass, id is set to R.id.orderNum, the break fires, and
        // orderPhone, receiveAddress and receiveUserInfo are never searched.
        missingId: {
            id = R.id.addCustomer;
            // A view of another class under this id throws ClassCastException here rather than
            // taking the missing-id path.
            ShapeTextView addCustomer = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (addCustomer == null) {
                break missingId;
            }

            id = R.id.billAddress;
            TextView billAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billAddress == null) {
                break missingId;
            }

            id = R.id.billUserInfo;
            TextView billUserInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billUserInfo == null) {
                break missingId;
            }

            id = R.id.customerEmail;
            TextView customerEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerEmail == null) {
                break missingId;
            }

            id = R.id.customerInfoContainer;
            LinearLayout customerInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (customerInfoContainer == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.emptyCustomer;
            TextView emptyCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyCustomer == null) {
                break missingId;
            }

            id = R.id.orderNum;
            TextView orderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.orderPhone;
            TextView orderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPhone == null) {
                break missingId;
            }

            id = R.id.receiveAddress;
            TextView receiveAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveAddress == null) {
                break missingId;
            }

            id = R.id.receiveUserInfo;
            TextView receiveUserInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiveUserInfo == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // ShapeLinearLayout throws ClassCastException here.
            return new OrderItemDraftDetailCustomerBinding((ShapeLinearLayout) rootView, addCustomer,
                    billAddress, billUserInfo, customerEmail, customerInfoContainer, customerName,
                    edit, emptyCustomer, orderNum, orderPhone, receiveAddress, receiveUserInfo);
        }
        // Reached only by a break. It turns id into a resource name for the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns normally. bind is marked Nullable to match this return.
        return null;
    }
}
