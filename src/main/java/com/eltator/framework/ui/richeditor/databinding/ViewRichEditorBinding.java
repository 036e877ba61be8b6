/*
 * Ties the view_rich_editor layout to typed fields: a ConstraintLayout root holding the editor
 * view, toolbar icons for bold, italic, underline, image, link, justify and ordered lists, the two
 * unfold arrows, two background views and three dividers. inflate builds the tree and passes its
 * root to bind. bind finds all fifteen children by id in a fixed order and stops at the first
 * absent one, reporting its resource name. On success every field is set once in the private
 * constructor, so a caller wires listeners through these fields and uses getRoot as the container
 * to show.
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
import com.eltator.framework.ui.richeditor.view.RichEditorNew;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRichEditorBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Declared as a plain View, so bind accepts any view with this id without a cast; dividerOne,
	 * dividerTwo, justifyBg and orderListBg work the same way.
	 */
	@NonNull
	public final View dividerHorizontal;

	@NonNull
	public final View dividerOne;

	@NonNull
	public final View dividerTwo;

	@NonNull
	public final AppCompatImageView imBold;

	@NonNull
	public final AppCompatImageView imInsertImage;

	@NonNull
	public final AppCompatImageView imInsertLink;

	@NonNull
	public final AppCompatImageView imItalic;

	@NonNull
	public final AppCompatImageView imJustify;

	@NonNull
	public final AppCompatImageView imJustifyUnfold;

	@NonNull
	public final AppCompatImageView imOrderList;

	@NonNull
	public final AppCompatImageView imOrderListUnfold;

	@NonNull
	public final AppCompatImageView imUnderLine;

	@NonNull
	public final View justifyBg;

	@NonNull
	public final View orderListBg;

	/**
	 * bind casts the view under R.id.richEditor to RichEditorNew, so the layout must declare that
	 * class or a subclass for this id.
	 */
	@NonNull
	public final RichEditorNew richEditor;

	private ViewRichEditorBinding(@NonNull ConstraintLayout rootView,
								  @NonNull View dividerHorizontal, @NonNull View dividerOne,
								  @NonNull View dividerTwo, @NonNull AppCompatImageView imBold,
								  @NonNull AppCompatImageView imInsertImage,
								  @NonNull AppCompatImageView imInsertLink,
								  @NonNull AppCompatImageView imItalic,
								  @NonNull AppCompatImageView imJustify,
								  @NonNull AppCompatImageView imJustifyUnfold,
								  @NonNull AppCompatImageView imOrderList,
								  @NonNull AppCompatImageView imOrderListUnfold,
								  @NonNull AppCompatImageView imUnderLine, @NonNull View justifyBg,
								  @NonNull View orderListBg, @NonNull RichEditorNew richEditor) {
		this.rootView = rootView;
		this.dividerHorizontal = dividerHorizontal;
		this.dividerOne = dividerOne;
		this.dividerTwo = dividerTwo;
		this.imBold = imBold;
		this.imInsertImage = imInsertImage;
		this.imInsertLink = imInsertLink;
		this.imItalic = imItalic;
		this.imJustify = imJustify;
		this.imJustifyUnfold = imJustifyUnfold;
		this.imOrderList = imOrderList;
		this.imOrderListUnfold = imOrderListUnfold;
		this.imUnderLine = imUnderLine;
		this.justifyBg = justifyBg;
		this.orderListBg = orderListBg;
		this.richEditor = richEditor;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ViewRichEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout params are built for parent but the root is not attached here; attachToParent
		// true requires a non-null parent, since addView is called on it.
		View root = inflater.inflate(R.layout.view_rich_editor, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewRichEditorBinding bind(@NonNull View rootView) {
		// Leaves the block as soon as a required view is missing.
		int id;
		missingId:
		{
			// The dividers are checked first, so a layout missing both a divider and an icon
			// reports the divider's id.
			id = R.id.divider_horizontal;
			View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
			if (dividerHorizontal == null) {
				break missingId;
			}

			id = R.id.divider_one;
			View dividerOne = ViewBindings.findChildViewById(rootView, id);
			if (dividerOne == null) {
				break missingId;
			}

			id = R.id.divider_two;
			View dividerTwo = ViewBindings.findChildViewById(rootView, id);
			if (dividerTwo == null) {
				break missingId;
			}

			// From here on each found view is cast to AppCompatImageView; a view with the right id
			// but a different class throws a ClassCastException and does not take the missing-id
			// path.
			id = R.id.im_bold;
			AppCompatImageView imBold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imBold == null) {
				break missingId;
			}

			id = R.id.im_insert_image;
			AppCompatImageView imInsertImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imInsertImage == null) {
				break missingId;
			}

			id = R.id.im_insert_link;
			AppCompatImageView imInsertLink = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imInsertLink == null) {
				break missingId;
			}

			id = R.id.im_italic;
			AppCompatImageView imItalic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imItalic == null) {
				break missingId;
			}

			id = R.id.im_justify;
			AppCompatImageView imJustify = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imJustify == null) {
				break missingId;
			}

			id = R.id.im_justify_unfold;
			AppCompatImageView imJustifyUnfold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imJustifyUnfold == null) {
				break missingId;
			}

			id = R.id.im_order_list;
			AppCompatImageView imOrderList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imOrderList == null) {
				break missingId;
			}

			id = R.id.im_order_list_unfold;
			AppCompatImageView imOrderListUnfold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imOrderListUnfold == null) {
				break missingId;
			}

			id = R.id.im_under_line;
			AppCompatImageView imUnderLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (imUnderLine == null) {
				break missingId;
			}

			// The background views are looked up only after all nine icons have been found, so
			// their absence is reported only once every icon exists.
			id = R.id.justify_bg;
			View justifyBg = ViewBindings.findChildViewById(rootView, id);
			if (justifyBg == null) {
				break missingId;
			}

			id = R.id.order_list_bg;
			View orderListBg = ViewBindings.findChildViewById(rootView, id);
			if (orderListBg == null) {
				break missingId;
			}

			// This is the last lookup, so a missing editor view is reported only when all other
			// fourteen views are present.
			id = R.id.richEditor;
			RichEditorNew richEditor = (RichEditorNew) ViewBindings.findChildViewById(rootView, id);
			if (richEditor == null) {
				break missingId;
			}

			// Reached only when all fifteen lookups succeed; the cast requires the layout's root
			// itself to be a ConstraintLayout.
			return new ViewRichEditorBinding((ConstraintLayout) rootView, dividerHorizontal,
					dividerOne, dividerTwo, imBold, imInsertImage, imInsertLink, imItalic, imJustify,
					imJustifyUnfold, imOrderList, imOrderListUnfold, imUnderLine, justifyBg,
					orderListBg, richEditor);
		}
		// id holds the first id in lookup order that was not found; for example, if im_italic and
		// richEditor are both missing, the message names im_italic.
		String missingId = rootView.getResources().getResourceName(id);
		Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
