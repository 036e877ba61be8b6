/*
 * Binds the discount_condition_fragment layout to a holder exposing seventeen child views under a
 * ConstraintLayout root, including a PriceEditView, a NumberEditView, a CommonTitleBar and groups
 * of LinearLayouts, ShapeLinearLayouts, ImageViews and TextViews. inflate builds the views without
 * attaching them, adds the root to a parent only on request, and calls bind. bind resolves every
 * child by id in a fixed sequence and constructs the holder only when all seventeen are present.
 * The first lookup that returns null ends the search, and the failure message names that id.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.NumberEditView;
import com.eltator.common.view.PriceEditView;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountConditionFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout; bind casts the given root to that
   * type, so any other root type fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * amount, count and none are all LinearLayouts and are told apart only by id in bind and by
   * position in the constructor.
   */
  @NonNull
  public final LinearLayout amount;

  @NonNull
  public final PriceEditView amountEdit;

  /**
   * One of three ShapeLinearLayout fields, with countEditLayout and ll1.
   */
  @NonNull
  public final ShapeLinearLayout amountEditLayout;

  @NonNull
  public final ImageView amountIv;

  @NonNull
  public final TextView amountWarnTv;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final ShapeLinearLayout countEditLayout;

  @NonNull
  public final ImageView countIv;

  @NonNull
  public final TextView countWarnTv;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final LinearLayout none;

  @NonNull
  public final ImageView noneIv;

  /**
   * One of two untyped Views, with viewMask; both are stored without a cast.
   */
  @NonNull
  public final View noneLine;

  @NonNull
  public final NumberEditView numberEdit;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View viewMask;

  /**
   * Private, so every instance has all seventeen views already resolved by bind.
   */
  private DiscountConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amount, @NonNull PriceEditView amountEdit,
      @NonNull ShapeLinearLayout amountEditLayout, @NonNull ImageView amountIv,
      @NonNull TextView amountWarnTv, @NonNull LinearLayout count,
      @NonNull ShapeLinearLayout countEditLayout, @NonNull ImageView countIv,
      @NonNull TextView countWarnTv, @NonNull ShapeLinearLayout ll1, @NonNull LinearLayout none,
      @NonNull ImageView noneIv, @NonNull View noneLine, @NonNull NumberEditView numberEdit,
      @NonNull TextView symbolTv, @NonNull CommonTitleBar titleBar, @NonNull View viewMask) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountEdit = amountEdit;
    this.amountEditLayout = amountEditLayout;
    this.amountIv = amountIv;
    this.amountWarnTv = amountWarnTv;
    this.count = count;
    this.countEditLayout = countEditLayout;
    this.countIv = countIv;
    this.countWarnTv = countWarnTv;
    this.ll1 = ll1;
    this.none = none;
    this.noneIv = noneIv;
    this.noneLine = noneLine;
    this.numberEdit = numberEdit;
    this.symbolTv = symbolTv;
    this.titleBar = titleBar;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; the root is attached by addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // The sequence here fixes which id gets reported: if countIv and noneLine are both absent,
      // the block exits at countIv with id equal to R.id.countIv.
      id = R.id.amount;
      // Casting lookups like this throw a ClassCastException if the id belongs to a view of
      // another type; that happens before the null check below.
      LinearLayout amount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountEdit;
      PriceEditView amountEdit = (PriceEditView) ViewBindings.findChildViewById(rootView, R.id.amountEdit);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amountEditLayout;
      ShapeLinearLayout amountEditLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.amountEditLayout);
      if (amountEditLayout == null) {
        break missingId;
      }

      id = R.id.amountIv;
      ImageView amountIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.amountIv);
      if (amountIv == null) {
        break missingId;
      }

      id = R.id.amountWarnTv;
      TextView amountWarnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountWarnTv);
      if (amountWarnTv == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.countEditLayout;
      ShapeLinearLayout countEditLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.countEditLayout);
      if (countEditLayout == null) {
        break missingId;
      }

      id = R.id.countIv;
      ImageView countIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.countIv);
      if (countIv == null) {
        break missingId;
      }

      id = R.id.countWarnTv;
      TextView countWarnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.countWarnTv);
      if (countWarnTv == null) {
        break missingId;
      }

      // ll1 is cast to ShapeLinearLayout, unlike amount, count and none, which are cast to
      // LinearLayout.
      id = R.id.ll1;
      ShapeLinearLayout ll1 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.none;
      LinearLayout none = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.none);
      if (none == null) {
        break missingId;
      }

      id = R.id.noneIv;
      ImageView noneIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.noneIv);
      if (noneIv == null) {
        break missingId;
      }

      // Untyped lookup, so any view under this id satisfies the check.
      id = R.id.noneLine;
      View noneLine = ViewBindings.findChildViewById(rootView, R.id.noneLine);
      if (noneLine == null) {
        break missingId;
      }

      id = R.id.numberEdit;
      NumberEditView numberEdit = (NumberEditView) ViewBindings.findChildViewById(rootView, R.id.numberEdit);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolTv);
      if (symbolTv == null) {
        break missingId;
      }

      // This id is camel case, while view_mask below uses an underscore; each field maps to its id
      // exactly as written.
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: three LinearLayouts, three
      // ShapeLinearLayouts, three ImageViews, three TextViews and two Views share types, so a swap
      // among them would compile yet bind the wrong views.
      return new DiscountConditionFragmentBinding((ConstraintLayout) rootView, amount, amountEdit,
          amountEditLayout, amountIv, amountWarnTv, count, countEditLayout, countIv, countWarnTv,
          ll1, none, noneIv, noneLine, numberEdit, symbolTv, titleBar, viewMask);
    }
    // Reached only through a break; the message is completed with the full resource name of the
    // first id whose view was not found.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
