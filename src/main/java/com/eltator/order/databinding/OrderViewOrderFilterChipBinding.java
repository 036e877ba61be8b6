/*
 * Wraps a chip layout whose root is a SyncHeightTextView; there are no child fields, and getRoot
 * hands back that view.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.order.ui.view.SyncHeightTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderViewOrderFilterChipBinding implements ViewBinding {
  @NonNull
  private final SyncHeightTextView rootView;

  private OrderViewOrderFilterChipBinding(@NonNull SyncHeightTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SyncHeightTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewOrderFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the chip keeps no parent layout params until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewOrderFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.order_view_order_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewOrderFilterChipBinding bind(@NonNull View rootView) {
    // Null is reported by parameter name; a root of another type fails at the SyncHeightTextView
    // cast.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new OrderViewOrderFilterChipBinding((SyncHeightTextView) rootView);
  }
}
