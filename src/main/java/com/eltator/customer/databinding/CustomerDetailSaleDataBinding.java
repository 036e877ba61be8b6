/*
 * Binds the customer_detail_sale_data layout, a ShapeLinearLayout root holding TextViews and a
 * Guideline. The inflate overloads create the tree and pass its root to bind, which resolves each
 * child by id in field order. bind reuses the root itself for sellData and constructs the instance
 * only after every lookup succeeds. Otherwise the first absent id is turned into its resource name
 * and given to Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDetailSaleDataBinding implements ViewBinding {
  /**
   * Same object as sellData; getRoot returns it with its concrete type.
   */
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;

  public final TextView containImportOrderTv;

  public final TextView containImportPriceTv;

  /**
   * A ConstraintLayout guideline, bound as a child view even though it only positions other views.
   */
  public final Guideline guidelineCenter;

  public final TextView saleDataAverage;

  public final TextView saleDataCost;

  public final TextView saleDataOrder;

  /**
   * Aliases rootView rather than naming a separate child.
   */
  public final com.eltator.framework.ui.shapeview.ShapeLinearLayout sellData;

  public final TextView tvOrder;

  public final TextView tvPrice;

  private CustomerDetailSaleDataBinding(
      com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      TextView containImportOrderTv, TextView containImportPriceTv,
      Guideline guidelineCenter, TextView saleDataAverage,
      TextView saleDataCost, TextView saleDataOrder,
      com.eltator.framework.ui.shapeview.ShapeLinearLayout sellData, TextView tvOrder,
      TextView tvPrice) {
    this.rootView = rootView;
    this.containImportOrderTv = containImportOrderTv;
    this.containImportPriceTv = containImportPriceTv;
    this.guidelineCenter = guidelineCenter;
    this.saleDataAverage = saleDataAverage;
    this.saleDataCost = saleDataCost;
    this.saleDataOrder = saleDataOrder;
    this.sellData = sellData;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static CustomerDetailSaleDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDetailSaleDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not parent. The addView below
    // attaches it when requested and fails if parent is null in that case.
    View root = inflater.inflate(R.layout.customer_detail_sale_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDetailSaleDataBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.contain_import_order_tv;
      TextView containImportOrderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (containImportOrderTv == null) {
        break missingId;
      }

      id = R.id.containImportPriceTv;
      TextView containImportPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (containImportPriceTv == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // The cast requires a Guideline at this id; any other view type throws ClassCastException
      // before the null check.
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.sale_data_average;
      TextView saleDataAverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleDataAverage == null) {
        break missingId;
      }

      id = R.id.sale_data_cost;
      TextView saleDataCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleDataCost == null) {
        break missingId;
      }

      id = R.id.sale_data_order;
      TextView saleDataOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saleDataOrder == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because the search covers only the root's
      // children. Its position among the lookups does not affect which missing id is reported.
      com.eltator.framework.ui.shapeview.ShapeLinearLayout sellData = (com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView;

      id = R.id.tv_order;
      TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new CustomerDetailSaleDataBinding((com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView,
          containImportOrderTv, containImportPriceTv, guidelineCenter, saleDataAverage, saleDataCost,
          saleDataOrder, sellData, tvOrder, tvPrice);
    }
    // id still names the lookup that returned null; if both tv_order and tv_price are missing,
    // only tv_order is reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
