/*
 * Wraps the root of R.layout.order_fragment_order_backward and binds no child views, so an
 * instance carries only the ConstraintLayout root.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentOrderBackwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderFragmentOrderBackwardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderBackwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderBackwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.order_fragment_order_backward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderBackwardBinding bind(@NonNull View rootView) {
    // With no child lookups, bind checks only that rootView is non-null before the cast. A root
    // that is not a ConstraintLayout still fails at the cast with a ClassCastException.
    if (rootView != null) {
      return new OrderFragmentOrderBackwardBinding((ConstraintLayout) rootView);
    }
    Preconditions.throwNullPointer("rootView");
    return null;
  }
}
