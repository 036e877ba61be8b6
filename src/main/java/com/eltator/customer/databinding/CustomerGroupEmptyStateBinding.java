/*
 * Binds the customer_group_empty_state layout, whose root is a LinearLayout holding the anchor,
 * shrink and collapsed views. inflate builds the layout and passes its root to bind. bind finds
 * the three children by id, in that order, and keeps them with the root in one object. It stops at
 * the first id it cannot find.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of customer_group_empty_state, the empty state that the customer group list
 * includes as empty_state.
 */
public final class CustomerGroupEmptyStateBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final View anchor;
	public final View shrink;
	public final View collapsed;

	private CustomerGroupEmptyStateBinding(LinearLayout rootView, View anchor, View shrink, View collapsed) {
		this.rootView = rootView;
		this.anchor = anchor;
		this.shrink = shrink;
		this.collapsed = collapsed;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static CustomerGroupEmptyStateBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The layout is inflated detached and added afterwards, so parent must be non-null whenever
	 * attachToParent is true.
	 */
	public static CustomerGroupEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.customer_group_empty_state, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static CustomerGroupEmptyStateBinding bind(View rootView) {
		int id;
		// id always holds the id being looked up, so after a break it names the absent view. If
		// shrink is absent, the message names R.id.shrink and collapsed is never looked up.
		missingId:
		{
			id = R.id.anchor;
			View anchor = ViewBindings.findChildViewById(rootView, id);
			if (anchor == null) {
				break missingId;
			}

			id = R.id.shrink;
			View shrink = ViewBindings.findChildViewById(rootView, id);
			if (shrink == null) {
				break missingId;
			}

			id = R.id.collapsed;
			View collapsed = ViewBindings.findChildViewById(rootView, id);
			if (collapsed == null) {
				break missingId;
			}

			return new CustomerGroupEmptyStateBinding((LinearLayout) rootView, anchor, shrink, collapsed);
		}
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.fail("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
