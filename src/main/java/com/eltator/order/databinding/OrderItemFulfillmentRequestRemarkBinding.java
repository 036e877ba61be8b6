/*
 * Wraps one inflated remark layout and exposes its four child views as final fields, so callers
 * reach the count, divider, edit text and title without repeated lookups. Both inflate overloads
 * lead to bind, which finds every child by id and either builds the instance or reports the first
 * id it could not find. The fields are set once in the private constructor, and getRoot returns
 * the same ConstraintLayout the children were found under.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemFulfillmentRequestRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderFulfillmentRemarkCount;

  /**
   * Typed as plain View, so bind makes no cast for it and accepts whatever view class carries that
   * id.
   */
  @NonNull
  public final View orderFulfillmentRemarkDivider;

  @NonNull
  public final EditText orderFulfillmentRemarkEt;

  @NonNull
  public final TextView orderFulfillmentRemarkTitle;

  private OrderItemFulfillmentRequestRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderFulfillmentRemarkCount, @NonNull View orderFulfillmentRemarkDivider,
      @NonNull EditText orderFulfillmentRemarkEt, @NonNull TextView orderFulfillmentRemarkTitle) {
    this.rootView = rootView;
    this.orderFulfillmentRemarkCount = orderFulfillmentRemarkCount;
    this.orderFulfillmentRemarkDivider = orderFulfillmentRemarkDivider;
    this.orderFulfillmentRemarkEt = orderFulfillmentRemarkEt;
    this.orderFulfillmentRemarkTitle = orderFulfillmentRemarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFulfillmentRequestRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFulfillmentRequestRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the parent is used only to build layout
    // params, and attaching is done by the explicit addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_fulfillment_request_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFulfillmentRequestRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the error path with id still
    // holding the missing one. Lookups run in the order below, so if both the count and the title
    // are absent, the count's id is the one reported.
    missingId: {
      id = R.id.order_fulfillment_remark_count;
      TextView orderFulfillmentRemarkCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRemarkCount == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_remark_divider;
      View orderFulfillmentRemarkDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRemarkDivider == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_remark_et;
      EditText orderFulfillmentRemarkEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRemarkEt == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_remark_title;
      TextView orderFulfillmentRemarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRemarkTitle == null) {
        break missingId;
      }

      return new OrderItemFulfillmentRequestRemarkBinding((ConstraintLayout) rootView,
          orderFulfillmentRemarkCount, orderFulfillmentRemarkDivider, orderFulfillmentRemarkEt,
          orderFulfillmentRemarkTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
