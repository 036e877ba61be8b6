/*
 * Binds product_scan_list_empty_error while exposing no child views, so the holder carries only
 * its ConstraintLayout root. inflate creates the tree and passes the root to bind, which checks it
 * for null and casts it.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ProductScanListEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProductScanListEmptyErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductScanListEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductScanListEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.product_scan_list_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductScanListEmptyErrorBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check is the only guard against
    // one; return null runs only if throwNullPointer returns.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The root must be a ConstraintLayout, or the cast fails.
    return new ProductScanListEmptyErrorBinding((ConstraintLayout) rootView);
  }
}
