/*
 * Binds the customer_item_customer_info_address tree, a ShapeConstraintLayout root with seven
 * required children: three TextViews, an AutoInputView, a RecyclerView, a
 * CircularLoadingProgressBar and a plain View. inflate creates the tree and passes it to bind,
 * which looks up each id in a fixed order and constructs the binding only after all seven are
 * found. Any missing id stops the lookups and is reported by resource name. The binding only
 * stores references; it configures none of the views.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemCustomerInfoAddressBinding implements ViewBinding {
  /**
   * Root cast from the bound view, so the layout must use ShapeConstraintLayout or a subclass as
   * its root.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView customerInfoAddressAddBtn;

  /**
   * Custom AutoInputView; the cast in bind requires the view at this id to be that class or a
   * subclass.
   */
  @NonNull
  public final AutoInputView customerInfoAddressAi;

  @NonNull
  public final RecyclerView customerInfoAddressRv;

  @NonNull
  public final TextView customerInfoAddressSeeMoreBtn;

  @NonNull
  public final CircularLoadingProgressBar customerInfoAddressSeeMoreLoadingPb;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv1;

  private CustomerItemCustomerInfoAddressBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView customerInfoAddressAddBtn, @NonNull AutoInputView customerInfoAddressAi,
      @NonNull RecyclerView customerInfoAddressRv, @NonNull TextView customerInfoAddressSeeMoreBtn,
      @NonNull CircularLoadingProgressBar customerInfoAddressSeeMoreLoadingPb, @NonNull View line1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.customerInfoAddressAddBtn = customerInfoAddressAddBtn;
    this.customerInfoAddressAi = customerInfoAddressAi;
    this.customerInfoAddressRv = customerInfoAddressRv;
    this.customerInfoAddressSeeMoreBtn = customerInfoAddressSeeMoreBtn;
    this.customerInfoAddressSeeMoreLoadingPb = customerInfoAddressSeeMoreLoadingPb;
    this.line1 = line1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attachToRoot false; when attachToParent is true
    // the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.customer_item_customer_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // Seven lookups run in order and the first null ends them: if the add button and
      // AutoInputView are found but the RecyclerView is not, id is R.id.customer_info_address_rv
      // at the break and that name is reported.
      id = R.id.customer_info_address_add_btn;
      TextView customerInfoAddressAddBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAddressAddBtn == null) {
        break missingId;
      }

      id = R.id.customer_info_address_ai;
      AutoInputView customerInfoAddressAi = (AutoInputView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoAddressAi == null) {
        break missingId;
      }

      id = R.id.customer_info_address_rv;
      RecyclerView customerInfoAddressRv = (RecyclerView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoAddressRv == null) {
        break missingId;
      }

      id = R.id.customer_info_address_see_more_btn;
      TextView customerInfoAddressSeeMoreBtn = (TextView) ViewBindings.findChildViewById(rootView,
          id);
      if (customerInfoAddressSeeMoreBtn == null) {
        break missingId;
      }

      // Casts to custom views like this one fail with ClassCastException, not with the missing-id
      // report, when the id exists on a different widget type.
      id = R.id.customer_info_address_see_more_loading_pb;
      CircularLoadingProgressBar customerInfoAddressSeeMoreLoadingPb =
          (CircularLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAddressSeeMoreLoadingPb == null) {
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

      // Reached only when all seven lookups returned non-null; the root cast is done here, after
      // the children.
      return new CustomerItemCustomerInfoAddressBinding((ShapeConstraintLayout) rootView,
          customerInfoAddressAddBtn, customerInfoAddressAi, customerInfoAddressRv,
          customerInfoAddressSeeMoreBtn, customerInfoAddressSeeMoreLoadingPb, line1, tv1);
    }
    // Names the id held at the break through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
