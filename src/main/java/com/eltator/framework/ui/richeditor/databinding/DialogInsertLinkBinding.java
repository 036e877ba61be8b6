/*
 * Ties the dialog_insert_link layout to typed fields so callers can reach its views without their
 * own id lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds the two buttons and the title and content text and edit views one at a time in
 * a fixed order, and wraps them in one object whose fields are set once in the private
 * constructor. If a view cannot be found, the search stops at the first absent id and that id's
 * resource name goes into the error message.
 */
package com.eltator.framework.ui.richeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInsertLinkBinding implements ViewBinding {

	/**
	 * Returned by getRoot and cast from the view given to bind, so it is the same object the child
	 * views were found under.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton cancelButton;

	@NonNull
	public final MaterialButton confirmButton;

	@NonNull
	public final EditText insertContentEt;

	@NonNull
	public final TextView insertContentTv;

	@NonNull
	public final EditText insertTitleEt;

	@NonNull
	public final TextView insertTitleTv;

	private DialogInsertLinkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton,
									@NonNull MaterialButton confirmButton, @NonNull EditText insertContentEt,
									@NonNull TextView insertContentTv, @NonNull EditText insertTitleEt,
									@NonNull TextView insertTitleTv) {
		this.rootView = rootView;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.insertContentEt = insertContentEt;
		this.insertContentTv = insertContentTv;
		this.insertTitleEt = insertTitleEt;
		this.insertTitleTv = insertTitleTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
		// A one-argument shortcut: with no parent, the root gets no layout params from a container
		// and is not attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogInsertLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent lets the inflater build the root's layout params for that container, but
		// attach is always false here; attaching happens by hand below, so bind receives the same
		// root either way.
		View root = inflater.inflate(R.layout.dialog_insert_link, parent, false);
		// With attachToParent true, parent must not be null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogInsertLinkBinding bind(@NonNull View rootView) {
		// Leaves the block as soon as a required view is missing.
		int id;
		missingId:
		{
			// id is written before each lookup so that, after a break, it still holds the id that
			// was not found, which the code after the block reports.
			id = R.id.cancel_button;
			// ViewBindings.findChildViewById searches the views below rootView, and the cast
			// requires the view with this id to be a MaterialButton.
			MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (cancelButton == null) {
				break missingId;
			}

			id = R.id.confirm_button;
			MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (confirmButton == null) {
				break missingId;
			}

			id = R.id.insert_content_et;
			EditText insertContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (insertContentEt == null) {
				break missingId;
			}

			id = R.id.insert_content_tv;
			TextView insertContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (insertContentTv == null) {
				break missingId;
			}

			id = R.id.insert_title_et;
			EditText insertTitleEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (insertTitleEt == null) {
				break missingId;
			}

			id = R.id.insert_title_tv;
			TextView insertTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (insertTitleTv == null) {
				break missingId;
			}

			// Reached only when all six lookups succeed; the cast requires the layout's root to be
			// a ConstraintLayout.
			return new DialogInsertLinkBinding((ConstraintLayout) rootView, cancelButton,
					confirmButton, insertContentEt, insertContentTv, insertTitleEt,
					insertTitleTv);
		}
		// Turns the numeric id into a readable name for the message; for example, a missing
		// confirm button gives a name of the form package:id/confirm_button.
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
