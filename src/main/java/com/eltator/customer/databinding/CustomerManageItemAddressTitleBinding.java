/*
 * Binds the customer_manage_item_address_title layout, a LinearLayout root, to two text views: one
 * for a no-data message and one for a title. inflate creates the root and hands it to bind. bind
 * looks up the no-data text, then the title text, stops at the first missing one and reports its
 * resource name through Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerManageItemAddressTitleBinding implements ViewBinding {
	/**
	 * Exposed only through getRoot, typed as LinearLayout.
	 */
	private final LinearLayout rootView;
	public final TextView tvNoDataText;
	public final TextView tvTitleText;

	private CustomerManageItemAddressTitleBinding(LinearLayout rootView, TextView tvNoDataText, TextView tvTitleText) {
		this.rootView = rootView;
		this.tvNoDataText = tvNoDataText;
		this.tvTitleText = tvTitleText;
	}

@Override
public LinearLayout getRoot() {
	return rootView;
}

public static CustomerManageItemAddressTitleBinding inflate(LayoutInflater inflater) {
	return inflate(inflater, null, false);
}

public static CustomerManageItemAddressTitleBinding inflate(LayoutInflater inflater,
	                                                        ViewGroup parent, boolean attachToParent) {
	// Attach is false here so the returned view is the layout root; if attachToParent is true, the
	// root is added to a parent that must not be null.
	View root = inflater.inflate(R.layout.customer_manage_item_address_title, parent, false);
	if (attachToParent) {
		parent.addView(root);
	}
	return bind(root);
}

public static CustomerManageItemAddressTitleBinding bind(View rootView) {
	int id;
	// Both lookups break out of this block on null; with both views missing, id stays at
	// tv_no_data_text because that lookup runs first.
	missingId:
	{
		id = R.id.tv_no_data_text;
		TextView tvNoDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (tvNoDataText == null) {
			break missingId;
		}

		id = R.id.tv_title_text;
		TextView tvTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (tvTitleText == null) {
			break missingId;
		}

		// Requires the layout's root to be a LinearLayout for this cast to succeed.
		return new CustomerManageItemAddressTitleBinding((LinearLayout) rootView, tvNoDataText,
			tvTitleText);
	}
	// getResourceName renders the missing ID as package:type/entry for the failure message.
	String missingId = rootView.getResources().getResourceName(id);
	Preconditions.fail("Missing required view with ID: ".concat(missingId));
	return null;
}
}
