/*
 * Wraps the inflated customer_activity_customer_info layout, whose root is a ConstraintLayout, and
 * exposes five of its child views as typed fields. Both inflate overloads lead to bind, which
 * looks up each child by resource id and builds the binding only when every lookup succeeds. The
 * fields are final and set once in the private constructor, so callers get an instance only
 * through inflate or bind.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerActivityCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout customerFlContainer;

  @NonNull
  public final RecyclerView customerInfoRv;

  @NonNull
  public final SimpleStateLayout customerInfoSsl;

  @NonNull
  public final AppCompatImageView icMore;

  @NonNull
  public final CommonTitleBar titleBar;

  private CustomerActivityCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout customerFlContainer, @NonNull RecyclerView customerInfoRv,
      @NonNull SimpleStateLayout customerInfoSsl, @NonNull AppCompatImageView icMore,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.customerFlContainer = customerFlContainer;
    this.customerInfoRv = customerInfoRv;
    this.customerInfoSsl = customerInfoSsl;
    this.icMore = icMore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the explicit addView below, which is why false is given here.
    View root = inflater.inflate(R.layout.customer_activity_customer_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerActivityCustomerInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Lookups run in a fixed order, and id always holds the most recent one, so a break names the
    // first absent view. For example, if customer_info_rv is missing, the report names that
    // resource and the customer_info_ssl, ic_more and title_bar lookups never run.
    missingId: {
      id = R.id.customer_flContainer;
      FrameLayout customerFlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerFlContainer == null) {
        break missingId;
      }

      id = R.id.customer_info_rv;
      RecyclerView customerInfoRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoRv == null) {
        break missingId;
      }

      id = R.id.customer_info_ssl;
      SimpleStateLayout customerInfoSsl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoSsl == null) {
        break missingId;
      }

      id = R.id.ic_more;
      AppCompatImageView icMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new CustomerActivityCustomerInfoBinding((ConstraintLayout) rootView, customerFlContainer,
          customerInfoRv, customerInfoSsl, icMore, titleBar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Java requires a value on this path after the failure report, so null is returned here.
    return null;
  }
}
