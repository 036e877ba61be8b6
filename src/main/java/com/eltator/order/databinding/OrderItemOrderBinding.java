/*
 * Holds direct references to the fourteen child views of the order item layout, rooted at a
 * ConstraintLayout, so the layout can be filled in without repeated findViewById calls. inflate
 * builds the views from R.layout.order_item_order and passes the root to bind. bind looks up each
 * child by id in a fixed order and casts it to its declared class, including the project types
 * OrderStateView and ShapeTextView. The binding is created only when every lookup succeeds;
 * otherwise the first missing id is reported by its resource name. All fields are final, so one
 * binding stays tied to one inflated view tree.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;
import com.eltator.order.ui.view.OrderStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderCustomer;

  /**
   * One of three OrderStateView fields, with itemOrderPaymentState and itemOrderState. Each is
   * bound from its own id, so they are separate view instances.
   */
  @NonNull
  public final OrderStateView itemOrderDeliveryState;

  @NonNull
  public final TextView itemOrderId;

  @NonNull
  public final TextView itemOrderMoney;

  @NonNull
  public final OrderStateView itemOrderPaymentState;

  @NonNull
  public final LinearLayout itemOrderPaymentStateContainer;

  @NonNull
  public final ImageView itemOrderPaymentTips;

  @NonNull
  public final ShapeTextView itemOrderPaymentTipsState;

  @NonNull
  public final ImageView itemOrderPaymentWarn;

  @NonNull
  public final TextView itemOrderProductCount;

  /**
   * The binding only locates this RecyclerView and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView itemOrderProductPicRv;

  @NonNull
  public final OrderStateView itemOrderState;

  /**
   * A ConstraintLayout distinct from rootView. It is found by id like any other child, not through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout itemOrderStateFlow;

  @NonNull
  public final TextView itemOrderTime;

  /**
   * Private, so instances come only through bind, which passes each argument only after its lookup
   * has returned non-null.
   */
  private OrderItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderCustomer, @NonNull OrderStateView itemOrderDeliveryState,
      @NonNull TextView itemOrderId, @NonNull TextView itemOrderMoney,
      @NonNull OrderStateView itemOrderPaymentState,
      @NonNull LinearLayout itemOrderPaymentStateContainer, @NonNull ImageView itemOrderPaymentTips,
      @NonNull ShapeTextView itemOrderPaymentTipsState, @NonNull ImageView itemOrderPaymentWarn,
      @NonNull TextView itemOrderProductCount, @NonNull RecyclerView itemOrderProductPicRv,
      @NonNull OrderStateView itemOrderState, @NonNull ConstraintLayout itemOrderStateFlow,
      @NonNull TextView itemOrderTime) {
    this.rootView = rootView;
    this.itemOrderCustomer = itemOrderCustomer;
    this.itemOrderDeliveryState = itemOrderDeliveryState;
    this.itemOrderId = itemOrderId;
    this.itemOrderMoney = itemOrderMoney;
    this.itemOrderPaymentState = itemOrderPaymentState;
    this.itemOrderPaymentStateContainer = itemOrderPaymentStateContainer;
    this.itemOrderPaymentTips = itemOrderPaymentTips;
    this.itemOrderPaymentTipsState = itemOrderPaymentTipsState;
    this.itemOrderPaymentWarn = itemOrderPaymentWarn;
    this.itemOrderProductCount = itemOrderProductCount;
    this.itemOrderProductPicRv = itemOrderProductPicRv;
    this.itemOrderState = itemOrderState;
    this.itemOrderStateFlow = itemOrderStateFlow;
    this.itemOrderTime = itemOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lets the inflater produce matching layout params; attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.order_item_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers
      // passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id names the
    // absent view. Example: if item_order_money is missing, the three earlier lookups succeed, id
    // is set to R.id.item_order_money, and the error path reports that name.
    missingId: {
      id = R.id.item_order_customer;
      TextView itemOrderCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCustomer == null) {
        break missingId;
      }

      id = R.id.item_order_delivery_state;
      OrderStateView itemOrderDeliveryState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDeliveryState == null) {
        break missingId;
      }

      id = R.id.item_order_id;
      TextView itemOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_order_money;
      TextView itemOrderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMoney == null) {
        break missingId;
      }

      id = R.id.item_order_payment_state;
      OrderStateView itemOrderPaymentState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPaymentState == null) {
        break missingId;
      }

      id = R.id.item_order_payment_state_container;
      LinearLayout itemOrderPaymentStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPaymentStateContainer == null) {
        break missingId;
      }

      id = R.id.item_order_payment_tips;
      ImageView itemOrderPaymentTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPaymentTips == null) {
        break missingId;
      }

      id = R.id.item_order_payment_tips_state;
      // Cast to the project type ShapeTextView. If the layout declares an unrelated class under
      // this id, the cast fails with ClassCastException instead of producing the missing-id error.
      ShapeTextView itemOrderPaymentTipsState = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPaymentTipsState == null) {
        break missingId;
      }

      id = R.id.item_order_payment_warn;
      ImageView itemOrderPaymentWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPaymentWarn == null) {
        break missingId;
      }

      id = R.id.item_order_product_count;
      TextView itemOrderProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProductCount == null) {
        break missingId;
      }

      id = R.id.item_order_product_pic_rv;
      RecyclerView itemOrderProductPicRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProductPicRv == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      OrderStateView itemOrderState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_order_state_flow;
      ConstraintLayout itemOrderStateFlow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStateFlow == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTime == null) {
        break missingId;
      }

      return new OrderItemOrderBinding((ConstraintLayout) rootView, itemOrderCustomer,
          itemOrderDeliveryState, itemOrderId, itemOrderMoney, itemOrderPaymentState,
          itemOrderPaymentStateContainer, itemOrderPaymentTips, itemOrderPaymentTipsState,
          itemOrderPaymentWarn, itemOrderProductCount, itemOrderProductPicRv, itemOrderState,
          itemOrderStateFlow, itemOrderTime);
    }
    // getResourceName expands the int id into its full package:type/entry name, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
