/*
 * Wraps the product_tidy_item layout, whose ShapeLinearLayout root is the only view it references.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ProductTidyItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ProductTidyItemBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTidyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tidy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductTidyItemBinding bind(View rootView) {
    if (rootView == null) {
      // The message is just the parameter name; the null return runs only if fail returns
      // normally.
      Preconditions.fail("rootView");
      return null;
    }

    return new ProductTidyItemBinding((ShapeLinearLayout) rootView);
  }
}
