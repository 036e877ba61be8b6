/*
 * Binds the customer_activity_group_detail layout, whose root is a single FrameLayout. bind does
 * no child lookup: flContainer is the root view itself, so getRoot() and flContainer return the
 * same object.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CustomerActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private CustomerActivityGroupDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerActivityGroupDetailBinding bind(@NonNull View rootView) {
    // A null root is reported through Preconditions.fail with the text "rootView" instead of
    // reaching the casts below.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // This cast requires the root to be a FrameLayout; any other type throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new CustomerActivityGroupDetailBinding((FrameLayout) rootView, flContainer);
  }
}
