/*
 * Wraps the discount_product_sortation_last_item layout, whose FrameLayout root holds one included
 * product sortation item exposed as a nested ProductSelectSortationItemBinding. Both inflate
 * overloads end in bind, which is the single place where the child is located and checked, so a
 * binding object exists only once that child has been found.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.product.api.databinding.ProductSelectSortationItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountProductSortationLastItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductSelectSortationItemBinding productLayout;

  private DiscountProductSortationLastItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProductSelectSortationItemBinding productLayout) {
    this.rootView = rootView;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductSortationLastItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductSortationLastItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters yet returns the
    // layout's own root, which bind needs. Attaching is done by hand afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_product_sortation_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductSortationLastItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productLayout;
      View productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }
      // The found child is handed to the included layout's own bind, so its inner views are
      // resolved there rather than here.
      ProductSelectSortationItemBinding binding = ProductSelectSortationItemBinding.bind(productLayout);

      return new DiscountProductSortationLastItemBinding((FrameLayout) rootView, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
