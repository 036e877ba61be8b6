/*
 * Binds the root and four child views of the mc2_item_catalog_product_list layout to final fields:
 * an image view, a shapeable image, a text view and a McProductPriceAndStockView. Both inflate
 * methods end in bind, and so does any caller that already holds an inflated view. bind looks up
 * each child by ID and builds the instance only once all four are found. getRoot returns the root
 * as the ConstraintLayout that bind cast it to.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.messagecenter2.view.McProductPriceAndStockView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemCatalogProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final McProductPriceAndStockView productPriceStockView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private Mc2ItemCatalogProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull ShapeableImageView ivIcon,
      @NonNull McProductPriceAndStockView productPriceStockView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.productPriceStockView = productPriceStockView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // returned view the item root rather than the parent, and any attaching is done by hand below.
    View view = inflater.inflate(R.layout.mc2_item_catalog_product_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemCatalogProductListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The four lookups run in this order, and id keeps the ID last tried, so a break reports the
    // first absent view. For example, if iv_delete is found but iv_icon is not, the error names
    // iv_icon, and product_price_stock_view and tv_title are never searched.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.product_price_stock_view;
      McProductPriceAndStockView productPriceStockView =
          (McProductPriceAndStockView) ViewBindings.findChildViewById(rootView, id);
      if (productPriceStockView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new Mc2ItemCatalogProductListBinding((ConstraintLayout) rootView, ivDelete, ivIcon,
          productPriceStockView, tvTitle);
    }
    // Turns the int ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
