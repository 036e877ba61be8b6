/*
 * Binds the order_dialog_order_state layout to typed fields: a ConstraintLayout root holding a
 * cancel TextView and a ShapeLinearLayout. inflate passes the new root to bind. bind looks up the
 * two ids in order and either builds the binding or reports the first id it could not find.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogOrderStateBinding implements ViewBinding {
  
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
  /**
   * Set once by the private constructor, and only after bind has found both views, so neither
   * field is null on a returned binding.
   */
  @NonNull
  public final TextView orderDialogOrderStateBtnCancel;
  
  @NonNull
  public final com.eltator.framework.ui.shapeview.ShapeLinearLayout orderDialogOrderStateLl;
  
  private OrderDialogOrderStateBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView orderDialogOrderStateBtnCancel,
      @NonNull com.eltator.framework.ui.shapeview.ShapeLinearLayout orderDialogOrderStateLl) {
    this.rootView = rootView;
    this.orderDialogOrderStateBtnCancel = orderDialogOrderStateBtnCancel;
    this.orderDialogOrderStateLl = orderDialogOrderStateLl;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_dialog_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the cancel view is missing, the ShapeLinearLayout is never looked up and only
      // order_dialog_order_state_btn_cancel is reported.
      id = R.id.order_dialog_order_state_btn_cancel;
      TextView orderDialogOrderStateBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderStateBtnCancel == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_state_ll;
      com.eltator.framework.ui.shapeview.ShapeLinearLayout orderDialogOrderStateLl = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderStateLl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when both children
      // were found.
      return new OrderDialogOrderStateBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          orderDialogOrderStateBtnCancel, orderDialogOrderStateLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
