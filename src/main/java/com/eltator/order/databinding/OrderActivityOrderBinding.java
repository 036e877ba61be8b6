/*
 * Wraps the order_activity_order layout, whose root is a single FrameLayout. The root itself is
 * the one exposed child, so bind only casts and does no child lookup. inflate always creates the
 * view unattached, adds it to the parent by hand when asked, and then goes through bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout orderActivityOrderFl;

  private OrderActivityOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout orderActivityOrderFl) {
    this.rootView = rootView;
    this.orderActivityOrderFl = orderActivityOrderFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root instead of the parent.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.order_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderBinding bind(@NonNull View rootView) {
    // A null root ends with throwNullPointer. The return null runs only if that call returns.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The root must be a FrameLayout or a ClassCastException is thrown. orderActivityOrderFl and
    // rootView end up as the same object.
    FrameLayout orderActivityOrderFl = (FrameLayout) rootView;

    return new OrderActivityOrderBinding((FrameLayout) rootView, orderActivityOrderFl);
  }
}
