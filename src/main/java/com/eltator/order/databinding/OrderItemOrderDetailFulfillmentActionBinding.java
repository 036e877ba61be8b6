/*
 * Exposes the one action TextView of layout order_item_order_detail_fulfillment_action under a
 * FrameLayout root. inflate loads the layout and hands its root to bind. bind looks up
 * order_detail_fulfillment_action_button, and only a successful lookup yields a holder, so the
 * field is never null on a constructed instance.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailFulfillmentActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so bind's cast succeeds for a TextView, or any subclass such as Button,
   * that carries this id.
   */
  @NonNull
  public final TextView orderDetailFulfillmentActionButton;

  private OrderItemOrderDetailFulfillmentActionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView orderDetailFulfillmentActionButton) {
    this.rootView = rootView;
    this.orderDetailFulfillmentActionButton = orderDetailFulfillmentActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.order_item_order_detail_fulfillment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentActionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_fulfillment_action_button;
      TextView orderDetailFulfillmentActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFulfillmentActionButton == null) {
        break missingId;
      }

      return new OrderItemOrderDetailFulfillmentActionBinding((FrameLayout) rootView,
          orderDetailFulfillmentActionButton);
    }
    // Reached only through the break above, with id still set to the button's id.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
