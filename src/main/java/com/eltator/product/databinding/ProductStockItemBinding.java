/*
 * Binds the product_stock_item layout: a ShapeConstraintLayout root with a ShapeableImageView,
 * five text views (one of them a ShapeTextView) and a plain View. Both inflate overloads inflate
 * the XML and delegate to bind. bind resolves the seven children in a fixed order and constructs
 * the binding only when all of them exist; the resource name of the first missing ID is passed to
 * Preconditions.fail. Fields are final and never reassigned after construction.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvProductItemcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSku;

  /**
   * Typed as ShapeTextView rather than TextView, so code holding this binding can reach
   * ShapeTextView members without a cast.
   */
  @NonNull
  public final ShapeTextView tvQuantity;

  @NonNull
  public final TextView tvQuantityTitle;

  /**
   * Kept as a plain View. bind assigns it without a cast, so any view type declared under
   * view_stock in the XML is accepted.
   */
  @NonNull
  public final View viewStock;

  private ProductStockItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvProductItemcode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSku,
      @NonNull ShapeTextView tvQuantity, @NonNull TextView tvQuantityTitle, @NonNull View viewStock) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductItemcode = tvProductItemcode;
    this.tvProductName = tvProductName;
    this.tvProductSku = tvProductSku;
    this.tvQuantity = tvQuantity;
    this.tvQuantityTitle = tvQuantityTitle;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. Passing parent to inflate with
   * attachToRoot false still gives the root LayoutParams matching the parent's type.
   */
  @NonNull
  public static ProductStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStockItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. With tv_product_name and view_stock both absent,
    // control breaks at tv_product_name, and view_stock is never searched.
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_itemcode;
      TextView tvProductItemcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductItemcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_sku;
      TextView tvProductSku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSku == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      ShapeTextView tvQuantity = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      TextView tvQuantityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.view_stock;
      // No cast is needed here, because findChildViewById already returns a View.
      View viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }

      return new ProductStockItemBinding((ShapeConstraintLayout) rootView, ivProduct,
          tvProductItemcode, tvProductName, tvProductSku, tvQuantity, tvQuantityTitle, viewStock);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
