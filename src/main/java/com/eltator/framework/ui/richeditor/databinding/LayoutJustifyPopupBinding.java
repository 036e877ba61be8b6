/*
 * Ties the layout_justify_popup layout to typed fields: a FrameLayout root holding a LinearLayout
 * container and three image views for centre, left and right justification. inflate builds the
 * tree from the layout resource and passes its root to bind. bind finds the views in the order
 * centre, left, right, then container, and wraps them in a holder whose fields never change after
 * construction. If any view is missing, the search stops at the first absent id and its resource
 * name goes into the message.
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

public final class LayoutJustifyPopupBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AppCompatImageView imJustifyCenter;

	@NonNull
	public final AppCompatImageView imJustifyLeft;

	@NonNull
	public final AppCompatImageView imJustifyRight;

	/**
	 * Found by id like the icons, so it only has to sit somewhere below the root; bind does not
	 * check whether the icons are its children.
	 */
	@NonNull
	public final LinearLayout justifyContainer;

	private LayoutJustifyPopupBinding(@NonNull FrameLayout rootView,
									  @NonNull AppCompatImageView imJustifyCenter,
									  @NonNull AppCompatImageView imJustifyLeft,
									  @NonNull AppCompatImageView imJustifyRight,
									  @NonNull LinearLayout justifyContainer) {
		this.rootView = rootView;
		this.imJustifyCenter = imJustifyCenter;
		this.imJustifyLeft = imJustifyLeft;
		this.imJustifyRight = imJustifyRight;
		this.justifyContainer = justifyContainer;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutJustifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutJustifyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout params are resolved against parent without attaching; attachToParent true
		// requires a non-null parent for the addView call.
		View root = inflater.inflate(R.layout.layout_justify_popup, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutJustifyPopupBinding bind(@NonNull View rootView) {
		// Leaves the block as soon as a required view is missing.
		int id;
		missingId:
		{
			// Lookup order decides which id is reported when several are missing: if
			// im_justify_left and justify_container are both absent, id holds im_justify_left when
			// the block exits.
			id = R.id.im_justify_center;
			AppCompatImageView imJustifyCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imJustifyCenter == null) {
				break missingId;
			}

			id = R.id.im_justify_left;
			AppCompatImageView imJustifyLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imJustifyLeft == null) {
				break missingId;
			}

			id = R.id.im_justify_right;
			AppCompatImageView imJustifyRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imJustifyRight == null) {
				break missingId;
			}

			id = R.id.justify_container;
			LinearLayout justifyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (justifyContainer == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a FrameLayout; any other root type fails
			// here with a ClassCastException and not through the missing-id path.
			return new LayoutJustifyPopupBinding((FrameLayout) rootView, imJustifyCenter,
					imJustifyLeft, imJustifyRight, justifyContainer);
		}
		// Reached only through a break, so id names the first view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
