/*
 * Binds the summary layout, whose LinearLayout root holds a single required TextView for the
 * quantity value, and exposes it as a final field. inflate creates the views and passes the root
 * to bind, which either returns the binding or reports the missing id.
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

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemFulfillmentRequestSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quantityValue;

  private OrderItemFulfillmentRequestSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quantityValue) {
    this.rootView = rootView;
    this.quantityValue = quantityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFulfillmentRequestSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFulfillmentRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_fulfillment_request_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFulfillmentRequestSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports quantityValue as the missing id.
      id = R.id.quantityValue;
      TextView quantityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class fails here with a
      // ClassCastException rather than with the missing-id message.
      return new OrderItemFulfillmentRequestSummaryBinding((LinearLayout) rootView, quantityValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
