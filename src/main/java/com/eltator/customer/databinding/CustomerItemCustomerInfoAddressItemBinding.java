/*
 * Binds the customer_item_customer_info_address_item tree: a ConstraintLayout root with two
 * required TextViews. Either inflate overload creates the tree and calls bind, which finds both
 * TextViews by id and builds the binding, or reports the first missing id.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerItemCustomerInfoAddressItemBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind by a cast, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerAddressTv;

  @NonNull
  public final TextView customerNamePhoneTv;

  private CustomerItemCustomerInfoAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerAddressTv, @NonNull TextView customerNamePhoneTv) {
    this.rootView = rootView;
    this.customerAddressTv = customerAddressTv;
    this.customerNamePhoneTv = customerNamePhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate; the root gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params come from it but the tree is attached only through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_item_customer_info_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemCustomerInfoAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error report below as soon as a view is missing.
    int id;
    missingId: {
      // customer_address_tv is checked first, so if both TextViews are missing the report names
      // R.id.customer_address_tv, not the second id.
      id = R.id.customer_address_tv;
      TextView customerAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTv == null) {
        break missingId;
      }

      id = R.id.customer_name_phone_tv;
      TextView customerNamePhoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerNamePhoneTv == null) {
        break missingId;
      }

      return new CustomerItemCustomerInfoAddressItemBinding((ConstraintLayout) rootView,
          customerAddressTv, customerNamePhoneTv);
    }
    // Converts the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
