/*
 * Binds order_item_order_product_pic, a layout that consists of a single ShapeableImageView, to a
 * binding object. There are no children to look up: bind only checks that a view was given, then
 * uses that same view for both the root and orderProductPicIv.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderProductPicBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView orderProductPicIv;

  private OrderItemOrderProductPicBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView orderProductPicIv) {
    this.rootView = rootView;
    this.orderProductPicIv = orderProductPicIv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderProductPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_product_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderProductPicBinding bind(@NonNull View rootView) {
    // Unlike the id checks in the other bindings, the only failure here is a null view, which is
    // reported under the name rootView.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // The cast throws ClassCastException if the view is not a ShapeableImageView.
    ShapeableImageView orderProductPicIv = (ShapeableImageView) rootView;
    return new OrderItemOrderProductPicBinding((ShapeableImageView) rootView, orderProductPicIv);
  }
}
