/*
 * Binds the five child views of the product_sku_item layout, rooted in a ConstraintLayout, to
 * typed final fields. The inflate overloads inflate the layout and call bind. bind finds arrow,
 * sku_img, sku_inventory_tv, sku_name_tv and sku_price_tv in that order. It then either builds the
 * binding or reports the first ID it could not find.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ShapeableImageView skuImg;

  @NonNull
  public final TextView skuInventoryTv;

  @NonNull
  public final TextView skuNameTv;

  @NonNull
  public final TextView skuPriceTv;

  /**
   * The constructor is private, so bind is the only way to build an instance, and only after all
   * five lookups have returned non-null views.
   */
  private ProductSkuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ShapeableImageView skuImg, @NonNull TextView skuInventoryTv,
      @NonNull TextView skuNameTv, @NonNull TextView skuPriceTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.skuImg = skuImg;
    this.skuInventoryTv = skuInventoryTv;
    this.skuNameTv = skuNameTv;
    this.skuPriceTv = skuPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkuItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out to report the first missing ID.
    int id;
    missingId: {
      // If arrow is missing, id stays R.id.arrow and the remaining four lookups never run.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ShapeableImageView skuImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (skuImg == null) {
        break missingId;
      }

      id = R.id.sku_inventory_tv;
      TextView skuInventoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuInventoryTv == null) {
        break missingId;
      }

      id = R.id.sku_name_tv;
      TextView skuNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      id = R.id.sku_price_tv;
      TextView skuPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skuPriceTv == null) {
        break missingId;
      }

      // This cast requires the bound root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ProductSkuItemBinding((ConstraintLayout) rootView, arrow, skuImg, skuInventoryTv,
          skuNameTv, skuPriceTv);
    }
    // Looks up the resource name of whichever ID the lookups stopped on, so the message names the
    // view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
