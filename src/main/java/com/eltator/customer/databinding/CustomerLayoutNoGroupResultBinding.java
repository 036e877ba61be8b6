/*
 * Binds the customer_layout_no_group_result layout, a ConstraintLayout that doubles as
 * emptyStateLayout, to its image and text views. bind takes the root as emptyStateLayout, then
 * finds image and text by ID and stops at the first one missing. The missing view's resource name
 * is reported through Preconditions.fail. inflate supplies the root to bind after optionally
 * attaching it.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerLayoutNoGroupResultBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	/**
	 * Same object as rootView, so setting its visibility affects the whole inflated layout.
	 */
	public final ConstraintLayout emptyStateLayout;
	public final ImageView image;
	public final TextView text;

	private CustomerLayoutNoGroupResultBinding(ConstraintLayout rootView, ConstraintLayout emptyStateLayout,
		ImageView image, TextView text) {
		this.rootView = rootView;
		this.emptyStateLayout = emptyStateLayout;
		this.image = image;
		this.text = text;
	}

@Override
public ConstraintLayout getRoot() {
	return rootView;
}

public static CustomerLayoutNoGroupResultBinding inflate(LayoutInflater inflater) {
	return inflate(inflater, null, false);
}

public static CustomerLayoutNoGroupResultBinding inflate(LayoutInflater inflater,
	                                                     ViewGroup parent, boolean attachToParent) {
	// The parent contributes LayoutParams only; attach is false so bind receives the layout root
	// rather than the parent.
	View root = inflater.inflate(R.layout.customer_layout_no_group_result, parent, false);
	if (attachToParent) {
		// A null parent with attachToParent true fails here with NullPointerException.
		parent.addView(root);
	}
	return bind(root);
}

public static CustomerLayoutNoGroupResultBinding bind(View rootView) {
	// Taken from the root, not looked up, so its cast runs before either child lookup.
	ConstraintLayout emptyStateLayout = (ConstraintLayout) rootView;

	int id;
	// id keeps the last looked-up ID, so a break leaves it naming the absent view.
	missingId:
	{
		id = R.id.image;
		ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (image == null) {
			break missingId;
		}

		id = R.id.text;
		TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (text == null) {
			break missingId;
		}

		return new CustomerLayoutNoGroupResultBinding((ConstraintLayout) rootView, emptyStateLayout,
			image, text);
	}
	// getResourceName converts that ID to its package:type/entry form for the failure message.
	String missingId = rootView.getResources().getResourceName(id);
	Preconditions.fail("Missing required view with ID: ".concat(missingId));
	return null;
}
}
