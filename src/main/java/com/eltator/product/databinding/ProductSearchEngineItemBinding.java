/*
 * Binds product_search_engine_item while exposing no child views, so the holder carries only its
 * ShapeLinearLayout root. inflate creates the tree and passes the root to bind, which checks it
 * for null and casts it.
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

public final class ProductSearchEngineItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private ProductSearchEngineItemBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchEngineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchEngineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.product_search_engine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchEngineItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null would
    // succeed, so this check is what keeps a null root out of the holder.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The root must be a ShapeLinearLayout, matching the type getRoot returns.
    return new ProductSearchEngineItemBinding((ShapeLinearLayout) rootView);
  }
}
