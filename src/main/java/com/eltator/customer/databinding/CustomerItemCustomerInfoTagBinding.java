/*
 * Holds typed references to the views of the customer_item_customer_info_tag layout, whose root is
 * a ShapeConstraintLayout. Both inflate overloads end in the three-argument one, which inflates
 * the layout and hands the new root to bind. bind can also be called on its own for a root that is
 * already inflated. It looks up eight child views by ID in a fixed order and builds the binding
 * only when every one is found; the first missing one stops the search and is reported through
 * Preconditions.fail. The private constructor sets each reference once, and callers then read the
 * public fields directly.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;
import com.eltator.common.ui.constraint.ConstraintFlowLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerItemCustomerInfoTagBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete
   * ShapeConstraintLayout type rather than as a plain View.
   */
  private final ShapeConstraintLayout rootView;
  public final TextView customerInfoTagAddBtn;
  public final ShapeTextView customerInfoTagCount;
  public final ConstraintFlowLayout customerInfoTagFl;
  public final Group customerInfoTagRvGroup;
  public final TextView customerInfoTagSeeMoreBtn;
  public final CircularLoadingProgressBar customerInfoTagSeeMoreLoadingPb;
  /**
   * Declared as a plain View, so bind stores whatever view carries the line1 ID without a cast.
   */
  public final View line1;
  public final TextView tv1;

  private CustomerItemCustomerInfoTagBinding(ShapeConstraintLayout rootView, TextView customerInfoTagAddBtn,
      ShapeTextView customerInfoTagCount, ConstraintFlowLayout customerInfoTagFl, Group customerInfoTagRvGroup,
      TextView customerInfoTagSeeMoreBtn, CircularLoadingProgressBar customerInfoTagSeeMoreLoadingPb, View line1,
      TextView tv1) {
    this.rootView = rootView;
    this.customerInfoTagAddBtn = customerInfoTagAddBtn;
    this.customerInfoTagCount = customerInfoTagCount;
    this.customerInfoTagFl = customerInfoTagFl;
    this.customerInfoTagRvGroup = customerInfoTagRvGroup;
    this.customerInfoTagSeeMoreBtn = customerInfoTagSeeMoreBtn;
    this.customerInfoTagSeeMoreLoadingPb = customerInfoTagSeeMoreLoadingPb;
    this.line1 = line1;
    this.tv1 = tv1;
  }

@Override
public ShapeConstraintLayout getRoot() {
  return rootView;
}

public static CustomerItemCustomerInfoTagBinding inflate(LayoutInflater inflater) {
  // A null parent means the root's layout_ attributes are not resolved against any parent, and
  // nothing is attached.
  return inflate(inflater, null, false);
}

public static CustomerItemCustomerInfoTagBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The parent is passed so it can supply LayoutParams for the root, but attach is forced to
  // false. When the inflater attaches, it returns the parent instead of the layout root, and bind
  // must receive the layout root.
  View root = inflater.inflate(R.layout.customer_item_customer_info_tag, parent, false);
  if (attachToParent) {
    // Requires a non-null parent whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

public static CustomerItemCustomerInfoTagBinding bind(View rootView) {
  // Holds the ID of the lookup in progress, so after a break it still names the view that was not
  // found.
  int id;
  // Any null lookup breaks out of this labelled block; the block can only be left early by a
  // break, because its last statement returns.
  missingId: {
    id = R.id.customer_info_tag_add_btn;
    // Lookups run in this order, so if several views are missing, only the first one in this
    // sequence is reported.
    TextView customerInfoTagAddBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagAddBtn == null) {
      break missingId;
    }

    id = R.id.customer_info_tag_count;
    ShapeTextView customerInfoTagCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagCount == null) {
      break missingId;
    }

    id = R.id.customer_info_tag_fl;
    ConstraintFlowLayout customerInfoTagFl = (ConstraintFlowLayout) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagFl == null) {
      break missingId;
    }

    id = R.id.customer_info_tag_rv_group;
    Group customerInfoTagRvGroup = (Group) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagRvGroup == null) {
      break missingId;
    }

    id = R.id.customer_info_tag_see_more_btn;
    TextView customerInfoTagSeeMoreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagSeeMoreBtn == null) {
      break missingId;
    }

    id = R.id.customer_info_tag_see_more_loading_pb;
    CircularLoadingProgressBar customerInfoTagSeeMoreLoadingPb =
        (CircularLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (customerInfoTagSeeMoreLoadingPb == null) {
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

    // The cast requires the inflated root to be a ShapeConstraintLayout; any other root type
    // raises ClassCastException here instead of a missing-ID report.
    return new CustomerItemCustomerInfoTagBinding((ShapeConstraintLayout) rootView,
        customerInfoTagAddBtn, customerInfoTagCount, customerInfoTagFl, customerInfoTagRvGroup,
        customerInfoTagSeeMoreBtn, customerInfoTagSeeMoreLoadingPb, line1, tv1);
  }
  // getResourceName yields the full package:type/entry form. For example, if the count view is
  // absent, id is still R.id.customer_info_tag_count, and the message ends in
  // id/customer_info_tag_count.
  String missingId = rootView.getResources().getResourceName(id);
  Preconditions.fail("Missing required view with ID: ".concat(missingId));
  return null;
}
}
