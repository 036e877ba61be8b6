/*
 * Binds the product_stock_detail_fragment layout, rooted in a ConstraintLayout, to six typed
 * views: a StockBaseView, a StockLocationInfo, a StockInfoView, a NestedScrollView, a StateLayout
 * and a title bar. inflate inflates the layout and passes the root to bind. bind looks the views
 * up by ID in a fixed order and either builds the binding or reports the first missing ID.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.baseui.view.StateLayout;
import com.eltator.product.ui.stock.detail.StockBaseView;
import com.eltator.product.ui.stock.detail.StockInfoView;
import com.eltator.product.ui.stock.detail.StockLocationInfo;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and fixed when bind runs; calling bind on another root creates a new binding
 * rather than updating this one.
 */
public final class ProductStockDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StockBaseView baseInfo;

  @NonNull
  public final StockLocationInfo locationInfo;

  @NonNull
  public final StockInfoView mainInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * This is com.eltator.baseui.view.CommonTitleBar. It is a different class from the
   * com.eltator.common.ui.CommonTitleBar used by ProductSkuFragmentBinding. The layout's
   * title_bar must be the baseui class, or the cast in bind fails.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The constructor is private, so instances only come from bind, and only after all six lookups
   * have succeeded.
   */
  private ProductStockDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StockBaseView baseInfo, @NonNull StockLocationInfo locationInfo,
      @NonNull StockInfoView mainInfo, @NonNull NestedScrollView scroll,
      @NonNull StateLayout stateLayout, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.locationInfo = locationInfo;
    this.mainInfo = mainInfo;
    this.scroll = scroll;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_stock_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockDetailFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out to report the first missing ID.
    int id;
    missingId: {
      // base_info is looked up first, so if it and later views are all missing, only base_info is
      // named in the error.
      id = R.id.base_info;
      StockBaseView baseInfo = (StockBaseView) ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.location_info;
      StockLocationInfo locationInfo = (StockLocationInfo) ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.main_info;
      StockInfoView mainInfo = (StockInfoView) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll view need not be a direct child of the root, because findChildViewById searches
      // the subtree under each child of the root.
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException for a root that
      // is not one.
      return new ProductStockDetailFragmentBinding((ConstraintLayout) rootView, baseInfo,
          locationInfo, mainInfo, scroll, stateLayout, titleBar);
    }
    // id holds the first ID that failed, and getResourceName converts it into the name used in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
