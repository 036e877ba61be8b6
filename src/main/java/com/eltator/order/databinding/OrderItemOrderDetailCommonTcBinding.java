/*
 * Binds the layout order_item_order_detail_common_tc to typed fields. inflate loads it and passes
 * the root to bind, which fetches the add button, description and title TextViews by id and wraps
 * them with the root. bind checks the ids in a fixed order and stops at the first absent one,
 * reporting that id's resource name. A holder is built only once every lookup succeeds.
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

public final class OrderItemOrderDetailCommonTcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after its lookup came back non-null, so it can be used without a null check.
   */
  @NonNull
  public final TextView orderDetailTcAddBtn;

  @NonNull
  public final TextView orderDetailTcDesc;

  @NonNull
  public final TextView orderDetailTcTitle;

  private OrderItemOrderDetailCommonTcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDetailTcAddBtn, @NonNull TextView orderDetailTcDesc,
      @NonNull TextView orderDetailTcTitle) {
    this.rootView = rootView;
    this.orderDetailTcAddBtn = orderDetailTcAddBtn;
    this.orderDetailTcDesc = orderDetailTcDesc;
    this.orderDetailTcTitle = orderDetailTcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCommonTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCommonTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the addView below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_order_detail_common_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCommonTcBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_tc_add_btn;
      TextView orderDetailTcAddBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTcAddBtn == null) {
        break missingId;
      }

      id = R.id.order_detail_tc_desc;
      TextView orderDetailTcDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTcDesc == null) {
        break missingId;
      }

      id = R.id.order_detail_tc_title;
      TextView orderDetailTcTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTcTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and it requires the layout's root
      // to be a ConstraintLayout.
      return new OrderItemOrderDetailCommonTcBinding((ConstraintLayout) rootView,
          orderDetailTcAddBtn, orderDetailTcDesc, orderDetailTcTitle);
    }
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
