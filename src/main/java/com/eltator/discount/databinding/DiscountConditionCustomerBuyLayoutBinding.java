/*
 * Binds the discount_condition_customer_buy_layout layout to a holder with two ImageViews and one
 * TextView under a ConstraintLayout root. inflate creates the views unattached, adds the root to a
 * parent when requested, and passes it to bind. bind finds the three required children in order,
 * stops at the first one missing, and reports that id.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountConditionCustomerBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrowIv and warnIv are both ImageViews; the constructor keeps them apart only by argument
   * position.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView productValueTv;

  @NonNull
  public final ImageView warnIv;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private DiscountConditionCustomerBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView productValueTv, @NonNull ImageView warnIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.productValueTv = productValueTv;
    this.warnIv = warnIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionCustomerBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionCustomerBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for layout params only; attachToParent true then adds the root
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_condition_customer_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionCustomerBuyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // If arrowIv is found but productValueTv is not, id is R.id.productValueTv when the block
      // exits and warnIv is never searched.
      id = R.id.arrowIv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowIv);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.productValueTv;
      TextView productValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.productValueTv);
      if (productValueTv == null) {
        break missingId;
      }

      id = R.id.warnIv;
      // A view of another type under this id makes the cast throw a ClassCastException instead of
      // failing as a missing view.
      ImageView warnIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.warnIv);
      if (warnIv == null) {
        break missingId;
      }

      // Swapping arrowIv and warnIv here would compile but bind each field to the other image.
      return new DiscountConditionCustomerBuyLayoutBinding((ConstraintLayout) rootView, arrowIv,
          productValueTv, warnIv);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
