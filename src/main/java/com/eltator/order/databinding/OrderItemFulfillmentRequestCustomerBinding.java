/*
 * Binds the customer card of the fulfillment request item. It is a LinearLayout root with seven
 * TextViews (title, name, phone, address, an edit action, shipping method and amount) plus a
 * nested LinearLayout shipping section. bind looks up all eight children in a fixed order and
 * builds the binding only when each is found. The inflate overloads create the tree and defer to
 * bind. The fields are public and final, so callers use these views directly but cannot replace
 * them.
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

public final class OrderItemFulfillmentRequestCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerCardTitle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView shippingAmount;

  @NonNull
  public final TextView shippingMethodName;

  @NonNull
  public final LinearLayout shippingSection;

  private OrderItemFulfillmentRequestCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerAddress, @NonNull TextView customerCardTitle,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView editAddress, @NonNull TextView shippingAmount,
      @NonNull TextView shippingMethodName, @NonNull LinearLayout shippingSection) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerCardTitle = customerCardTitle;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.editAddress = editAddress;
    this.shippingAmount = shippingAmount;
    this.shippingMethodName = shippingMethodName;
    this.shippingSection = shippingSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFulfillmentRequestCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFulfillmentRequestCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params
    // while still returning the root for bind. Attaching, if requested, happens through addView
    // next.
    View root = inflater.inflate(R.layout.order_item_fulfillment_request_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFulfillmentRequestCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order, customerAddress first and shippingSection last,
    // and stop at the first one that returns null.
    missingId: {
      id = R.id.customerAddress;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerCardTitle;
      TextView customerCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerCardTitle == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.shippingAmount;
      TextView shippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (shippingAmount == null) {
        break missingId;
      }

      id = R.id.shippingMethodName;
      TextView shippingMethodName = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodName == null) {
        break missingId;
      }

      // shippingSection is found like the TextViews. findChildViewById searches the whole subtree,
      // so views nested inside this section could also be found from the root.
      id = R.id.shippingSection;
      LinearLayout shippingSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingSection == null) {
        break missingId;
      }

      // The arguments are positional and many share the TextView type, so swapping two of them
      // would compile yet bind the wrong views.
      return new OrderItemFulfillmentRequestCustomerBinding((LinearLayout) rootView, customerAddress,
          customerCardTitle, customerName, customerPhone, editAddress, shippingAmount,
          shippingMethodName, shippingSection);
    }
    // Example: if only shippingMethodName is absent, the first six lookups succeed, id is
    // R.id.shippingMethodName here, and shippingSection is never checked. The message then ends in
    // id/shippingMethodName.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
