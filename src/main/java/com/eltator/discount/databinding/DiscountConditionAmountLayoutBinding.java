/*
 * Binds the discount_condition_amount_layout layout to a holder with a PriceEditView, an untyped
 * View and three TextViews, under a ConstraintLayout root. inflate creates the views unattached,
 * adds the root to a parent only when requested, and hands it to bind. bind looks up the five
 * required children in a fixed order and constructs the holder only if none is missing. A missing
 * child stops the search and yields a message naming its id.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.view.PriceEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountConditionAmountLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout; bind casts the incoming root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceEditView amountEdit;

  /**
   * Plain View, stored without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warnTv;

  /**
   * Private, so every instance holds views that bind has already found.
   */
  private DiscountConditionAmountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceEditView amountEdit, @NonNull View line, @NonNull TextView symbolTv,
      @NonNull TextView title, @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.line = line;
    this.symbolTv = symbolTv;
    this.title = title;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the addView below is the attach
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_condition_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionAmountLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // With amountEdit present but symbolTv missing, the block exits after the third lookup and
      // id is R.id.symbolTv.
      id = R.id.amountEdit;
      // A view of another type under this id makes the cast throw a ClassCastException.
      PriceEditView amountEdit = (PriceEditView) ViewBindings.findChildViewById(rootView, R.id.amountEdit);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolTv);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.warnTv);
      if (warnTv == null) {
        break missingId;
      }

      // symbolTv, title and warnTv are all TextViews, so their argument positions alone keep them
      // on the right fields.
      return new DiscountConditionAmountLayoutBinding((ConstraintLayout) rootView, amountEdit, line,
          symbolTv, title, warnTv);
    }
    // Only a failed lookup leads here; the message ends with the resource name of the id that was
    // not found.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
