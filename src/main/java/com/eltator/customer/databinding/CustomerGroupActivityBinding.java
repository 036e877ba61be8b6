/*
 * Binds the group activity layout, whose root is a single FrameLayout used as a container. No
 * child is looked up: bind casts the root and stores it both as the root and as flContainer, so
 * the two fields are the same object. The inflate overloads inflate the layout and pass its root
 * to bind.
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

@SuppressWarnings("all")
public final class CustomerGroupActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private CustomerGroupActivityBinding(@NonNull FrameLayout rootView,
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
  public static CustomerGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent only supplies layout parameters; the branch below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupActivityBinding bind(@NonNull View rootView) {
    // Only a null root takes this path; the message is the parameter name, since there is no child
    // id to report here.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The root must be a FrameLayout or the cast throws ClassCastException; the same reference is
    // then passed for both constructor arguments.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new CustomerGroupActivityBinding(flContainer, flContainer);
  }
}
