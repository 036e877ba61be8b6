/*
 * Binds the product_stock_detail_base_info layout, rooted in a ShapeConstraintLayout, to ten typed
 * fields: two plain views, two EditTexts, an ImageView and five TextViews. inflate inflates the
 * layout and calls bind. bind looks up each child by ID in a fixed order and builds the binding,
 * or reports the first ID it could not find. An instance holds only these references.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockDetailBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * dividerBarcode and dividerSku are kept as plain View, so bind accepts any view class under
   * those IDs without a cast.
   */
  @NonNull
  public final View dividerBarcode;

  @NonNull
  public final View dividerSku;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etSku;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ProductStockDetailBaseInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View dividerBarcode, @NonNull View dividerSku, @NonNull EditText etBarcode,
      @NonNull EditText etSku, @NonNull ImageView ivScan, @NonNull TextView productName,
      @NonNull TextView tvAttribute, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.dividerBarcode = dividerBarcode;
    this.dividerSku = dividerSku;
    this.etBarcode = etBarcode;
    this.etSku = etSku;
    this.ivScan = ivScan;
    this.productName = productName;
    this.tvAttribute = tvAttribute;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_stock_detail_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockDetailBaseInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out to report the first missing ID.
    int id;
    missingId: {
      // If divider_barcode is missing, id keeps R.id.divider_barcode and the remaining nine
      // lookups are skipped.
      id = R.id.divider_barcode;
      View dividerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarcode == null) {
        break missingId;
      }

      id = R.id.divider_sku;
      View dividerSku = ViewBindings.findChildViewById(rootView, id);
      if (dividerSku == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      // When et_barcode exists but is not an EditText, this cast throws ClassCastException rather
      // than producing the missing-ID error.
      EditText etBarcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_sku;
      EditText etSku = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSku == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title, tv_title2 and tv_title3 are three separate IDs, and each needs its own TextView
      // in the layout for bind to succeed.
      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root must itself be a ShapeConstraintLayout, since it is cast here and not looked up.
      return new ProductStockDetailBaseInfoBinding((ShapeConstraintLayout) rootView, dividerBarcode,
          dividerSku, etBarcode, etSku, ivScan, productName, tvAttribute, tvTitle, tvTitle2,
          tvTitle3);
    }
    // Turns the ID left by the failing lookup into its resource name, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
