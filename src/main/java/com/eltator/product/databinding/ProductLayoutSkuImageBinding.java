/*
 * Binds the product_layout_sku_image layout to typed references: either inflate overload builds
 * the view tree and passes its root to bind, which finds a checkbox and an image by id and wraps
 * them with the root in an immutable holder. Both paths end in the same lookup, so a layout
 * lacking either id fails the same way however the holder is obtained.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductLayoutSkuImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final ShapeableImageView ivImage;

  private ProductLayoutSkuImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutSkuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutSkuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params; attaching
    // happens explicitly below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_layout_sku_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutSkuImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; for example,
    // if cb_select is found but iv_image is not, the message names iv_image.
    missingId: {
      id = R.id.cb_select;
      MaterialCheckBox cbSelect = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails.
      return new ProductLayoutSkuImageBinding((ConstraintLayout) rootView, cbSelect, ivImage);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, and the return null below runs only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
