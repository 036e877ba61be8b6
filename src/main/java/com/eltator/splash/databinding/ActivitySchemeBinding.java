/*
 * Binds a layout whose only kept view is its root ConstraintLayout, so no child lookups are
 * needed. inflate() inflates without attaching, optionally adds the root to the parent, then
 * bind() checks for null and wraps the root.
 */
package com.eltator.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ActivitySchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySchemeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View rootView) {
    // A null root goes to Preconditions.throwNullPointer with the name "rootView" instead of being
    // wrapped.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivitySchemeBinding((ConstraintLayout) rootView);
  }
}
