/*
 * Ties the item_function layout to a typed holder: a ConstraintLayout root with one image view
 * under the id func_img. inflate creates the tree and passes it to bind, which either returns a
 * binding with getRoot and funcImg set or reports the resource name of the missing id.
 */
package com.eltator.framework.ui.richeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFunctionBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView funcImg;

	private ItemFunctionBinding(@NonNull ConstraintLayout rootView,
								@NonNull AppCompatImageView funcImg) {
		this.rootView = rootView;
		this.funcImg = funcImg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout params come from parent while attach stays false; addView below needs a
		// non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.item_function, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemFunctionBinding bind(@NonNull View rootView) {
		// Leaves the block as soon as a required view is missing.
		int id;
		missingId:
		{
			id = R.id.func_img;
			AppCompatImageView funcImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (funcImg == null) {
				break missingId;
			}

			// The root cast fails if the layout's top view is not a ConstraintLayout, even when
			// func_img was found.
			return new ItemFunctionBinding((ConstraintLayout) rootView, funcImg);
		}
		// Runs only when func_img is absent under rootView, so id holds R.id.func_img at this
		// point.
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
