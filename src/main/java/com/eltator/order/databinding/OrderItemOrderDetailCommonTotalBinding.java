/*
 * Wraps layout order_item_order_detail_common_total, which holds a divider and a left and a right
 * TextView, in an object with one final field per view. Both inflate overloads end in bind. bind
 * resolves the divider, the left text and the right text in that order. It stops at the first id
 * it cannot find and reports that id's resource name instead of building a holder.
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

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailCommonTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so bind casts nothing for it, and any view type carrying
   * R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderDetailCommonTotalItemLeftTv;

  @NonNull
  public final TextView orderDetailCommonTotalItemRightTv;

  private OrderItemOrderDetailCommonTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView orderDetailCommonTotalItemLeftTv,
      @NonNull TextView orderDetailCommonTotalItemRightTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderDetailCommonTotalItemLeftTv = orderDetailCommonTotalItemLeftTv;
    this.orderDetailCommonTotalItemRightTv = orderDetailCommonTotalItemRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCommonTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCommonTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_detail_common_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCommonTotalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_detail_common_totalItem_leftTv;
      TextView orderDetailCommonTotalItemLeftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonTotalItemLeftTv == null) {
        break missingId;
      }

      id = R.id.order_detail_common_totalItem_rightTv;
      TextView orderDetailCommonTotalItemRightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonTotalItemRightTv == null) {
        break missingId;
      }

      return new OrderItemOrderDetailCommonTotalBinding((ConstraintLayout) rootView, divider,
          orderDetailCommonTotalItemLeftTv, orderDetailCommonTotalItemRightTv);
    }
    // Example: if only order_detail_common_totalItem_rightTv is missing, the first two lookups
    // succeed, and id still holds the right-text id when the break lands here.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
