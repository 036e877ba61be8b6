/*
 * Wraps the discount_product_select_module layout, whose root is the only view it holds. It has no
 * child fields, so bind does no id lookups. inflate creates the layout and passes the root to
 * bind, which checks it for null and casts it.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class DiscountProductSelectModuleBinding implements ViewBinding {
  /**
   * bind's cast means the layout root must be a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  private DiscountProductSelectModuleBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductSelectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductSelectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_product_select_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductSelectModuleBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on rootView itself. A null root is reported
    // under the name rootView instead of a missing-id message.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The cast throws ClassCastException if a view that is not a ShapeLinearLayout is passed.
    return new DiscountProductSelectModuleBinding((ShapeLinearLayout) rootView);
  }
}
