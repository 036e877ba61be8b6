/*
 * Turns the mc2_guest_customer_activity layout into a binding whose only view is its FrameLayout
 * root, exposed both through getRoot and as rootContainer. No child lookup happens, so bind
 * succeeds for any non-null FrameLayout root.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class Mc2GuestCustomerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private Mc2GuestCustomerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2GuestCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2GuestCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_guest_customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2GuestCustomerActivityBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the child-id checks used elsewhere. The null return
    // runs only if throwNullPointer returns normally.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // A root of any other class throws ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new Mc2GuestCustomerActivityBinding((FrameLayout) rootView, rootContainer);
  }
}
