/*
 * Wraps a single SyncHeightTextView chip layout; the binding adds no child fields, only typed
 * access to that root view.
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

public final class OrderViewPayFilterChipBinding implements ViewBinding {
  @NonNull
  private final SyncHeightTextView rootView;

  private OrderViewPayFilterChipBinding(@NonNull SyncHeightTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SyncHeightTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewPayFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding inflated this way has no container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewPayFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation, only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.order_view_pay_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewPayFilterChipBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView"; a root that is not a SyncHeightTextView fails at the
    // cast.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new OrderViewPayFilterChipBinding((SyncHeightTextView) rootView);
  }
}
