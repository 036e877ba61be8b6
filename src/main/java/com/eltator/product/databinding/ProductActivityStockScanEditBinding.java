/*
 * Binds product_activity_stock_scan_edit, whose root is itself a FragmentContainerView. No child
 * lookup is done, so bind just casts the root and stores it in both fields.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ProductActivityStockScanEditBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This refers to the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final FragmentContainerView rootContainer;

  private ProductActivityStockScanEditBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActivityStockScanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActivityStockScanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_activity_stock_scan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductActivityStockScanEditBinding bind(@NonNull View rootView) {
    // An explicit null check on rootView takes the place of the per-id lookups that the other
    // bindings do, and the message is just "rootView".
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView rootContainer = (FragmentContainerView) rootView;

    return new ProductActivityStockScanEditBinding((FragmentContainerView) rootView, rootContainer);
  }
}
