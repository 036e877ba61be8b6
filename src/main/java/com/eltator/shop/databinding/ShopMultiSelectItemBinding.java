/*
 * Binds the check icon and content text of the shop_multi_select_item layout, whose root must be a
 * ConstraintLayout. inflate creates the view and passes it to bind. bind finds both children by id
 * and returns a binding only if both exist.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopMultiSelectItemBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final ImageView ivCheck;

	public final TextView tvContent;

	private ShopMultiSelectItemBinding(ConstraintLayout rootView, ImageView ivCheck, TextView tvContent) {
		this.rootView = rootView;
		this.ivCheck = ivCheck;
		this.tvContent = tvContent;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * No parent is given, so the root's layout_ attributes are not applied until the caller adds
	 * it with LayoutParams.
	 */
	public static ShopMultiSelectItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ShopMultiSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates detached against parent for LayoutParams, then attaches only when asked;
		// attaching needs a non-null parent.
		View view = inflater.inflate(R.layout.shop_multi_select_item, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Both lookups search below view, not view itself. id keeps the id that failed, so the report
	 * names iv_check or tv_content accordingly.
	 */
	public static ShopMultiSelectItemBinding bind(View view) {
		int id;
		missingId: {
			id = R.id.iv_check;
			ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
			if (ivCheck == null) break missingId;
			id = R.id.tv_content;
			TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
			if (tvContent == null) break missingId;
			// The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
			// is thrown.
			return new ShopMultiSelectItemBinding((ConstraintLayout) view, ivCheck, tvContent);
		}
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}
}
