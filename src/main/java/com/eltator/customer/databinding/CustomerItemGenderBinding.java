/*
 * Binds the customer_item_gender layout, a ConstraintLayout root with one image and one text
 * child. inflate produces the root and passes it to bind. bind finds iv1 and tv1 by ID and reuses
 * the root view itself as the root field. A missing child is named through Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerItemGenderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView iv1;
  /**
   * The same object as rootView, so getRoot() and this public field always refer to one
   * ConstraintLayout.
   */
  public final ConstraintLayout root;
  public final TextView tv1;

  private CustomerItemGenderBinding(ConstraintLayout rootView, ImageView iv1, ConstraintLayout root, TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.root = root;
    this.tv1 = tv1;
  }

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static CustomerItemGenderBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static CustomerItemGenderBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Attach is left false so the returned view is the layout root, not the parent; the parent still
  // provides LayoutParams.
  View root = inflater.inflate(R.layout.customer_item_gender, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static CustomerItemGenderBinding bind(View rootView) {
  int id;
  // A null lookup breaks here with id naming that view. If iv1 is missing, the block is left
  // before the root is cast.
  missingId: {
    id = R.id.iv1;
    ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iv1 == null) {
      break missingId;
    }

    // Needs no lookup because it is the inflated root itself; the cast requires that root to be a
    // ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = R.id.tv1;
    TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tv1 == null) {
      break missingId;
    }

    return new CustomerItemGenderBinding((ConstraintLayout) rootView, iv1, root, tv1);
  }
  // Turns the stored ID into its package:type/entry name for the failure message.
  String missingId = rootView.getResources().getResourceName(id);
  Preconditions.fail("Missing required view with ID: ".concat(missingId));
  return null;
}
}
