/*
 * Binds the product_edit_stock_dialog layout to typed public fields, including before and after
 * stock values, a ThousandNumberEditView, an error text, a final value and a finish text. inflate
 * inflates the layout against an optional parent and passes the root to bind. bind looks up
 * seventeen children by id in a fixed order. It stops at the first one not found and reports its
 * resource name through Preconditions.fail. Only when every lookup succeeds is the root cast and
 * the binding built, and getRoot() returns that ShapeConstraintLayout.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.view.ThousandNumberEditView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductEditStockDialogBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so bind finds them and checks them for null like any
   * other child.
   */
  public final Guideline centerLine;

  public final Guideline centerLine2;

  public final ShapeView changeStockMask;

  public final ConstraintLayout clChangeStock;

  public final ShapeView editStockMask;

  /**
   * teAfterStock is the only ThousandNumberEditView in this binding; teBeforeStock, despite the
   * similar prefix, is typed as a plain TextView.
   */
  public final ThousandNumberEditView teAfterStock;

  public final TextView teBeforeStock;

  public final TextView tvAfterStock;

  public final TextView tvBeforeStock;

  public final TextView tvChangeStock;

  public final TextView tvEditStock;

  public final TextView tvError;

  public final TextView tvFinalStockTitle;

  public final TextView tvFinalValue;

  public final TextView tvFinish;

  public final TextView tvTitle;

  public final View underline2;

  private ProductEditStockDialogBinding(ShapeConstraintLayout rootView,
      Guideline centerLine, Guideline centerLine2,
      ShapeView changeStockMask, ConstraintLayout clChangeStock,
      ShapeView editStockMask, ThousandNumberEditView teAfterStock,
      TextView teBeforeStock, TextView tvAfterStock,
      TextView tvBeforeStock, TextView tvChangeStock,
      TextView tvEditStock, TextView tvError, TextView tvFinalStockTitle,
      TextView tvFinalValue, TextView tvFinish, TextView tvTitle,
      View underline2) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerLine2 = centerLine2;
    this.changeStockMask = changeStockMask;
    this.clChangeStock = clChangeStock;
    this.editStockMask = editStockMask;
    this.teAfterStock = teAfterStock;
    this.teBeforeStock = teBeforeStock;
    this.tvAfterStock = tvAfterStock;
    this.tvBeforeStock = tvBeforeStock;
    this.tvChangeStock = tvChangeStock;
    this.tvEditStock = tvEditStock;
    this.tvError = tvError;
    this.tvFinalStockTitle = tvFinalStockTitle;
    this.tvFinalValue = tvFinalValue;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.underline2 = underline2;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductEditStockDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductEditStockDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below with addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.product_edit_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductEditStockDialogBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after a break it is the one that
    // failed. In a layout missing only tv_error, the report names tv_error and the later ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.center_line;
      // A view found under this id but of another class throws ClassCastException from the cast,
      // before the null check is reached.
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_line2;
      Guideline centerLine2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine2 == null) {
        break missingId;
      }

      id = R.id.change_stock_mask;
      ShapeView changeStockMask = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (changeStockMask == null) {
        break missingId;
      }

      id = R.id.cl_change_stock;
      ConstraintLayout clChangeStock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChangeStock == null) {
        break missingId;
      }

      id = R.id.edit_stock_mask;
      ShapeView editStockMask = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (editStockMask == null) {
        break missingId;
      }

      id = R.id.te_after_stock;
      ThousandNumberEditView teAfterStock = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (teAfterStock == null) {
        break missingId;
      }

      id = R.id.te_before_stock;
      TextView teBeforeStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teBeforeStock == null) {
        break missingId;
      }

      id = R.id.tv_after_stock;
      TextView tvAfterStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAfterStock == null) {
        break missingId;
      }

      id = R.id.tv_before_stock;
      TextView tvBeforeStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeStock == null) {
        break missingId;
      }

      id = R.id.tv_change_stock;
      TextView tvChangeStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStock == null) {
        break missingId;
      }

      id = R.id.tv_edit_stock;
      TextView tvEditStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditStock == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_final_stock_title;
      TextView tvFinalStockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinalStockTitle == null) {
        break missingId;
      }

      id = R.id.tv_final_value;
      TextView tvFinalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinalValue == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // underline2 is bound as a plain View, so any view class under this id is accepted.
      id = R.id.underline2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root of another type fails here
      // with ClassCastException.
      return new ProductEditStockDialogBinding((ShapeConstraintLayout) rootView, centerLine,
          centerLine2, changeStockMask, clChangeStock, editStockMask, teAfterStock, teBeforeStock,
          tvAfterStock, tvBeforeStock, tvChangeStock, tvEditStock, tvError, tvFinalStockTitle,
          tvFinalValue, tvFinish, tvTitle, underline2);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // declared in resources rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
