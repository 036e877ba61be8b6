/*
 * Provides typed handles to the four TextViews of layout order_item_order_detail_customer_info,
 * whose root is a LinearLayout. inflate loads the layout, optionally attaches it, then defers to
 * bind. bind resolves email, name, order number and phone in that order. Each id is stored in the
 * shared id variable before its lookup, so a failed step leaves the offending id behind. Only when
 * all four are present does bind build the holder; otherwise it reports the missing id.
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

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView orderDetailCustomerInfoName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPhone;

  private OrderItemOrderDetailCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerEmail, @NonNull TextView orderDetailCustomerInfoName,
      @NonNull TextView orderNum, @NonNull TextView orderPhone) {
    this.rootView = rootView;
    this.customerEmail = customerEmail;
    this.orderDetailCustomerInfoName = orderDetailCustomerInfoName;
    this.orderNum = orderNum;
    this.orderPhone = orderPhone;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View of the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the attach step explicit. Passing true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.order_item_order_detail_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCustomerInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters: when several views are absent, the message names the earliest one in this
      // sequence, so customerEmail is reported ahead of orderPhone.
      id = R.id.customerEmail;
      TextView customerEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.order_detail_customerInfo_name;
      TextView orderDetailCustomerInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCustomerInfoName == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderPhone;
      TextView orderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and it is reached only after all
      // four lookups have returned views.
      return new OrderItemOrderDetailCustomerInfoBinding((LinearLayout) rootView, customerEmail,
          orderDetailCustomerInfoName, orderNum, orderPhone);
    }
    // getResourceName gives the full package:type/name form, e.g. com.eltator.admin:id/orderNum.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
