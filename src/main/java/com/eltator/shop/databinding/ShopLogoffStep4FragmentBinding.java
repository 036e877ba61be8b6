/*
 * Binds the views of the shop_logoff_step4_fragment layout to typed fields. Both inflate paths end
 * in bind. bind finds nine required children and constructs the binding. It then sets the two
 * mutable fields, the home location and merchant plan text views, on the object it built. The
 * binding is returned only when all eleven lookups succeed; otherwise the absent id is reported by
 * resource name.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.shop.setting.ui.ShopLogoffStepView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopLogoffStep4FragmentBinding implements ViewBinding {
    /** Bound by id homeLocationNameTv. */
    public TextView homeLocationNameTv;
    /** Bound by id merchantPlanTv. */
    public TextView merchantPlanTv;
	/**
	 * Returned by getRoot; bind stores the passed view here unchanged.
	 */
	private final LinearLayout rootView;

	public final TextView confirmTv;

	public final TextView logoffCancelInfoTv;

	public final TextView logoffInfoTv;

	public final TextView reasonTv;

	public final EditText remarkEdit;

	public final TextView remarkSize;

	public final TextView remarkTv;

	public final ShopLogoffStepView stepView;

	public final CommonTitleBar titleBar;

	/**
	 * Private, so instances come only from bind; the two non-final fields are not set here and are
	 * filled in by bind afterwards.
	 */
	private ShopLogoffStep4FragmentBinding(LinearLayout rootView, TextView confirmTv, TextView logoffCancelInfoTv,
			TextView logoffInfoTv, TextView reasonTv, EditText remarkEdit, TextView remarkSize, TextView remarkTv,
			ShopLogoffStepView stepView, CommonTitleBar titleBar) {
		this.rootView = rootView;
		this.confirmTv = confirmTv;
		this.logoffCancelInfoTv = logoffCancelInfoTv;
		this.logoffInfoTv = logoffInfoTv;
		this.reasonTv = reasonTv;
		this.remarkEdit = remarkEdit;
		this.remarkSize = remarkSize;
		this.remarkTv = remarkTv;
		this.stepView = stepView;
		this.titleBar = titleBar;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Uses no parent and no attachment, so the root's layout_ attributes take effect only through
	 * the LayoutParams the caller later supplies.
	 */
	public static ShopLogoffStep4FragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ShopLogoffStep4FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates detached so that parent-typed LayoutParams are still generated; the addView
		// below requires a non-null parent when attachToParent is true.
		View view = inflater.inflate(R.layout.shop_logoff_step4_fragment, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Lookups search the children of view and their descendants, never view itself, so every
	 * listed id must sit below the layout root.
	 */
	public static ShopLogoffStep4FragmentBinding bind(View view) {
		// Set before each required lookup, so on a break it holds the id that was not found.
		int id;
		// A null result breaks to the shared report after this block. For example, a missing
		// remarkSize leaves id at R.id.remarkSize.
		missingId: {
			id = R.id.confirmTv;
			TextView confirmTv = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTv);
			if (confirmTv == null) break missingId;
			id = R.id.logoffCancelInfoTv;
			TextView logoffCancelInfoTv = (TextView) ViewBindings.findChildViewById(view, R.id.logoffCancelInfoTv);
			if (logoffCancelInfoTv == null) break missingId;
			id = R.id.logoffInfoTv;
			TextView logoffInfoTv = (TextView) ViewBindings.findChildViewById(view, R.id.logoffInfoTv);
			if (logoffInfoTv == null) break missingId;
			id = R.id.reasonTv;
			TextView reasonTv = (TextView) ViewBindings.findChildViewById(view, R.id.reasonTv);
			if (reasonTv == null) break missingId;
			id = R.id.remarkEdit;
			EditText remarkEdit = (EditText) ViewBindings.findChildViewById(view, R.id.remarkEdit);
			if (remarkEdit == null) break missingId;
			id = R.id.remarkSize;
			TextView remarkSize = (TextView) ViewBindings.findChildViewById(view, R.id.remarkSize);
			if (remarkSize == null) break missingId;
			id = R.id.remarkTv;
			TextView remarkTv = (TextView) ViewBindings.findChildViewById(view, R.id.remarkTv);
			if (remarkTv == null) break missingId;
			id = R.id.stepView;
			ShopLogoffStepView stepView = (ShopLogoffStepView) ViewBindings.findChildViewById(view, R.id.stepView);
			if (stepView == null) break missingId;
			id = R.id.titleBar;
			CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
			if (titleBar == null) break missingId;
			// The cast requires the layout root to be a LinearLayout. The object is created before
			// the two remaining checks and is discarded if either fails.
			ShopLogoffStep4FragmentBinding binding = new ShopLogoffStep4FragmentBinding((LinearLayout) view, confirmTv, logoffCancelInfoTv,
					logoffInfoTv, reasonTv, remarkEdit, remarkSize, remarkTv, stepView, titleBar);
			// This lookup and the next do not touch id, so their failure messages are built from
			// their own resource ids.
			View found_homeLocationNameTv = ViewBindings.findChildViewById(view, R.id.homeLocationNameTv);
			if (found_homeLocationNameTv == null) {
			    // Hands the message to Preconditions.throwNullPointer; the return null below runs
			    // only if that call returns.
			    Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.homeLocationNameTv)));
			    return null;
			}
			binding.homeLocationNameTv = (TextView) found_homeLocationNameTv;
			View found_merchantPlanTv = ViewBindings.findChildViewById(view, R.id.merchantPlanTv);
			if (found_merchantPlanTv == null) {
			    Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.merchantPlanTv)));
			    return null;
			}
			binding.merchantPlanTv = (TextView) found_merchantPlanTv;
			return binding;
		}
		// getResourceName yields the full package:type/entry name of the recorded id. null comes
		// back only if the reporting call returns.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
