/*
 * Gives typed access to the eight bound views of R.layout.order_fragment_fulfillment_request under
 * its ConstraintLayout root, among them a RecyclerView, a SimpleStateLayout, a CommonTitleBar and
 * a ShapeTextView. The inflate overloads create the view tree and route it through bind, which
 * checks each id in turn and is the only caller of the private constructor. A returned instance
 * holds eight non-null view references plus the root. All fields are final, so they stay tied to
 * the tree given to bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentFulfillmentRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSendEmail;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout orderFulfillmentRequestBottom;

  @NonNull
  public final TextView orderFulfillmentRequestNotifyCb;

  @NonNull
  public final RecyclerView orderFulfillmentRequestRv;

  @NonNull
  public final SimpleStateLayout orderFulfillmentRequestSsl;

  @NonNull
  public final ShapeTextView orderFulfillmentRequestSubmitBtn;

  @NonNull
  public final CommonTitleBar orderFulfillmentRequestToolbar;

  /**
   * Parameter order matches the order in which bind looks the views up and the order of the
   * fields. bind passes its locals by position, so reordering one list without the other could
   * swap views of the same type, such as rootView and clSendEmail, which are both
   * ConstraintLayout, and still compile.
   */
  private OrderFragmentFulfillmentRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSendEmail, @NonNull ImageView ivCheck,
      @NonNull LinearLayout orderFulfillmentRequestBottom,
      @NonNull TextView orderFulfillmentRequestNotifyCb,
      @NonNull RecyclerView orderFulfillmentRequestRv,
      @NonNull SimpleStateLayout orderFulfillmentRequestSsl,
      @NonNull ShapeTextView orderFulfillmentRequestSubmitBtn,
      @NonNull CommonTitleBar orderFulfillmentRequestToolbar) {
    this.rootView = rootView;
    this.clSendEmail = clSendEmail;
    this.ivCheck = ivCheck;
    this.orderFulfillmentRequestBottom = orderFulfillmentRequestBottom;
    this.orderFulfillmentRequestNotifyCb = orderFulfillmentRequestNotifyCb;
    this.orderFulfillmentRequestRv = orderFulfillmentRequestRv;
    this.orderFulfillmentRequestSsl = orderFulfillmentRequestSsl;
    this.orderFulfillmentRequestSubmitBtn = orderFulfillmentRequestSubmitBtn;
    this.orderFulfillmentRequestToolbar = orderFulfillmentRequestToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentFulfillmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFulfillmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's own root even when a parent is
    // supplied. In that case parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.order_fragment_fulfillment_request, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFulfillmentRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With eight lookups in sequence, a layout lacking only R.id.order_fulfillment_request_toolbar
    // runs the first seven successfully and then breaks with id set to the toolbar's id. The views
    // already found are dropped.
    missingId: {
      id = R.id.cl_send_email;
      // findChildViewById is generic, so the type comes from this local. A view of another class
      // under R.id.cl_send_email throws ClassCastException here instead of yielding null.
      ConstraintLayout clSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (clSendEmail == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_bottom;
      LinearLayout orderFulfillmentRequestBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestBottom == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_notify_cb;
      TextView orderFulfillmentRequestNotifyCb = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestNotifyCb == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_rv;
      RecyclerView orderFulfillmentRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestRv == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_ssl;
      SimpleStateLayout orderFulfillmentRequestSsl = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestSsl == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_submit_btn;
      ShapeTextView orderFulfillmentRequestSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestSubmitBtn == null) {
        break missingId;
      }

      id = R.id.order_fulfillment_request_toolbar;
      CommonTitleBar orderFulfillmentRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderFulfillmentRequestToolbar == null) {
        break missingId;
      }

      return new OrderFragmentFulfillmentRequestBinding((ConstraintLayout) rootView, clSendEmail,
          ivCheck, orderFulfillmentRequestBottom, orderFulfillmentRequestNotifyCb,
          orderFulfillmentRequestRv, orderFulfillmentRequestSsl, orderFulfillmentRequestSubmitBtn,
          orderFulfillmentRequestToolbar);
    }
    // The id's package:type/entry name is appended to the fixed prefix to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
