/*
 * Wraps the discount_product_sortation_normal_item layout in the same shape as the last-item
 * variant: a FrameLayout root whose only required child, productLayout, is an included product
 * sortation item bound through ProductSelectSortationItemBinding. inflate builds the view tree and
 * delegates to bind, which resolves the child and either returns the binding or reports the
 * missing ID.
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

public final class DiscountProductSortationNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductSelectSortationItemBinding productLayout;

  private DiscountProductSortationNormalItemBinding(@NonNull FrameLayout rootView,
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
  public static DiscountProductSortationNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductSortationNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_product_sortation_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountProductSortationNormalItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets a failed lookup jump straight to the error path with id still holding
    // the resource that was absent.
    missingId: {
      id = R.id.productLayout;
      View productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }
      ProductSelectSortationItemBinding binding = ProductSelectSortationItemBinding.bind(productLayout);

      // The cast assumes the layout's root is a FrameLayout; any other view type passed to bind
      // fails with ClassCastException.
      return new DiscountProductSortationNormalItemBinding((FrameLayout) rootView, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
