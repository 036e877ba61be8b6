/*
 * Wraps the customer_detail_address layout, whose root is a ShapeLinearLayout, in an object with
 * one typed field per required child. Both inflate overloads build the view tree and hand its root
 * to bind, which looks up each child by id, casts it and passes them all to the private
 * constructor. bind can also wrap a tree inflated elsewhere. The root doubles as llAddress, so
 * getRoot and that field return one object. A missing child stops bind at the first absent id,
 * which is reported through Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDetailAddressBinding implements ViewBinding {
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;

  public final TextView addAddressTv;

  /**
   * Holds the root view itself, not a separate child, so changes made through it also show through
   * getRoot().
   */
  public final com.eltator.framework.ui.shapeview.ShapeLinearLayout llAddress;

  public final LinearLayout llFirstAddress;

  public final TextView tvAddress;

  public final TextView tvCompany;

  public final TextView tvLookMore;

  public final TextView tvNamePhone;

  public final TextView tvNoAddress;

  /**
   * Private, so bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private CustomerDetailAddressBinding(
      com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      TextView addAddressTv, com.eltator.framework.ui.shapeview.ShapeLinearLayout llAddress,
      LinearLayout llFirstAddress, TextView tvAddress,
      TextView tvCompany, TextView tvLookMore, TextView tvNamePhone,
      TextView tvNoAddress) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.llAddress = llAddress;
    this.llFirstAddress = llFirstAddress;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvLookMore = tvLookMore;
    this.tvNamePhone = tvNamePhone;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static CustomerDetailAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attach stays false so
    // the returned view is the layout root rather than the parent, and the root is added below
    // instead. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDetailAddressBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.addAddressTv;
      TextView addAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAddressTv == null) {
        break missingId;
      }

      // Not searched for, because the id lookups cover rootView's children; the root is cast
      // directly and throws ClassCastException if the layout root changes type.
      com.eltator.framework.ui.shapeview.ShapeLinearLayout llAddress = (com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView;

      id = R.id.ll_first_address;
      LinearLayout llFirstAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      return new CustomerDetailAddressBinding((com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView, addAddressTv, llAddress,
          llFirstAddress, tvAddress, tvCompany, tvLookMore, tvNamePhone, tvNoAddress);
    }
    // id still holds the failed lookup, e.g. R.id.tv_address if that view is absent, and is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
