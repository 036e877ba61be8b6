/*
 * Binds the discount_customer_last_item layout, a FrameLayout with one required child,
 * customerLayout. That child is exposed as a nested SelectCustomerIbItemBinding rather than as a
 * raw view. inflate builds the tree and calls bind, which finds the child and hands it to the
 * nested class's own bind.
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

public final class DiscountCustomerLastItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SelectCustomerIbItemBinding customerLayout;

  private DiscountCustomerLastItemBinding(FrameLayout rootView,
      SelectCustomerIbItemBinding customerLayout) {
    this.rootView = rootView;
    this.customerLayout = customerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerLastItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerLastItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; the root is attached afterwards, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_customer_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountCustomerLastItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customerLayout;
      // The lookup is kept as a plain View because its children are resolved by the nested
      // binding, not here.
      View customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }
      // Lookups inside customerLayout happen in SelectCustomerIbItemBinding.bind, so a missing
      // inner view is reported there.
      SelectCustomerIbItemBinding binding_customerLayout = SelectCustomerIbItemBinding.bind(customerLayout);

      return new DiscountCustomerLastItemBinding((FrameLayout) rootView, binding_customerLayout);
    }
    // The message carries the resource name of R.id.customerLayout, the only id this bind checks.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
