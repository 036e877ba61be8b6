/*
 * Binds the customer_item_rv_load_more layout, whose FrameLayout root also serves as the
 * flLoadMore container. bind casts the root first, then looks up the progress bar and the text
 * view by ID. It fails through Preconditions.fail on the first one missing. inflate creates the
 * root with the parent's LayoutParams and attaches it only on request.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerItemRvLoadMoreBinding implements ViewBinding {
	private final FrameLayout rootView;
	/**
	 * The root FrameLayout under a second name: flLoadMore and getRoot() return the same object.
	 */
	public final FrameLayout flLoadMore;
	/**
	 * Holds the CircularLoadingProgressBar found under rv_load_more_iv.
	 */
	public final CircularLoadingProgressBar rvLoadMoreIv;
	public final TextView rvLoadMoreTv;

	private CustomerItemRvLoadMoreBinding(FrameLayout rootView, FrameLayout flLoadMore,
		CircularLoadingProgressBar rvLoadMoreIv, TextView rvLoadMoreTv) {
		this.rootView = rootView;
		this.flLoadMore = flLoadMore;
		this.rvLoadMoreIv = rvLoadMoreIv;
		this.rvLoadMoreTv = rvLoadMoreTv;
	}

@Override
public FrameLayout getRoot() {
	return rootView;
}

public static CustomerItemRvLoadMoreBinding inflate(LayoutInflater inflater) {
	return inflate(inflater, null, false);
}

public static CustomerItemRvLoadMoreBinding inflate(LayoutInflater inflater,
	                                                ViewGroup parent, boolean attachToParent) {
	// Attach stays false so the inflater returns the layout root itself; the optional attach
	// happens on the next lines and needs a non-null parent.
	View root = inflater.inflate(R.layout.customer_item_rv_load_more, parent, false);
	if (attachToParent) {
		parent.addView(root);
	}
	return bind(root);
}

public static CustomerItemRvLoadMoreBinding bind(View rootView) {
	// Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
	// before a missing ID could be reported.
	FrameLayout flLoadMore = (FrameLayout) rootView;

	int id;
	// Each null lookup breaks out of this block with id still set to the view that failed; only
	// the final return leaves it otherwise.
	missingId:
	{
		id = R.id.rv_load_more_iv;
		CircularLoadingProgressBar rvLoadMoreIv = (CircularLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
		if (rvLoadMoreIv == null) {
			break missingId;
		}

		id = R.id.rv_load_more_tv;
		TextView rvLoadMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (rvLoadMoreTv == null) {
			break missingId;
		}

		return new CustomerItemRvLoadMoreBinding((FrameLayout) rootView, flLoadMore, rvLoadMoreIv,
			rvLoadMoreTv);
	}
	// For example, a missing text view leaves id at R.id.rv_load_more_tv, and its full resource
	// name goes into the message.
	String missingId = rootView.getResources().getResourceName(id);
	Preconditions.fail("Missing required view with ID: ".concat(missingId));
	return null;
}
}
