/*
 * Gives typed access to the checkbox, image, price, attribute and name views of
 * live_product_select_item, whose root is a LinearLayout rather than a ConstraintLayout. inflate
 * creates the tree and forwards its root to bind, which resolves cb_edit, iv_product, tv_price,
 * tv_product_attr and tv_product_name in that order. The first missing id stops the search and is
 * named in the error. With all five found, the private constructor receives them along with the
 * root cast to LinearLayout.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbEdit;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductName;

  private LiveProductSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbEdit, @NonNull ShapeableImageView ivProduct,
      @NonNull TextView tvPrice, @NonNull TextView tvProductAttr,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cbEdit = cbEdit;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvProductAttr = tvProductAttr;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root is returned and bind can cast it; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_product_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductSelectItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id naming that view. If cb_edit and iv_product exist but
    // tv_price does not, the message names tv_price, and the last two ids are never searched.
    missingId: {
      id = R.id.cb_edit;
      MaterialCheckBox cbEdit = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_edit);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_product);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      TextView tvProductAttr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_attr);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new LiveProductSelectItemBinding((LinearLayout) rootView, cbEdit, ivProduct, tvPrice,
          tvProductAttr, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
