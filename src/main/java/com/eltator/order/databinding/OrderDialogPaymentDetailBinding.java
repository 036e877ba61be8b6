/*
 * Binds the order_dialog_payment_detail layout, rooted in a ShapeConstraintLayout, to a
 * RecyclerView and four AppCompatTextViews. The inflate overloads create the tree and pass its
 * root to bind, which may also be called on an existing tree. bind checks rv_content, tv_complete,
 * tv_left, tv_total and tv_total_amount in that order. It builds the binding only when all five
 * exist; otherwise the resource name of the first missing id is reported through Errors.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogPaymentDetailBinding implements ViewBinding {
  
  /**
   * Only reachable through getRoot, which returns it as a ShapeConstraintLayout.
   */
  @NonNull
  private final com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView;
  
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvComplete;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotal;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotalAmount;
  
  private OrderDialogPaymentDetailBinding(
      @NonNull com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvContent,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvComplete,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLeft,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTotal,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public com.eltator.framework.ui.shapeview.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.order_dialog_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogPaymentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both rv_content and tv_total missing, rv_content is
      // reported.
      id = R.id.rv_content;
      androidx.recyclerview.widget.RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      androidx.appcompat.widget.AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      androidx.appcompat.widget.AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_total;
      androidx.appcompat.widget.AppCompatTextView tvTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      // tv_total_amount is checked last, so it is reported only when the other four were all
      // found.
      androidx.appcompat.widget.AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Each argument is non-null here because every null check above ends in a break.
      return new OrderDialogPaymentDetailBinding((ShapeConstraintLayout) rootView, rvContent,
          tvComplete, tvLeft, tvTotal, tvTotalAmount);
    }
    // id still holds the failed lookup; getResourceName gives package:id/name, so the message ends
    // in, for example, id/tv_total_amount.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
