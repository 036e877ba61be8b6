/*
 * Ties the layout_orderlist_popup layout to typed fields: a FrameLayout root, two image views for
 * numbered and pointed lists, and a LinearLayout container. inflate builds the view tree and hands
 * it to bind. bind finds the number icon, then the point icon, then the container, and stops at
 * the first one that is absent. On success it returns a holder with getRoot and the three public
 * final fields set once.
 */
package com.eltator.framework.ui.richeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderlistPopupBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AppCompatImageView imOrderListNumber;

	@NonNull
	public final AppCompatImageView imOrderListPoint;

	@NonNull
	public final LinearLayout orderListContainer;

	private LayoutOrderlistPopupBinding(@NonNull FrameLayout rootView,
										@NonNull AppCompatImageView imOrderListNumber,
										@NonNull AppCompatImageView imOrderListPoint,
										@NonNull LinearLayout orderListContainer) {
		this.rootView = rootView;
		this.imOrderListNumber = imOrderListNumber;
		this.imOrderListPoint = imOrderListPoint;
		this.orderListContainer = orderListContainer;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutOrderlistPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutOrderlistPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The root's layout params come from parent while attach is false; when attachToParent is
		// true, parent must be non-null for addView.
		View root = inflater.inflate(R.layout.layout_orderlist_popup, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutOrderlistPopupBinding bind(@NonNull View rootView) {
		// Leaves the block as soon as a required view is missing.
		int id;
		missingId:
		{
			// The number icon is checked first, so when both icons are missing the message names
			// im_order_list_number.
			id = R.id.im_order_list_number;
			AppCompatImageView imOrderListNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imOrderListNumber == null) {
				break missingId;
			}

			id = R.id.im_order_list_point;
			AppCompatImageView imOrderListPoint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imOrderListPoint == null) {
				break missingId;
			}

			id = R.id.order_list_container;
			LinearLayout orderListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (orderListContainer == null) {
				break missingId;
			}

			// All three lookups succeeded; this root cast needs the layout's top view to be a
			// FrameLayout.
			return new LayoutOrderlistPopupBinding((FrameLayout) rootView, imOrderListNumber,
					imOrderListPoint, orderListContainer);
		}
		// For example, if only order_list_container is absent, id still holds
		// R.id.order_list_container from the last assignment before the break.
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
