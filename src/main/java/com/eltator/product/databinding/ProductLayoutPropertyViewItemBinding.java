/*
 * Wraps the product_layout_property_view_item layout, whose root is itself a ProductPropertyView
 * and which has no child fields. inflate creates that root and passes it to bind, which only
 * null-checks and casts it.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.product.api.widget.ProductPropertyView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ProductLayoutPropertyViewItemBinding implements ViewBinding {
  @NonNull private final ProductPropertyView rootView;

  private ProductLayoutPropertyViewItemBinding(@NonNull ProductPropertyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductPropertyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutPropertyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutPropertyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand, so bind receives the
    // ProductPropertyView itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_layout_property_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutPropertyViewItemBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so a null root is the only case that produces an error here.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }
    // The view passed in must be a ProductPropertyView, or this cast throws ClassCastException.
    return new ProductLayoutPropertyViewItemBinding((ProductPropertyView) rootView);
  }
}
