/*
 * Binds a LinearLayout-rooted layout that holds two TextViews, a title and a description, and
 * exposes them as final fields. The inflate overloads create the view tree and call bind. bind
 * fetches the description first and the title second, then returns the binding or reports the
 * first missing id.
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

public final class OrderItemOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailAddressDesc;

  @NonNull
  public final TextView orderDetailAddressTitle;

  private OrderItemOrderDetailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailAddressDesc, @NonNull TextView orderDetailAddressTitle) {
    this.rootView = rootView;
    this.orderDetailAddressDesc = orderDetailAddressDesc;
    this.orderDetailAddressTitle = orderDetailAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent and no attachment; the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. The description is
      // checked before the title, so a layout lacking both reports order_detail_address_desc.
      id = R.id.order_detail_address_desc;
      TextView orderDetailAddressDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAddressDesc == null) {
        break missingId;
      }

      id = R.id.order_detail_address_title;
      TextView orderDetailAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAddressTitle == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout; the child lookups above never check the
      // root's own class.
      return new OrderItemOrderDetailAddressBinding((LinearLayout) rootView, orderDetailAddressDesc,
          orderDetailAddressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
