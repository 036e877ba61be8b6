/*
 * Binds the views of the shop_logoff_step1_fragment layout to typed fields, so callers can reach
 * each widget without their own findViewById calls. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up every required child by id in a fixed order and creates the
 * binding only when all of them are present. The two merchant text views are not passed to the
 * constructor; bind assigns them on the finished object as its last checks.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.shop.setting.ui.ShopLogoffStepView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopLogoffStep1FragmentBinding implements ViewBinding {
    /** Bound by id merchantPlanTv. */
    public TextView merchantPlanTv;
    /** Bound by id merchantExpiredDateTv. */
    public TextView merchantExpiredDateTv;
	/**
	 * Returned by getRoot; it is the same view object that was passed to bind.
	 */
	private final LinearLayout rootView;

	public final TextView accountTv;

	public final TextView cancel;

	public final EditText codeEdit;

	public final LinearLayout codeLayout;

	public final TextView codeWarnTv;

	public final TextView next;

	public final EditText passwordEdit;

	public final AppCompatCheckBox passwordHide;

	public final LinearLayout passwordLayout;

	public final TextView passwordWarnTv;

	public final TextView sendTv;

	public final ShopLogoffStepView stepView;

	public final CommonTitleBar titleBar;

	public final TextView warnTv;

	/**
	 * Private, so instances come only from bind, which has already confirmed that every argument
	 * is non-null.
	 */
	private ShopLogoffStep1FragmentBinding(LinearLayout rootView, TextView accountTv, TextView cancel,
			EditText codeEdit, LinearLayout codeLayout, TextView codeWarnTv, TextView next, EditText passwordEdit,
			AppCompatCheckBox passwordHide, LinearLayout passwordLayout, TextView passwordWarnTv, TextView sendTv,
			ShopLogoffStepView stepView, CommonTitleBar titleBar, TextView warnTv) {
		this.rootView = rootView;
		this.accountTv = accountTv;
		this.cancel = cancel;
		this.codeEdit = codeEdit;
		this.codeLayout = codeLayout;
		this.codeWarnTv = codeWarnTv;
		this.next = next;
		this.passwordEdit = passwordEdit;
		this.passwordHide = passwordHide;
		this.passwordLayout = passwordLayout;
		this.passwordWarnTv = passwordWarnTv;
		this.sendTv = sendTv;
		this.stepView = stepView;
		this.titleBar = titleBar;
		this.warnTv = warnTv;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * With a null parent, the inflater does not turn the root's layout_ attributes into
	 * LayoutParams, so a later addView gives the root its container's default LayoutParams.
	 */
	public static ShopLogoffStep1FragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ShopLogoffStep1FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false, so LayoutParams come from the parent's type while the view stays
		// detached. It is added separately only when requested, and a true attachToParent with a
		// null parent fails at addView.
		View view = inflater.inflate(R.layout.shop_logoff_step1_fragment, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * ViewBindings.findChildViewById searches only the children of the given view and their
	 * descendants. The root itself is never matched, and a view that is not a ViewGroup yields
	 * null for every id.
	 */
	public static ShopLogoffStep1FragmentBinding bind(View view) {
		// Records the id being looked up at each step, so that after a break the failure message
		// names the first view that was absent.
		int id;
		// A break skips construction and falls to the report below. For example, if the layout had
		// no cancel view, id would be R.id.cancel at the break, and the message would end with
		// that id's resource name.
		missingId: {
			id = R.id.accountTv;
			TextView accountTv = (TextView) ViewBindings.findChildViewById(view, R.id.accountTv);
			if (accountTv == null) break missingId;
			id = R.id.cancel;
			TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
			if (cancel == null) break missingId;
			id = R.id.codeEdit;
			EditText codeEdit = (EditText) ViewBindings.findChildViewById(view, R.id.codeEdit);
			if (codeEdit == null) break missingId;
			id = R.id.codeLayout;
			LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.codeLayout);
			if (codeLayout == null) break missingId;
			id = R.id.codeWarnTv;
			TextView codeWarnTv = (TextView) ViewBindings.findChildViewById(view, R.id.codeWarnTv);
			if (codeWarnTv == null) break missingId;
			id = R.id.next;
			TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.next);
			if (next == null) break missingId;
			id = R.id.passwordEdit;
			EditText passwordEdit = (EditText) ViewBindings.findChildViewById(view, R.id.passwordEdit);
			if (passwordEdit == null) break missingId;
			id = R.id.passwordHide;
			AppCompatCheckBox passwordHide = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.passwordHide);
			if (passwordHide == null) break missingId;
			id = R.id.passwordLayout;
			LinearLayout passwordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.passwordLayout);
			if (passwordLayout == null) break missingId;
			id = R.id.passwordWarnTv;
			TextView passwordWarnTv = (TextView) ViewBindings.findChildViewById(view, R.id.passwordWarnTv);
			if (passwordWarnTv == null) break missingId;
			id = R.id.sendTv;
			TextView sendTv = (TextView) ViewBindings.findChildViewById(view, R.id.sendTv);
			if (sendTv == null) break missingId;
			id = R.id.stepView;
			ShopLogoffStepView stepView = (ShopLogoffStepView) ViewBindings.findChildViewById(view, R.id.stepView);
			if (stepView == null) break missingId;
			id = R.id.titleBar;
			CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
			if (titleBar == null) break missingId;
			id = R.id.warnTv;
			TextView warnTv = (TextView) ViewBindings.findChildViewById(view, R.id.warnTv);
			if (warnTv == null) break missingId;
			// Reached only when all fourteen views above were found. The cast requires the layout
			// root to be a LinearLayout; otherwise a ClassCastException is thrown here.
			ShopLogoffStep1FragmentBinding binding = new ShopLogoffStep1FragmentBinding((LinearLayout) view, accountTv, cancel, codeEdit, codeLayout,
					codeWarnTv, next, passwordEdit, passwordHide, passwordLayout, passwordWarnTv, sendTv, stepView,
					titleBar, warnTv);
			// These lookups run after the binding exists and do not update id. If one fails, the
			// new object is dropped and the message names the merchant id directly.
			View found_merchantPlanTv = ViewBindings.findChildViewById(view, R.id.merchantPlanTv);
			if (found_merchantPlanTv == null) {
			    // Hands the message to Preconditions.throwNullPointer; the return null that
			    // follows runs only if that call returns normally.
			    Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.merchantPlanTv)));
			    return null;
			}
			binding.merchantPlanTv = (TextView) found_merchantPlanTv;
			View found_merchantExpiredDateTv = ViewBindings.findChildViewById(view, R.id.merchantExpiredDateTv);
			if (found_merchantExpiredDateTv == null) {
			    Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.merchantExpiredDateTv)));
			    return null;
			}
			binding.merchantExpiredDateTv = (TextView) found_merchantExpiredDateTv;
			return binding;
		}
		// getResourceName gives the full package:type/entry name of the last recorded id. The
		// return below is reached only if the reporting call returns.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
