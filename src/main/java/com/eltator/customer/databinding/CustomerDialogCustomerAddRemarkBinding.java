/*
 * Binds the customer_dialog_customer_add_remark layout, a ShapeConstraintLayout root with two
 * ShapeButtons, an ImageView, an EditText and two TextViews. inflate creates the tree and hands
 * the root to bind, which finds all six children by id before calling the private constructor. As
 * a result, a returned instance has every field non-null. If a child is absent, bind stops at the
 * first one and reports its resource name via Preconditions.fail. bind can also wrap a root that
 * was inflated elsewhere.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDialogCustomerAddRemarkBinding implements ViewBinding {
  /**
   * Root typed as a ShapeConstraintLayout, unlike the ShapeLinearLayout roots of the customer
   * detail bindings.
   */
  private final com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView;

  public final com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn;

  public final com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn;

  public final ImageView customerDialogDeleteBtn;

  public final EditText customerDialogRemarkEt;

  public final TextView customerDialogRemarkTv;

  public final TextView customerDialogTitle;

  /**
   * Private, and bind calls it only after every lookup succeeds.
   */
  private CustomerDialogCustomerAddRemarkBinding(
      com.eltator.framework.ui.shapeview.ShapeConstraintLayout rootView,
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn,
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn,
      ImageView customerDialogDeleteBtn, EditText customerDialogRemarkEt,
      TextView customerDialogRemarkTv, TextView customerDialogTitle) {
    this.rootView = rootView;
    this.customerDialogCancelBtn = customerDialogCancelBtn;
    this.customerDialogConfirmBtn = customerDialogConfirmBtn;
    this.customerDialogDeleteBtn = customerDialogDeleteBtn;
    this.customerDialogRemarkEt = customerDialogRemarkEt;
    this.customerDialogRemarkTv = customerDialogRemarkTv;
    this.customerDialogTitle = customerDialogTitle;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, leaving the root detached.
   */
  public static CustomerDialogCustomerAddRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDialogCustomerAddRemarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root that bind needs, while
    // parent only supplies layout params. Attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_dialog_customer_add_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDialogCustomerAddRemarkBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.customer_dialog_cancel_btn;
      // The cast throws ClassCastException if the view at this id is not a ShapeButton. The
      // add-tag binding looks up the same id.
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogCancelBtn = (com.eltator.framework.ui.shapeview.ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_confirm_btn;
      com.eltator.framework.ui.shapeview.ShapeButton customerDialogConfirmBtn = (com.eltator.framework.ui.shapeview.ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_delete_btn;
      ImageView customerDialogDeleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogDeleteBtn == null) {
        break missingId;
      }

      id = R.id.customer_dialog_remark_et;
      EditText customerDialogRemarkEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogRemarkEt == null) {
        break missingId;
      }

      id = R.id.customer_dialog_remark_tv;
      TextView customerDialogRemarkTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogRemarkTv == null) {
        break missingId;
      }

      id = R.id.customer_dialog_title;
      TextView customerDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerDialogTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root of another type throws
      // ClassCastException here.
      return new CustomerDialogCustomerAddRemarkBinding((com.eltator.framework.ui.shapeview.ShapeConstraintLayout) rootView,
          customerDialogCancelBtn, customerDialogConfirmBtn, customerDialogDeleteBtn,
          customerDialogRemarkEt, customerDialogRemarkTv, customerDialogTitle);
    }
    // Reached only via break, so id holds the lookup that failed, e.g.
    // R.id.customer_dialog_remark_et if the EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
