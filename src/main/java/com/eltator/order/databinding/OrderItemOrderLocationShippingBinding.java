/*
 * Binds the order_item_order_location_shipping layout, a LinearLayout root holding one required
 * LinearLayout child, location_shipping_container, to typed fields. Callers either use one of the
 * two inflate overloads, which both end in bind, or call bind on a view they already have. bind
 * looks up the child and returns the binding, or reports the missing id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderLocationShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationShippingContainer;

  private OrderItemOrderLocationShippingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationShippingContainer) {
    this.rootView = rootView;
    this.locationShippingContainer = locationShippingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderLocationShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderLocationShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the add itself happens in the next step. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.order_item_order_location_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderLocationShippingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first child not found, which leaves id set to that
    // child's id for the report below.
    missingId: {
      id = R.id.location_shipping_container;
      LinearLayout locationShippingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationShippingContainer == null) {
        break missingId;
      }

      return new OrderItemOrderLocationShippingBinding((LinearLayout) rootView,
          locationShippingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
