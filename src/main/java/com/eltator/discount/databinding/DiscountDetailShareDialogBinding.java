/*
 * Inflates R.layout.discount_detail_share_dialog and binds its controls: two CheckBoxes, a
 * ShapeTextView (tvLink), copy, cancel and title TextViews, a divider view and a Guideline. bind
 * resolves each id in turn and returns a binding only when every one is found, and both inflate
 * overloads pass through it. The binding holds only references, so callers read and write checkbox
 * state and text through the public fields.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class DiscountDetailShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbShop;

  /**
   * A ConstraintLayout Guideline, used only to position other views. Binding it still requires a
   * view with the divider_line id in the layout.
   */
  @NonNull
  public final Guideline dividerLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as ShapeTextView, so bind casts to that class. A plain TextView with this id would throw
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ShapeTextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View viewDivider;

  private DiscountDetailShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDiscount, @NonNull CheckBox cbShop, @NonNull Guideline dividerLine,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull ShapeTextView tvLink,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbDiscount = cbDiscount;
    this.cbShop = cbShop;
    this.dividerLine = dividerLine;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the dialog layout's ConstraintLayout root.
    // Attaching happens afterwards only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_detail_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    // The order is cb_discount, cb_shop, divider_line, tv_cancel, tv_copy, tv_link, tv_title,
    // view_divider. If cb_shop is missing, cb_discount has already been found, and id is
    // R.id.cb_shop when the block breaks.
    missingId: {
      id = R.id.cb_discount;
      CheckBox cbDiscount = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_discount);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_shop;
      CheckBox cbShop = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_shop);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // A view with this id that is not a Guideline throws ClassCastException here rather than
      // reaching the message below.
      Guideline dividerLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      ShapeTextView tvLink = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // All eight child views are non-null here. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new DiscountDetailShareDialogBinding((ConstraintLayout) rootView, cbDiscount, cbShop,
          dividerLine, tvCancel, tvCopy, tvLink, tvTitle, viewDivider);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName gives its full name for the message.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
