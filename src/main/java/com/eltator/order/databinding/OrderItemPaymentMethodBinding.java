/*
 * Binds order_item_payment_method, a LinearLayout holding a title TextView and a
 * ConstraintFlowLayout, to typed fields. inflate builds the tree and delegates to bind, which
 * resolves order_filter_pay_flow first and order_filter_pay_title second. When both exist it
 * builds the binding; otherwise the first absent id goes to Preconditions.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.constraint.ConstraintFlowLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintFlowLayout orderFilterPayFlow;

  @NonNull
  public final TextView orderFilterPayTitle;

  private OrderItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintFlowLayout orderFilterPayFlow, @NonNull TextView orderFilterPayTitle) {
    this.rootView = rootView;
    this.orderFilterPayFlow = orderFilterPayFlow;
    this.orderFilterPayTitle = orderFilterPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root, but adding it is left to addView. As a
    // result, the returned view is a child of parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_filter_pay_flow;
      // The found view is cast to ConstraintFlowLayout. A view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      ConstraintFlowLayout orderFilterPayFlow =
          (ConstraintFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderFilterPayFlow == null) {
        break missingId;
      }

      id = R.id.order_filter_pay_title;
      TextView orderFilterPayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFilterPayTitle == null) {
        break missingId;
      }

      return new OrderItemPaymentMethodBinding((LinearLayout) rootView, orderFilterPayFlow,
          orderFilterPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
