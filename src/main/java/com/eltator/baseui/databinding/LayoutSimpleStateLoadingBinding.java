/*
 * Wraps the layout_simple_state_loading layout, whose root view is itself the ProgressBar. The
 * binding therefore holds only that root and has no child views to look up. Inflating a new view
 * and binding an existing one both end in bind.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LayoutSimpleStateLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutSimpleStateLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while adding the root to it is left to the
    // explicit call below.
    View root = inflater.inflate(R.layout.layout_simple_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleStateLoadingBinding bind(@NonNull View rootView) {
    // A null root is the only case rejected here; any other view is accepted, and it must be a
    // ProgressBar for the cast below to succeed.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    return new LayoutSimpleStateLoadingBinding((ProgressBar) rootView);
  }
}
