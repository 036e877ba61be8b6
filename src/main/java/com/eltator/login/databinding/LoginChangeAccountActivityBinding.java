/*
 * Wraps the login_change_account_activity layout, whose root is itself the single FrameLayout
 * container, so getRoot and flRootContainer give the same object. inflate builds the layout, and
 * bind wraps its root without any child lookup.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LoginChangeAccountActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Root View {@link R#id fl_root_container}
   */
  public final FrameLayout flRootContainer;

  private LoginChangeAccountActivityBinding(FrameLayout rootView, FrameLayout flRootContainer) {
    this.rootView = rootView;
    this.flRootContainer = flRootContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChangeAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_change_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChangeAccountActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flRootContainer = (FrameLayout) rootView;

    return new LoginChangeAccountActivityBinding((FrameLayout) rootView, flRootContainer);
  }
}
