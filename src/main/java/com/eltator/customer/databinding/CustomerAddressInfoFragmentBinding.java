/*
 * Binds customer_address_info_fragment, which exposes no child views; the binding holds only its
 * LinearLayout root. bind does no lookups, so its only checks are the null root test and the cast.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CustomerAddressInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomerAddressInfoFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAddressInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddressInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.customer_address_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddressInfoFragmentBinding bind(@NonNull View rootView) {
    // A null root goes to Preconditions.fail with the text "rootView" before any cast is tried.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new CustomerAddressInfoFragmentBinding((LinearLayout) rootView);
  }
}
