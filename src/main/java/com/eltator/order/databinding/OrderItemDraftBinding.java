/*
 * Binds R.layout.order_item_draft: four TextViews and an OrderStateView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up the five ids in a fixed order
 * and calls the private constructor only when all are present, so the fields of any instance are
 * non-null and final.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderCustomer;

  @NonNull
  public final TextView itemOrderId;

  @NonNull
  public final TextView itemOrderMoney;

  @NonNull
  public final OrderStateView itemOrderState;

  @NonNull
  public final TextView itemOrderTime;

  /**
   * Arguments are positional and four of them are TextViews, so their order must stay in step with
   * bind's call. A swap would compile and leave fields pointing at the wrong TextViews.
   */
  private OrderItemDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderCustomer, @NonNull TextView itemOrderId,
      @NonNull TextView itemOrderMoney, @NonNull OrderStateView itemOrderState,
      @NonNull TextView itemOrderTime) {
    this.rootView = rootView;
    this.itemOrderCustomer = itemOrderCustomer;
    this.itemOrderId = itemOrderId;
    this.itemOrderMoney = itemOrderMoney;
    this.itemOrderState = itemOrderState;
    this.itemOrderTime = itemOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_draft, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For instance, a layout missing only R.id.item_order_state finds the customer, id and money
    // views first and breaks with id set to R.id.item_order_state. It never searches for
    // R.id.item_order_time.
    missingId: {
      id = R.id.item_order_customer;
      TextView itemOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCustomer == null) {
        break missingId;
      }

      id = R.id.item_order_id;
      TextView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_order_money;
      TextView itemOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMoney == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      // The lookup is typed by this local, so a view under this id that is not an OrderStateView
      // fails with ClassCastException here.
      OrderStateView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTime == null) {
        break missingId;
      }

      return new OrderItemDraftBinding((ConstraintLayout) rootView, itemOrderCustomer, itemOrderId,
          itemOrderMoney, itemOrderState, itemOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
