/*
 * Binds the views of the shop_logoff_step2_fragment layout to typed final fields. Either inflate
 * overload creates the view tree and passes it to bind. bind finds all twelve required children by
 * id and builds the binding in one constructor call. If any child is missing, no binding is built,
 * and the absent id is reported by its resource name.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.shop.setting.ui.ShopLogoffStepView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopLogoffStep2FragmentBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind stores the view it was given here without copying it.
	 */
	private final LinearLayout rootView;

	public final LinearLayout agree;

	public final TextView agreeTv;

	public final ImageView checkImg;

	public final LinearLayout freeze;

	public final TextView freezeSuc;

	public final TextView freezeTv;

	public final TextView freezeWarn;

	public final ProgressBar loading;

	public final TextView next;

	public final ShopLogoffStepView stepView;

	public final CommonTitleBar titleBar;

	public final TextView warnTv;

	/**
	 * Private, so the only way to get an instance is through bind, after every view has been
	 * found.
	 */
	private ShopLogoffStep2FragmentBinding(LinearLayout rootView, LinearLayout agree, TextView agreeTv,
			ImageView checkImg, LinearLayout freeze, TextView freezeSuc, TextView freezeTv, TextView freezeWarn,
			ProgressBar loading, TextView next, ShopLogoffStepView stepView, CommonTitleBar titleBar,
			TextView warnTv) {
		this.rootView = rootView;
		this.agree = agree;
		this.agreeTv = agreeTv;
		this.checkImg = checkImg;
		this.freeze = freeze;
		this.freezeSuc = freezeSuc;
		this.freezeTv = freezeTv;
		this.freezeWarn = freezeWarn;
		this.loading = loading;
		this.next = next;
		this.stepView = stepView;
		this.titleBar = titleBar;
		this.warnTv = warnTv;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent and no attachment, so the root's layout_ attributes in the XML are not
	 * applied until the caller adds it with its own LayoutParams.
	 */
	public static ShopLogoffStep2FragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ShopLogoffStep2FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching so that parent-specific LayoutParams are still generated,
		// then adds the view only when attachToParent is true; parent must be non-null in that
		// case.
		View view = inflater.inflate(R.layout.shop_logoff_step2_fragment, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Each lookup searches below the given view, never the view itself, so the ids must belong to
	 * children of the layout root.
	 */
	public static ShopLogoffStep2FragmentBinding bind(View view) {
		// Updated before every lookup, so after a break it holds the id that came back null.
		int id;
		// Leaving this block through a break bypasses the return and reaches the failure report.
		// For example, a missing loading view leaves id at R.id.loading.
		missingId: {
			id = R.id.agree;
			LinearLayout agree = (LinearLayout) ViewBindings.findChildViewById(view, R.id.agree);
			if (agree == null) break missingId;
			id = R.id.agreeTv;
			TextView agreeTv = (TextView) ViewBindings.findChildViewById(view, R.id.agreeTv);
			if (agreeTv == null) break missingId;
			id = R.id.checkImg;
			ImageView checkImg = (ImageView) ViewBindings.findChildViewById(view, R.id.checkImg);
			if (checkImg == null) break missingId;
			id = R.id.freeze;
			LinearLayout freeze = (LinearLayout) ViewBindings.findChildViewById(view, R.id.freeze);
			if (freeze == null) break missingId;
			id = R.id.freezeSuc;
			TextView freezeSuc = (TextView) ViewBindings.findChildViewById(view, R.id.freezeSuc);
			if (freezeSuc == null) break missingId;
			id = R.id.freezeTv;
			TextView freezeTv = (TextView) ViewBindings.findChildViewById(view, R.id.freezeTv);
			if (freezeTv == null) break missingId;
			id = R.id.freezeWarn;
			TextView freezeWarn = (TextView) ViewBindings.findChildViewById(view, R.id.freezeWarn);
			if (freezeWarn == null) break missingId;
			id = R.id.loading;
			ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
			if (loading == null) break missingId;
			id = R.id.next;
			TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
			if (next == null) break missingId;
			id = R.id.stepView;
			ShopLogoffStepView stepView = (ShopLogoffStepView) ViewBindings.findChildViewById(view, R.id.stepView);
			if (stepView == null) break missingId;
			id = R.id.titleBar;
			CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
			if (titleBar == null) break missingId;
			id = R.id.warnTv;
			TextView warnTv = (TextView) ViewBindings.findChildViewById(view, R.id.warnTv);
			if (warnTv == null) break missingId;
			// All twelve views exist at this point; the cast requires the inflated root to be a
			// LinearLayout, or it throws ClassCastException.
			return new ShopLogoffStep2FragmentBinding((LinearLayout) view, agree, agreeTv, checkImg, freeze,
					freezeSuc, freezeTv, freezeWarn, loading, next, stepView, titleBar, warnTv);
		}
		// Builds the message from the package:type/entry resource name of id and passes it to
		// Preconditions.throwNullPointer; null is returned only if that call comes back.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
