/*
 * Wraps a layout whose root is a single RadioButton, so the binding holds no child fields and
 * getRoot returns the button itself.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderViewFilterBarCbBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private OrderViewFilterBarCbBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewFilterBarCbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewFilterBarCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; addView then attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_view_filter_bar_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewFilterBarCbBinding bind(@NonNull View rootView) {
    // Reports a null root by parameter name; a non-null root that is not a RadioButton fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new OrderViewFilterBarCbBinding((RadioButton) rootView);
  }
}
