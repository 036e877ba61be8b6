/*
 * Gives typed, final references to the fourteen child views of the product_stock_detail_info
 * layout and to its ShapeConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * every child by resource ID in a fixed order and calls the private constructor only once all of
 * them are found. The first ID that is absent is turned into its resource name and passed to
 * Preconditions.fail. An instance holds nothing beyond these view references, so one instance
 * matches one inflated view tree.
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

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.product.ui.view.ProductInfoEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with its concrete
   * ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CommonSwitch cbFollowStock;

  @NonNull
  public final CommonSwitch cbOverSell;

  @NonNull
  public final ConstraintLayout clFollowStock;

  @NonNull
  public final ConstraintLayout clLocationName;

  @NonNull
  public final ImageView ivGoto;

  /**
   * The barcode and SKU rows use the custom ProductInfoEditView, so bind casts the found views to
   * that class. If the layout declares these IDs on another view type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProductInfoEditView productBarcode;

  @NonNull
  public final ProductInfoEditView productSkuNo;

  @NonNull
  public final TextView tvDisableFollowStock;

  @NonNull
  public final TextView tvFollowStock;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvOverSell;

  @NonNull
  public final TextView tvTitle;

  private ProductStockDetailInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CommonSwitch cbFollowStock, @NonNull CommonSwitch cbOverSell,
      @NonNull ConstraintLayout clFollowStock, @NonNull ConstraintLayout clLocationName,
      @NonNull ImageView ivGoto, @NonNull ProductInfoEditView productBarcode,
      @NonNull ProductInfoEditView productSkuNo, @NonNull TextView tvDisableFollowStock,
      @NonNull TextView tvFollowStock, @NonNull TextView tvHistory, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationType, @NonNull TextView tvOverSell, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFollowStock = cbFollowStock;
    this.cbOverSell = cbOverSell;
    this.clFollowStock = clFollowStock;
    this.clLocationName = clLocationName;
    this.ivGoto = ivGoto;
    this.productBarcode = productBarcode;
    this.productSkuNo = productSkuNo;
    this.tvDisableFollowStock = tvDisableFollowStock;
    this.tvFollowStock = tvFollowStock;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvLocationType = tvLocationType;
    this.tvOverSell = tvOverSell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type without adding the view. The add happens on the next lines only when requested, and
    // then parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.product_stock_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStockDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to one shared error path. id is assigned
    // before each lookup, so after a break it holds exactly the ID that was missing. Example: if
    // cb_follow_stock resolves but cb_over_sell does not, id equals R.id.cb_over_sell when control
    // leaves the block.
    missingId: {
      id = R.id.cb_follow_stock;
      CommonSwitch cbFollowStock = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (cbFollowStock == null) {
        break missingId;
      }

      id = R.id.cb_over_sell;
      CommonSwitch cbOverSell = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (cbOverSell == null) {
        break missingId;
      }

      id = R.id.cl_follow_stock;
      ConstraintLayout clFollowStock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFollowStock == null) {
        break missingId;
      }

      id = R.id.cl_location_name;
      ConstraintLayout clLocationName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationName == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.product_barcode;
      ProductInfoEditView productBarcode = (ProductInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (productBarcode == null) {
        break missingId;
      }

      id = R.id.product_sku_no;
      ProductInfoEditView productSkuNo = (ProductInfoEditView) ViewBindings.findChildViewById(rootView, id);
      if (productSkuNo == null) {
        break missingId;
      }

      id = R.id.tv_disable_follow_stock;
      TextView tvDisableFollowStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisableFollowStock == null) {
        break missingId;
      }

      id = R.id.tv_follow_stock;
      TextView tvFollowStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStock == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_type;
      TextView tvLocationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tv_over_sell;
      TextView tvOverSell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what the @NonNull
      // constructor parameters rely on.
      return new ProductStockDetailInfoBinding((ShapeConstraintLayout) rootView, cbFollowStock,
          cbOverSell, clFollowStock, clLocationName, ivGoto, productBarcode, productSkuNo,
          tvDisableFollowStock, tvFollowStock, tvHistory, tvLocation, tvLocationType, tvOverSell,
          tvTitle);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/cb_over_sell. If several IDs are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally; bind then yields null, and inflate
    // passes that result straight through.
    return null;
  }
}
