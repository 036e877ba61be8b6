/*
 * Wraps the root FrameLayout of product_edit_brcode_activity in a binding that exposes no child
 * views, so bind only checks and casts the root.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ProductEditBrcodeActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout rootContainer;

  private ProductEditBrcodeActivityBinding(FrameLayout rootView,
      FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProductEditBrcodeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductEditBrcodeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_edit_brcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductEditBrcodeActivityBinding bind(View rootView) {
    // A null root is reported through Preconditions.fail; null is returned only if that call
    // returns.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // rootContainer and the value returned by getRoot() are the same FrameLayout; a root of
    // another type throws ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new ProductEditBrcodeActivityBinding((FrameLayout) rootView, rootContainer);
  }
}
