/*
 * Binds a three-text row rooted at a ConstraintLayout and keeps its left, right and detail
 * TextViews as final fields. inflate builds the layout and passes the root to bind. bind looks up
 * the detail, left and right views in that order, then either constructs the binding or reports
 * the first id that was not found.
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

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDetailCommonItemDetailTv;

  @NonNull
  public final TextView orderDetailCommonItemLeftTv;

  @NonNull
  public final TextView orderDetailCommonItemRightTv;

  /**
   * Only bind calls this, so all three TextViews are non-null when it runs.
   */
  private OrderItemOrderDetailCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDetailCommonItemDetailTv,
      @NonNull TextView orderDetailCommonItemLeftTv,
      @NonNull TextView orderDetailCommonItemRightTv) {
    this.rootView = rootView;
    this.orderDetailCommonItemDetailTv = orderDetailCommonItemDetailTv;
    this.orderDetailCommonItemLeftTv = orderDetailCommonItemLeftTv;
    this.orderDetailCommonItemRightTv = orderDetailCommonItemRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. When a parent is given, the root
    // still gets layout params from it.
    View root = inflater.inflate(R.layout.order_item_order_detail_common_item, parent, false);
    if (attachToParent) {
      // parent must not be null here: a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCommonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The detail view is checked first. If both it and the left view are absent, the error names
      // order_detail_commonItem_detailTv.
      id = R.id.order_detail_commonItem_detailTv;
      TextView orderDetailCommonItemDetailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonItemDetailTv == null) {
        break missingId;
      }

      id = R.id.order_detail_commonItem_leftTv;
      TextView orderDetailCommonItemLeftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonItemLeftTv == null) {
        break missingId;
      }

      id = R.id.order_detail_commonItem_rightTv;
      TextView orderDetailCommonItemRightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonItemRightTv == null) {
        break missingId;
      }

      return new OrderItemOrderDetailCommonItemBinding((ConstraintLayout) rootView,
          orderDetailCommonItemDetailTv, orderDetailCommonItemLeftTv, orderDetailCommonItemRightTv);
    }
    // The message is the fixed prefix followed by the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
