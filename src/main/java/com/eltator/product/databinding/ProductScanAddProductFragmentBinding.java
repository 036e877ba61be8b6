/*
 * Binds the product_scan_add_product_fragment layout: a barcode scan view, a custom scan view, a
 * shaped frame container, a tip text, a title bar and a cover view, under a ConstraintLayout root.
 * Either inflate overload creates the tree and passes its root to bind, which finds all six
 * children by id in a fixed order and builds the holder only if none is missing. Two of the fields
 * are typed as plain View and are not cast, so those ids may sit on any widget; the other four
 * must match the declared classes.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;
import com.eltator.scankit.view.BarcodeScanView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductScanAddProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The scanning widget comes from the scankit package; this holder only keeps the reference and
   * starts or stops nothing.
   */
  @NonNull
  public final BarcodeScanView barcodeScanView;

  @NonNull
  public final View customScanViewId;

  /**
   * A ShapeFrameLayout slot in the layout; the binding only exposes it and places nothing inside
   * it.
   */
  @NonNull
  public final ShapeFrameLayout fcStockFragment;

  @NonNull
  public final AppCompatTextView scanTip;

  @NonNull
  public final CommonTitleBar scanTitleBar;

  @NonNull
  public final View viewCover;

  private ProductScanAddProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeScanView barcodeScanView, @NonNull View customScanViewId,
      @NonNull ShapeFrameLayout fcStockFragment, @NonNull AppCompatTextView scanTip,
      @NonNull CommonTitleBar scanTitleBar, @NonNull View viewCover) {
    this.rootView = rootView;
    this.barcodeScanView = barcodeScanView;
    this.customScanViewId = customScanViewId;
    this.fcStockFragment = fcStockFragment;
    this.scanTip = scanTip;
    this.scanTitleBar = scanTitleBar;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductScanAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to resolve against, so this form
    // suits roots that a fragment or dialog sizes itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductScanAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the parent only shapes layout params; attaching is done
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.product_scan_add_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductScanAddProductFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the written order; id is assigned before each so a break leaves the failing
    // one. If barcodeScanView and customScanViewId resolve but fc_stock_fragment does not, the
    // message names fc_stock_fragment and the last three are skipped.
    missingId: {
      id = R.id.barcodeScanView;
      // findChildViewById searches beneath rootView, not the root itself, so none of these ids may
      // be placed on the root element.
      BarcodeScanView barcodeScanView = (BarcodeScanView) ViewBindings.findChildViewById(rootView, R.id.barcodeScanView);
      if (barcodeScanView == null) {
        break missingId;
      }

      id = R.id.customScanViewId;
      // Kept as plain View with no cast, so the layout may use any view type for this id.
      View customScanViewId = ViewBindings.findChildViewById(rootView, R.id.customScanViewId);
      if (customScanViewId == null) {
        break missingId;
      }

      id = R.id.fc_stock_fragment;
      ShapeFrameLayout fcStockFragment = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, R.id.fc_stock_fragment);
      if (fcStockFragment == null) {
        break missingId;
      }

      id = R.id.scan_tip;
      AppCompatTextView scanTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scan_tip);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.scan_title_bar;
      CommonTitleBar scanTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.scan_title_bar);
      if (scanTitleBar == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // Also left as plain View, so only the id's presence is checked.
      View viewCover = ViewBindings.findChildViewById(rootView, R.id.view_cover);
      if (viewCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProductScanAddProductFragmentBinding((ConstraintLayout) rootView, barcodeScanView,
          customScanViewId, fcStockFragment, scanTip, scanTitleBar, viewCover);
    }
    // Reached only by a break; the resource name of id goes into the message, and return null runs
    // only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
