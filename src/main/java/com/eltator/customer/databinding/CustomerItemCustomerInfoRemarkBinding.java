/*
 * Binds the customer_item_customer_info_remark tree: a ShapeConstraintLayout root with nine
 * required children, among them a RecyclerView, a ConstraintLayout Group, a ShapeTextView and a
 * LinearLayout. inflate creates the tree and passes it to bind, which resolves the ids in a fixed
 * order and constructs the binding only after all nine are found. The first missing id ends the
 * lookups and is reported by resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemCustomerInfoRemarkBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView customerInfoRemarkAddBtn;

  @NonNull
  public final ShapeTextView customerInfoRemarkCount;

  @NonNull
  public final RecyclerView customerInfoRemarkRv;

  /**
   * A ConstraintLayout Group holds the ids of other views in the same ConstraintLayout and applies
   * its own visibility and elevation to each of them, so hiding it hides those views together.
   */
  @NonNull
  public final Group customerInfoRemarkRvGroup;

  @NonNull
  public final TextView customerInfoRemarkSeeAllBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv1;

  /**
   * tv1Layout and tv1 are looked up by separate ids, so each must carry its own id in the layout.
   */
  @NonNull
  public final LinearLayout tv1Layout;

  private CustomerItemCustomerInfoRemarkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView customerInfoRemarkAddBtn, @NonNull ShapeTextView customerInfoRemarkCount,
      @NonNull RecyclerView customerInfoRemarkRv, @NonNull Group customerInfoRemarkRvGroup,
      @NonNull TextView customerInfoRemarkSeeAllBtn, @NonNull View line1, @NonNull TextView tv1,
      @NonNull LinearLayout tv1Layout) {
    this.rootView = rootView;
    this.customerInfoRemarkAddBtn = customerInfoRemarkAddBtn;
    this.customerInfoRemarkCount = customerInfoRemarkCount;
    this.customerInfoRemarkRv = customerInfoRemarkRv;
    this.customerInfoRemarkRvGroup = customerInfoRemarkRvGroup;
    this.customerInfoRemarkSeeAllBtn = customerInfoRemarkSeeAllBtn;
    this.line1 = line1;
    this.tv1 = tv1;
    this.tv1Layout = tv1Layout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemCustomerInfoRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemCustomerInfoRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params with attachToRoot false; attachToParent true adds the
    // root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_item_customer_info_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemCustomerInfoRemarkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // Nine lookups run in order: if the first eight are found but tv1Layout is not, id equals
      // R.id.tv1Layout at the break and that name is reported.
      id = R.id.customer_info_remark_add_btn;
      TextView customerInfoRemarkAddBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoRemarkAddBtn == null) {
        break missingId;
      }

      id = R.id.customer_info_remark_count;
      ShapeTextView customerInfoRemarkCount = (ShapeTextView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoRemarkCount == null) {
        break missingId;
      }

      id = R.id.customer_info_remark_rv;
      RecyclerView customerInfoRemarkRv = (RecyclerView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoRemarkRv == null) {
        break missingId;
      }

      // Group is itself a View, so it is found by id like any other child.
      id = R.id.customer_info_remark_rv_group;
      Group customerInfoRemarkRvGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoRemarkRvGroup == null) {
        break missingId;
      }

      id = R.id.customer_info_remark_see_all_btn;
      TextView customerInfoRemarkSeeAllBtn = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoRemarkSeeAllBtn == null) {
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

      id = R.id.tv1Layout;
      LinearLayout tv1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tv1Layout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast happens after the
      // children are found.
      return new CustomerItemCustomerInfoRemarkBinding((ShapeConstraintLayout) rootView,
          customerInfoRemarkAddBtn, customerInfoRemarkCount, customerInfoRemarkRv,
          customerInfoRemarkRvGroup, customerInfoRemarkSeeAllBtn, line1, tv1, tv1Layout);
    }
    // getResourceName turns the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
