/*
 * Binds layout order_item_order_detail_head, whose ConstraintLayout root contains a description
 * TextView, an id TextView and a ConstraintFlowLayout. Both inflate overloads end in bind. bind
 * looks these views up by id in that order and stops at the first missing one to report its
 * resource name. Otherwise it wraps all three with the root.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.constraint.ConstraintFlowLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDetailHeadDesc;

  @NonNull
  public final TextView orderDetailHeadId;

  /**
   * Typed as ConstraintFlowLayout from com.eltator.common.ui.constraint, so the view at
   * order_state_flow must be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final ConstraintFlowLayout orderStateFlow;

  private OrderItemOrderDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDetailHeadDesc, @NonNull TextView orderDetailHeadId,
      @NonNull ConstraintFlowLayout orderStateFlow) {
    this.rootView = rootView;
    this.orderDetailHeadDesc = orderDetailHeadDesc;
    this.orderDetailHeadId = orderDetailHeadId;
    this.orderStateFlow = orderStateFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.order_item_order_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailHeadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_head_desc;
      TextView orderDetailHeadDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailHeadDesc == null) {
        break missingId;
      }

      id = R.id.order_detail_head_id;
      TextView orderDetailHeadId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailHeadId == null) {
        break missingId;
      }

      id = R.id.order_state_flow;
      ConstraintFlowLayout orderStateFlow = (ConstraintFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderStateFlow == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned views, and the root must be a
      // ConstraintLayout for this cast.
      return new OrderItemOrderDetailHeadBinding((ConstraintLayout) rootView, orderDetailHeadDesc,
          orderDetailHeadId, orderStateFlow);
    }
    // If both head TextViews are missing, order_detail_head_desc is reported, since it is checked
    // first.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
