/*
 * Binds the customer_detail_order layout: a ShapeLinearLayout root with three TextViews and a
 * RecyclerView. inflate builds the tree and calls bind, which fetches the four children by id and
 * constructs the instance only after all are found. Otherwise the first missing id is reported
 * through Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerDetailOrderBinding implements ViewBinding {
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;

  public final TextView createOrder;

  public final RecyclerView customerOrderList;

  public final TextView tvLookMore;

  public final TextView tvNoData;

  private CustomerDetailOrderBinding(
      com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      TextView createOrder, RecyclerView customerOrderList,
      TextView tvLookMore, TextView tvNoData) {
    this.rootView = rootView;
    this.createOrder = createOrder;
    this.customerOrderList = customerOrderList;
    this.tvLookMore = tvLookMore;
    this.tvNoData = tvNoData;
  }

  @Override
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the result is a detached root.
   */
  public static CustomerDetailOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerDetailOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root. The manual addView below
    // attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.customer_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerDetailOrderBinding bind(View rootView) {
    // Looks up every required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.create_order;
      TextView createOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

      id = R.id.customer_order_list;
      // Only the reference is captured; no adapter or layout manager is set here.
      RecyclerView customerOrderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customerOrderList == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new CustomerDetailOrderBinding((com.eltator.framework.ui.shapeview.ShapeLinearLayout) rootView, createOrder,
          customerOrderList, tvLookMore, tvNoData);
    }
    // id is the one whose lookup failed, for example R.id.tv_no_data if just that view is missing;
    // lookups after a failed one never run.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
