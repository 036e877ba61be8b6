/*
 * Binds the close icon, list and title of the product_display_stock_dialog layout to typed fields.
 * inflate inflates the layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order, stops at the first absent one and names it through Preconditions.fail. The
 * root is stored twice: privately in rootView_ for getRoot() and publicly as rootView.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDisplayStockDialogBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView_;

  public final AppCompatImageView ivClose;

  public final RecyclerView recyclerview;

  /**
   * Same object as the private rootView_; the two fields differ only in visibility.
   */
  public final ShapeConstraintLayout rootView;

  public final AppCompatTextView tvTitle;

  private ProductDisplayStockDialogBinding(ShapeConstraintLayout rootView_,
      AppCompatImageView ivClose, RecyclerView recyclerview,
      ShapeConstraintLayout rootView, AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  public static ProductDisplayStockDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductDisplayStockDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies its layout parameters;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.product_display_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDisplayStockDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This cast of the root is what the constructor stores in the public rootView field, while
      // the first constructor argument fills rootView_; both are the same view.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductDisplayStockDialogBinding((ShapeConstraintLayout) rootView, ivClose,
          recyclerview, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
