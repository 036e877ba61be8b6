/*
 * Binds order_item_payment_title, a ConstraintLayout header holding a label TextView, an arrow
 * ImageView and a count TextView, to typed fields. inflate builds the header and delegates to
 * bind, which resolves the three children in order: payment, arrow, count. The binding is returned
 * only when all three exist; otherwise the first absent id is reported.
 */
package com.eltator.order.databinding;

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

public final class OrderItemPaymentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderFilterPayment;

  @NonNull
  public final ImageView orderFilterPaymentArrow;

  @NonNull
  public final TextView orderFilterPaymentCount;

  /**
   * Private, so the three children are passed in only after bind has confirmed that each is
   * non-null.
   */
  private OrderItemPaymentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderFilterPayment, @NonNull ImageView orderFilterPaymentArrow,
      @NonNull TextView orderFilterPaymentCount) {
    this.rootView = rootView;
    this.orderFilterPayment = orderFilterPayment;
    this.orderFilterPaymentArrow = orderFilterPaymentArrow;
    this.orderFilterPaymentCount = orderFilterPaymentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemPaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_payment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPaymentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching so the failure path knows which child stopped the
      // chain. For example, with payment and arrow present but count absent, id still holds
      // order_filter_payment_count after the break, and that name goes into the message.
      id = R.id.order_filter_payment;
      TextView orderFilterPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFilterPayment == null) {
        break missingId;
      }

      id = R.id.order_filter_payment_arrow;
      ImageView orderFilterPaymentArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderFilterPaymentArrow == null) {
        break missingId;
      }

      id = R.id.order_filter_payment_count;
      TextView orderFilterPaymentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFilterPaymentCount == null) {
        break missingId;
      }

      return new OrderItemPaymentTitleBinding((ConstraintLayout) rootView, orderFilterPayment,
          orderFilterPaymentArrow, orderFilterPaymentCount);
    }
    // Reached only by a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
