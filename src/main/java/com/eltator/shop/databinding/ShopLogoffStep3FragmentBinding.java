/*
 * Binds the views of the shop_logoff_step3_fragment layout to typed final fields. Several fields
 * use the project's own view classes, so each cast in bind must match the class the layout
 * declares. Both inflate overloads end in bind. bind checks the thirteen required ids in order and
 * constructs the binding only after every lookup succeeds. Otherwise it reports the first absent
 * id by resource name.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.AppProgressView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.shop.setting.ui.ShopLogoffStepView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopLogoffStep3FragmentBinding implements ViewBinding {
	/**
	 * Returned by getRoot; it is the very view handed to bind.
	 */
	private final LinearLayout rootView;

	/**
	 * Typed as ShapeLinearLayout, unlike checkSuc, which is a plain LinearLayout. Changing either
	 * element's class in the layout requires changing this type and its cast in bind.
	 */
	public final ShapeLinearLayout checkFail;

	public final LinearLayout checkSuc;

	public final TextView checking;

	public final ShapeLinearLayout error;

	public final TextView freezeShops;

	public final TextView logoffTips;

	public final TextView next;

	public final TextView pre;

	/**
	 * An AppProgressView from the common view package, not a platform ProgressBar; bind casts to
	 * that class.
	 */
	public final AppProgressView progress;

	public final ShapeConstraintLayout progressLayout;

	public final TextView progressTv;

	public final ShopLogoffStepView stepView;

	public final CommonTitleBar titleBar;

	/**
	 * Private; bind is the only caller and supplies non-null views for every argument.
	 */
	private ShopLogoffStep3FragmentBinding(LinearLayout rootView, ShapeLinearLayout checkFail, LinearLayout checkSuc,
			TextView checking, ShapeLinearLayout error, TextView freezeShops, TextView logoffTips, TextView next,
			TextView pre, AppProgressView progress, ShapeConstraintLayout progressLayout, TextView progressTv,
			ShopLogoffStepView stepView, CommonTitleBar titleBar) {
		this.rootView = rootView;
		this.checkFail = checkFail;
		this.checkSuc = checkSuc;
		this.checking = checking;
		this.error = error;
		this.freezeShops = freezeShops;
		this.logoffTips = logoffTips;
		this.next = next;
		this.pre = pre;
		this.progress = progress;
		this.progressLayout = progressLayout;
		this.progressTv = progressTv;
		this.stepView = stepView;
		this.titleBar = titleBar;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the inflater ignores the root's layout_ attributes, and LayoutParams are
	 * only assigned when the caller adds the root somewhere.
	 */
	public static ShopLogoffStep3FragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ShopLogoffStep3FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false, so LayoutParams are produced for parent without attaching; the
		// explicit addView then attaches only on request, and it needs a non-null parent.
		View view = inflater.inflate(R.layout.shop_logoff_step3_fragment, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Only descendants of view are searched, not view itself; a non-ViewGroup argument makes the
	 * first lookup return null.
	 */
	public static ShopLogoffStep3FragmentBinding bind(View view) {
		// Tracks the id being looked up at each step, so after a break the report names exactly
		// the missing view.
		int id;
		// Any null result breaks out past the return below. For example, a layout lacking pre
		// leaves id at R.id.pre when control reaches the report.
		missingId: {
			id = R.id.checkFail;
			// The cast throws ClassCastException if the checkFail element is not a
			// ShapeLinearLayout or a subclass of it; the same holds for each typed cast below.
			ShapeLinearLayout checkFail = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.checkFail);
			if (checkFail == null) break missingId;
			id = R.id.checkSuc;
			LinearLayout checkSuc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkSuc);
			if (checkSuc == null) break missingId;
			id = R.id.checking;
			TextView checking = (TextView) ViewBindings.findChildViewById(view, R.id.checking);
			if (checking == null) break missingId;
			id = R.id.error;
			ShapeLinearLayout error = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.error);
			if (error == null) break missingId;
			id = R.id.freezeShops;
			TextView freezeShops = (TextView) ViewBindings.findChildViewById(view, R.id.freezeShops);
			if (freezeShops == null) break missingId;
			id = R.id.logoffTips;
			TextView logoffTips = (TextView) ViewBindings.findChildViewById(view, R.id.logoffTips);
			if (logoffTips == null) break missingId;
			id = R.id.next;
			TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
			if (next == null) break missingId;
			id = R.id.pre;
			TextView pre = (TextView) ViewBindings.findChildViewById(view, R.id.pre);
			if (pre == null) break missingId;
			id = R.id.progress;
			AppProgressView progress = (AppProgressView) ViewBindings.findChildViewById(view, R.id.progress);
			if (progress == null) break missingId;
			id = R.id.progressLayout;
			ShapeConstraintLayout progressLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.progressLayout);
			if (progressLayout == null) break missingId;
			id = R.id.progressTv;
			TextView progressTv = (TextView) ViewBindings.findChildViewById(view, R.id.progressTv);
			if (progressTv == null) break missingId;
			id = R.id.stepView;
			ShopLogoffStepView stepView = (ShopLogoffStepView) ViewBindings.findChildViewById(view, R.id.stepView);
			if (stepView == null) break missingId;
			id = R.id.titleBar;
			CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
			if (titleBar == null) break missingId;
			// Reached only after all thirteen lookups succeed; the root cast needs the layout's
			// top element to be a LinearLayout.
			return new ShopLogoffStep3FragmentBinding((LinearLayout) view, checkFail, checkSuc, checking, error,
					freezeShops, logoffTips, next, pre, progress, progressLayout, progressTv, stepView, titleBar);
		}
		// The report uses getResourceName for the full package:type/entry name of id; null is
		// returned only if Preconditions.throwNullPointer returns.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
