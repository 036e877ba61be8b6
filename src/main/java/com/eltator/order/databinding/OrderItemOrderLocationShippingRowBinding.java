/*
 * Binds the order_item_order_location_shipping_row layout, a ConstraintLayout root with an
 * ImageView icon and an AppCompatTextView text, to typed fields. Both inflate overloads inflate
 * the layout unattached, add it to parent on request, and hand the root to bind. bind checks the
 * two children in order, icon then text, and either builds the binding or reports the id of the
 * first one absent.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderLocationShippingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationShippingRowIcon;

  @NonNull
  public final AppCompatTextView locationShippingRowText;

  /**
   * Private, so instances come only from bind, which has already found both children.
   */
  private OrderItemOrderLocationShippingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationShippingRowIcon,
      @NonNull AppCompatTextView locationShippingRowText) {
    this.rootView = rootView;
    this.locationShippingRowIcon = locationShippingRowIcon;
    this.locationShippingRowText = locationShippingRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderLocationShippingRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderLocationShippingRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attaching, so addView below is the
    // single place it joins parent; in that case parent is required to be non-null.
    View root = inflater.inflate(R.layout.order_item_order_location_shipping_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderLocationShippingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_shipping_row_icon;
      // findChildViewById searches below rootView, and null means no view with this id was found
      // there. The cast throws ClassCastException if the view found is not an ImageView.
      ImageView locationShippingRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationShippingRowIcon == null) {
        break missingId;
      }

      id = R.id.location_shipping_row_text;
      AppCompatTextView locationShippingRowText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationShippingRowText == null) {
        break missingId;
      }

      return new OrderItemOrderLocationShippingRowBinding((ConstraintLayout) rootView,
          locationShippingRowIcon, locationShippingRowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
