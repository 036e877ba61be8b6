/*
 * Binds the customer_manage_item_order layout, a ConstraintLayout root, to six child views. They
 * are a custom OrderStateView, a ShapeableImageView, three text views for amount, date and number,
 * and a LinearLayout. inflate produces the root and passes it to bind. bind resolves the six IDs
 * in a fixed order and constructs the binding only when all are found. The first missing one is
 * named through Preconditions.fail, and later lookups are skipped.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.customer.ui.view.OrderStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerManageItemOrderBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	/**
	 * The custom OrderStateView from the layout; bind only casts it and sets nothing on it.
	 */
	public final OrderStateView itemOrderState;
	/**
	 * A ShapeableImageView from the Material library, found under iv_order.
	 */
	public final ShapeableImageView ivOrder;
	public final TextView orderAmount;
	public final TextView orderDate;
	public final TextView orderNumber;
	/**
	 * Typed as LinearLayout, so the view with the top_line ID must be a LinearLayout or the cast
	 * in bind fails.
	 */
	public final LinearLayout topLine;

	private CustomerManageItemOrderBinding(ConstraintLayout rootView, OrderStateView itemOrderState,
		ShapeableImageView ivOrder, TextView orderAmount, TextView orderDate, TextView orderNumber,
		LinearLayout topLine) {
		this.rootView = rootView;
		this.itemOrderState = itemOrderState;
		this.ivOrder = ivOrder;
		this.orderAmount = orderAmount;
		this.orderDate = orderDate;
		this.orderNumber = orderNumber;
		this.topLine = topLine;
	}

@Override
public ConstraintLayout getRoot() {
	return rootView;
}

public static CustomerManageItemOrderBinding inflate(LayoutInflater inflater) {
	// Null parent, no attach: the root's layout_ attributes are not resolved against any parent.
	return inflate(inflater, null, false);
}

public static CustomerManageItemOrderBinding inflate(LayoutInflater inflater,
	                                                 ViewGroup parent, boolean attachToParent) {
	// The parent is used only to build LayoutParams. Leaving attach false keeps the layout root as
	// the return value, and the manual addView below handles attaching.
	View root = inflater.inflate(R.layout.customer_manage_item_order, parent, false);
	if (attachToParent) {
		// Needs a non-null parent when attachToParent is true.
		parent.addView(root);
	}
	return bind(root);
}

public static CustomerManageItemOrderBinding bind(View rootView) {
	// Tracks the ID being resolved so that a break carries the missing view's ID to the message
	// below.
	int id;
	missingId:
	{
		// Order state comes first, then image, amount, date, number and top line. For example, if
		// both the date and the top line are missing, only order_date is reported.
		id = R.id.item_order_state;
		OrderStateView itemOrderState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
		if (itemOrderState == null) {
			break missingId;
		}

		id = R.id.iv_order;
		ShapeableImageView ivOrder = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
		if (ivOrder == null) {
			break missingId;
		}

		id = R.id.order_amount;
		TextView orderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (orderAmount == null) {
			break missingId;
		}

		id = R.id.order_date;
		TextView orderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (orderDate == null) {
			break missingId;
		}

		id = R.id.order_number;
		TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (orderNumber == null) {
			break missingId;
		}

		id = R.id.top_line;
		LinearLayout topLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (topLine == null) {
			break missingId;
		}

		// Requires a ConstraintLayout root; any other root type throws ClassCastException here.
		return new CustomerManageItemOrderBinding((ConstraintLayout) rootView, itemOrderState, ivOrder,
			orderAmount, orderDate, orderNumber, topLine);
	}
	// Only reached through a break. getResourceName turns the stored ID into its
	// package:type/entry name.
	String missingId = rootView.getResources().getResourceName(id);
	Preconditions.fail("Missing required view with ID: ".concat(missingId));
	return null;
}
}
