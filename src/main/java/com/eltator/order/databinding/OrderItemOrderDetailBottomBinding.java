/*
 * Wraps a layout whose ConstraintLayout root is the only view the binding exposes; no child views
 * are looked up. inflate passes the root to bind, which checks for null and then casts it.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderItemOrderDetailBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailBottomBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation bind does, and it reports
    // the problem with the message rootView.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
    return new OrderItemOrderDetailBottomBinding((ConstraintLayout) rootView);
  }
}
