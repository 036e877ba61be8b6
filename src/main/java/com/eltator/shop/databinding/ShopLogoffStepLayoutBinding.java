/*
 * Binds the eight step label and description text views of shop_logoff_step_layout. This layout is
 * inflated straight into a caller's container, and that container becomes the binding's root.
 * inflate adds the layout's views to the given parent and then binds the parent itself. bind also
 * accepts any view that already holds these children.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopLogoffStepLayoutBinding implements ViewBinding {
	/**
	 * Typed as View, not a layout class, because bind stores whatever view it receives, which
	 * after inflate is the caller's parent.
	 */
	private final View rootView;

	public final TextView step1;

	public final TextView step1Desc;

	public final TextView step2;

	public final TextView step2Desc;

	public final TextView step3;

	public final TextView step3Desc;

	public final TextView step4;

	public final TextView step4Desc;

	/**
	 * Private; bind is the only caller and has found all eight text views before calling it.
	 */
	private ShopLogoffStepLayoutBinding(View rootView, TextView step1, TextView step1Desc, TextView step2,
			TextView step2Desc, TextView step3, TextView step3Desc, TextView step4, TextView step4Desc) {
		this.rootView = rootView;
		this.step1 = step1;
		this.step1Desc = step1Desc;
		this.step2 = step2;
		this.step2Desc = step2Desc;
		this.step3 = step3;
		this.step3Desc = step3Desc;
		this.step4 = step4;
		this.step4Desc = step4Desc;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	/**
	 * parent is required here: the two-argument LayoutInflater.inflate attaches the inflated
	 * content to a non-null parent, and bind then searches that parent for the step views.
	 */
	public static ShopLogoffStepLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		if (parent != null) {
			inflater.inflate(R.layout.shop_logoff_step_layout, parent);
			return bind(parent);
		}
		// With a null parent, the message "parent" goes to Preconditions.throwNullPointer, and
		// null is returned only if that call returns.
		Preconditions.throwNullPointer("parent");
		return null;
	}

	/**
	 * Only descendants of view are searched, so the step views must be children of it, as they are
	 * after inflate adds them to parent.
	 */
	public static ShopLogoffStepLayoutBinding bind(View view) {
		// Holds the id of the current lookup, so a break leaves the first missing one; for
		// example, an absent step3Desc leaves R.id.step3Desc.
		int id;
		missingId: {
			id = R.id.step1;
			TextView step1 = (TextView) ViewBindings.findChildViewById(view, R.id.step1);
			if (step1 == null) break missingId;
			id = R.id.step1Desc;
			TextView step1Desc = (TextView) ViewBindings.findChildViewById(view, R.id.step1Desc);
			if (step1Desc == null) break missingId;
			id = R.id.step2;
			TextView step2 = (TextView) ViewBindings.findChildViewById(view, R.id.step2);
			if (step2 == null) break missingId;
			id = R.id.step2Desc;
			TextView step2Desc = (TextView) ViewBindings.findChildViewById(view, R.id.step2Desc);
			if (step2Desc == null) break missingId;
			id = R.id.step3;
			TextView step3 = (TextView) ViewBindings.findChildViewById(view, R.id.step3);
			if (step3 == null) break missingId;
			id = R.id.step3Desc;
			TextView step3Desc = (TextView) ViewBindings.findChildViewById(view, R.id.step3Desc);
			if (step3Desc == null) break missingId;
			id = R.id.step4;
			TextView step4 = (TextView) ViewBindings.findChildViewById(view, R.id.step4);
			if (step4 == null) break missingId;
			id = R.id.step4Desc;
			TextView step4Desc = (TextView) ViewBindings.findChildViewById(view, R.id.step4Desc);
			if (step4Desc == null) break missingId;
			// No cast is applied to view, so any container holding all eight ids can serve as the
			// root.
			return new ShopLogoffStepLayoutBinding(view, step1, step1Desc, step2, step2Desc, step3, step3Desc,
					step4, step4Desc);
		}
		// The message carries the package:type/entry resource name of the recorded id.
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
