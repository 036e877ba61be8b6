/*
 * Binds the customer_item_customer_info_vip layout, whose root is a FrameLayout, to ten typed
 * child-view references. Inflation goes through the three-argument inflate, which passes the new
 * root to bind. bind resolves each ID in turn and returns a binding only if all ten resolve. The
 * first missing ID is turned into its resource name and passed to Preconditions.fail. The fields
 * are final and public, set once by the private constructor, and getRoot hands back the
 * FrameLayout itself.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerItemCustomerInfoVipBinding implements ViewBinding {
  /**
   * The FrameLayout root. It is only reachable through getRoot, never as a public field.
   */
  private final FrameLayout rootView;
  public final AppCompatImageView customerBirthdayCloseIv;
  public final ShapeTextView customerBirthdayTipTv;
  public final TextView customerInfoVipBirthdayTv;
  public final ShapeButton customerInfoVipCreateBtn;
  public final TextView customerInfoVipEmailTv;
  /**
   * A ConstraintLayout nested under the FrameLayout root, found by ID like the other children
   * rather than taken from the root.
   */
  public final ConstraintLayout customerInfoVipLayout;
  public final TextView customerInfoVipPhoneTv;
  /**
   * Plain View type, so its lookup needs no cast.
   */
  public final View line1;
  public final TextView tv1;
  public final TextView tvEdit;

  private CustomerItemCustomerInfoVipBinding(FrameLayout rootView, AppCompatImageView customerBirthdayCloseIv,
      ShapeTextView customerBirthdayTipTv, TextView customerInfoVipBirthdayTv,
      ShapeButton customerInfoVipCreateBtn, TextView customerInfoVipEmailTv,
      ConstraintLayout customerInfoVipLayout, TextView customerInfoVipPhoneTv, View line1, TextView tv1,
      TextView tvEdit) {
    this.rootView = rootView;
    this.customerBirthdayCloseIv = customerBirthdayCloseIv;
    this.customerBirthdayTipTv = customerBirthdayTipTv;
    this.customerInfoVipBirthdayTv = customerInfoVipBirthdayTv;
    this.customerInfoVipCreateBtn = customerInfoVipCreateBtn;
    this.customerInfoVipEmailTv = customerInfoVipEmailTv;
    this.customerInfoVipLayout = customerInfoVipLayout;
    this.customerInfoVipPhoneTv = customerInfoVipPhoneTv;
    this.line1 = line1;
    this.tv1 = tv1;
    this.tvEdit = tvEdit;
  }

@Override
public FrameLayout getRoot() {
  return rootView;
}

public static CustomerItemCustomerInfoVipBinding inflate(LayoutInflater inflater) {
  // With no parent, the root's layout_ attributes get no parent to resolve against, and the result
  // is left detached.
  return inflate(inflater, null, false);
}

public static CustomerItemCustomerInfoVipBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Inflating with the real parent but attach set to false gives the root proper LayoutParams and
  // still returns the layout root itself, which bind needs. Attaching, when asked for, is done by
  // hand afterwards.
  View root = inflater.inflate(R.layout.customer_item_customer_info_vip, parent, false);
  if (attachToParent) {
    // Throws NullPointerException if attachToParent is true but parent is null, so callers that
    // attach must supply a parent.
    parent.addView(root);
  }
  return bind(root);
}

public static CustomerItemCustomerInfoVipBinding bind(View rootView) {
  // Updated before each lookup so that, after a break, it still identifies the view that came back
  // null.
  int id;
  // Exactly one path leaves this block without a break: the return after all ten lookups succeed.
  missingId: {
    id = R.id.customer_birthday_close_iv;
    // The birthday close icon is checked first; the remaining lookups follow in the order written,
    // and the search stops at the first null.
    AppCompatImageView customerBirthdayCloseIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (customerBirthdayCloseIv == null) {
      break missingId;
    }

    id = R.id.customer_birthday_tip_tv;
    ShapeTextView customerBirthdayTipTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
    if (customerBirthdayTipTv == null) {
      break missingId;
    }

    id = R.id.customer_info_vip_birthday_tv;
    TextView customerInfoVipBirthdayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoVipBirthdayTv == null) {
      break missingId;
    }

    id = R.id.customer_info_vip_create_btn;
    ShapeButton customerInfoVipCreateBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoVipCreateBtn == null) {
      break missingId;
    }

    id = R.id.customer_info_vip_email_tv;
    TextView customerInfoVipEmailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoVipEmailTv == null) {
      break missingId;
    }

    id = R.id.customer_info_vip_layout;
    ConstraintLayout customerInfoVipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoVipLayout == null) {
      break missingId;
    }

    id = R.id.customer_info_vip_phone_tv;
    TextView customerInfoVipPhoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoVipPhoneTv == null) {
      break missingId;
    }

    id = R.id.line1;
    View line1 = ViewBindings.findChildViewById(rootView, id);
    if (line1 == null) {
      break missingId;
    }

    id = R.id.tv1;
    TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tv1 == null) {
      break missingId;
    }

    id = R.id.tv_edit;
    // Last of the ten lookups. If only tv_edit is absent, nine views are found and discarded, and
    // the message names tv_edit.
    TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvEdit == null) {
      break missingId;
    }

    // Casting the root requires the layout's top element to be a FrameLayout; a different root
    // type fails here with ClassCastException.
    return new CustomerItemCustomerInfoVipBinding((FrameLayout) rootView, customerBirthdayCloseIv,
        customerBirthdayTipTv, customerInfoVipBirthdayTv, customerInfoVipCreateBtn,
        customerInfoVipEmailTv, customerInfoVipLayout, customerInfoVipPhoneTv, line1, tv1, tvEdit);
  }
  // getResourceName gives the full package:type/entry string for the stored ID, and that string is
  // appended to the fixed message below.
  String missingId = rootView.getResources().getResourceName(id);
  Preconditions.fail("Missing required view with ID: ".concat(missingId));
  return null;
}
}
