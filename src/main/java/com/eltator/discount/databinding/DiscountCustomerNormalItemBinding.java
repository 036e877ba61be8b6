/*
 * Binds the discount_customer_normal_item layout, which has the same shape as the customer
 * last-item binding. It has a FrameLayout root with one required customerLayout child, exposed as
 * a SelectCustomerIbItemBinding. Only the layout resource that inflate loads differs, so both
 * classes give callers the same nested fields.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;
import com.eltator.customer.api.databinding.SelectCustomerIbItemBinding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCustomerNormalItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SelectCustomerIbItemBinding customerLayout;

  private DiscountCustomerNormalItemBinding(FrameLayout rootView,
      SelectCustomerIbItemBinding customerLayout) {
    this.rootView = rootView;
    this.customerLayout = customerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerNormalItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerNormalItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a parent only contributes LayoutParams; the root joins the parent
    // only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_customer_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, and the child must exist somewhere under it, not be the root
   * itself.
   */
  public static DiscountCustomerNormalItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customerLayout;
      View customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }
      // The nested binding resolves the children of customerLayout, so any inner lookup failure
      // comes from SelectCustomerIbItemBinding.bind.
      SelectCustomerIbItemBinding binding_customerLayout = SelectCustomerIbItemBinding.bind(customerLayout);

      return new DiscountCustomerNormalItemBinding((FrameLayout) rootView, binding_customerLayout);
    }
    // At this point id is R.id.customerLayout, and the message names it in full resource form.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
