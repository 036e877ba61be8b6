/*
 * Gives typed handles on the customer_detail_information layout: a ShapeLinearLayout root holding
 * four TextViews and three ShapeTextViews. An inflate overload creates the tree and delegates to
 * bind, which resolves the seven children by id in a fixed order and only then builds the instance
 * through the private constructor. The first child that can't be found ends the search, and its
 * resource name goes to Preconditions.fail. A view of the wrong class at a known id throws
 * ClassCastException from the cast.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDetailInformationBinding implements ViewBinding {
  /**
   * Layout root, exposed by getRoot with its ShapeLinearLayout type so callers need no cast.
   */
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;

  public final TextView birthdayTv;

  public final com.eltator.framework.ui.shapeview.ShapeTextView callPhoneTv;

  public final TextView emailTv;

  public final TextView nameTv;

  public final TextView phoneTv;

  public final com.eltator.framework.ui.shapeview.ShapeTextView sendEmailTv;

  public final com.eltator.framework.ui.shapeview.ShapeTextView sendMessageTv;

  private CustomerDetailInformationBinding(
      com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      TextView birthdayTv, com.eltator.framework.ui.shapeview.ShapeTextView callPhoneTv,
      TextView emailTv, TextView nameTv, TextView phoneTv,
      com.eltator.framework.ui.shapeview.ShapeTextView sendEmailTv,
      com.eltator.framework.ui.shapeview.ShapeTextView sendMessageTv) {
    this.rootView = rootView;
    this.birthdayTv = birthdayTv;
    this.callPhoneTv = callPhoneTv;
    this.emailTv = emailTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.sendEmailTv = sendEmailTv;
    this.sendMessageTv = sendMessageTv;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params from any
   * container.
   */
  public static CustomerDetailInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDetailInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the root, not parent, while parent still
    // lends its layout params. Adding the root afterward keeps that result, and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDetailInformationBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.birthdayTv;
      TextView birthdayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.callPhoneTv;
      // The view at callPhoneTv must be a ShapeTextView; a plain TextView there is found by the
      // lookup but throws ClassCastException at this cast.
      com.eltator.framework.ui.shapeview.ShapeTextView callPhoneTv = (com.eltator.framework.ui.shapeview.ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.sendEmailTv;
      com.eltator.framework.ui.shapeview.ShapeTextView sendEmailTv = (com.eltator.framework.ui.shapeview.ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailTv == null) {
        break missingId;
      }

      id = R.id.sendMessageTv;
      com.eltator.framework.ui.shapeview.ShapeTextView sendMessageTv = (com.eltator.framework.ui.shapeview.ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTv == null) {
        break missingId;
      }

      return new CustomerDetailInformationBinding((com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView, birthdayTv,
          callPhoneTv, emailTv, nameTv, phoneTv, sendEmailTv, sendMessageTv);
    }
    // Only a break reaches this line, so id names the lookup that came back null, such as
    // R.id.emailTv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if Preconditions.fail does not throw.
    return null;
  }
}
