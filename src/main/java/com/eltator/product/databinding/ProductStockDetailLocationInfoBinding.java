/*
 * Binds the product_stock_detail_location_info layout, a ShapeConstraintLayout root holding a
 * RecyclerView and five TextViews. inflate creates the tree and always finishes in bind. bind
 * resolves the six children by ID in declaration order and builds the instance only when none is
 * missing; otherwise the name of the first missing ID goes to Preconditions.fail. All references
 * are final and set once in the private constructor.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductStockDetailLocationInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Looked up by R.id.recyclerview with a lower-case v; resource IDs are case-sensitive, so this
   * is a different ID from R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvEditLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleLocationData;

  private ProductStockDetailLocationInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvEditLocation,
      @NonNull TextView tvLocation1, @NonNull TextView tvLocationTitle, @NonNull TextView tvSale,
      @NonNull TextView tvSaleLocationData) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvEditLocation = tvEditLocation;
    this.tvLocation1 = tvLocation1;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSale = tvSale;
    this.tvSaleLocationData = tvSaleLocationData;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockDetailLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the XML root to ShapeConstraintLayout, so changing the root tag in the layout
    // means changing that cast and the rootView field type as well.
    View root = inflater.inflate(R.layout.product_stock_detail_location_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStockDetailLocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, and a null result breaks out with id still naming
    // that view. Example: a layout lacking tv_sale passes the first four checks and breaks with id
    // == R.id.tv_sale.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_edit_location;
      TextView tvEditLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditLocation == null) {
        break missingId;
      }

      id = R.id.tv_location1;
      TextView tvLocation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_location_data;
      TextView tvSaleLocationData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLocationData == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ShapeConstraintLayout fails here with
      // ClassCastException rather than through the missing-ID path.
      return new ProductStockDetailLocationInfoBinding((ShapeConstraintLayout) rootView,
          recyclerview, tvEditLocation, tvLocation1, tvLocationTitle, tvSale, tvSaleLocationData);
    }
    // Only the first absent ID in lookup order is named in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
