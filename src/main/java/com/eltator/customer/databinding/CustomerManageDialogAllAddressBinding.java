/*
 * Binds the customer_manage_dialog_all_address layout, a ShapeLinearLayout root, to four child
 * views: an add-address text, a RecyclerView, an empty-state LinearLayout and a title text.
 * inflate builds the root and passes it to bind. bind resolves the four IDs in order and only
 * constructs the binding when all are present. Otherwise it reports the first missing ID through
 * Preconditions.fail. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerManageDialogAllAddressBinding implements ViewBinding {
	private final ShapeLinearLayout rootView;
	public final TextView addAddressTv;
	/**
	 * The RecyclerView found under all_address_list; this binding gives it no adapter or layout
	 * manager.
	 */
	public final RecyclerView allAddressList;
	/**
	 * Found by ID under the root, separate from the root ShapeLinearLayout.
	 */
	public final LinearLayout empty;
	public final TextView tvAllAddress;

	private CustomerManageDialogAllAddressBinding(ShapeLinearLayout rootView, TextView addAddressTv,
		RecyclerView allAddressList, LinearLayout empty, TextView tvAllAddress) {
		this.rootView = rootView;
		this.addAddressTv = addAddressTv;
		this.allAddressList = allAddressList;
		this.empty = empty;
		this.tvAllAddress = tvAllAddress;
	}

@Override
public ShapeLinearLayout getRoot() {
	return rootView;
}

public static CustomerManageDialogAllAddressBinding inflate(LayoutInflater inflater) {
	// With a null parent the root's layout_ attributes cannot be resolved against a parent, and
	// the view is returned unattached.
	return inflate(inflater, null, false);
}

public static CustomerManageDialogAllAddressBinding inflate(LayoutInflater inflater,
	                                                        ViewGroup parent, boolean attachToParent) {
	// Passing the parent but not attaching gives the root correct LayoutParams while keeping the
	// return value as the layout root that bind expects.
	View root = inflater.inflate(R.layout.customer_manage_dialog_all_address, parent, false);
	if (attachToParent) {
		parent.addView(root);
	}
	return bind(root);
}

public static CustomerManageDialogAllAddressBinding bind(View rootView) {
	// Set before each lookup; after a break it holds the ID whose view was null.
	int id;
	missingId:
	{
		// The camel-case addAddressTv ID is looked up first, so if both it and a later view are
		// missing, only addAddressTv is reported.
		id = R.id.addAddressTv;
		TextView addAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (addAddressTv == null) {
			break missingId;
		}

		id = R.id.all_address_list;
		RecyclerView allAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
		if (allAddressList == null) {
			break missingId;
		}

		id = R.id.empty;
		LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (empty == null) {
			break missingId;
		}

		id = R.id.tv_all_address;
		TextView tvAllAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (tvAllAddress == null) {
			break missingId;
		}

		// The root must be a ShapeLinearLayout; otherwise the cast throws ClassCastException
		// instead of producing the missing-view message.
		return new CustomerManageDialogAllAddressBinding((ShapeLinearLayout) rootView, addAddressTv,
			allAddressList, empty, tvAllAddress);
	}
	// Produces the package:type/entry name of the missing ID for the message passed to
	// Preconditions.fail.
	String missingId = rootView.getResources().getResourceName(id);
	Preconditions.fail("Missing required view with ID: ".concat(missingId));
	return null;
}
}
