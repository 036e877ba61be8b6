/*
 * Exposes the single Button of layout order_item_order_detail_operate under a ConstraintLayout
 * root. inflate loads the layout, adds it to the parent only when attachToParent is true, and
 * hands the root to bind. bind looks up order_detail_btn_operation and wraps it, or reports that
 * id's resource name when it is absent.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any constructed instance, since bind builds one only after this lookup succeeds.
   */
  @NonNull
  public final Button orderDetailBtnOperation;

  private OrderItemOrderDetailOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button orderDetailBtnOperation) {
    this.rootView = rootView;
    this.orderDetailBtnOperation = orderDetailBtnOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because attaching is done by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.order_item_order_detail_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailOperateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_btn_operation;
      Button orderDetailBtnOperation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBtnOperation == null) {
        break missingId;
      }

      // Both casts, to Button above and to ConstraintLayout here, throw if the layout declares
      // other types.
      return new OrderItemOrderDetailOperateBinding((ConstraintLayout) rootView,
          orderDetailBtnOperation);
    }
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
