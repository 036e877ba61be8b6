/*
 * Binds the home_layout_popup_menu layout, which exposes nothing but its FrameLayout root. inflate
 * hands the inflated view to bind, which checks for null and then wraps the root.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class HomeLayoutPopupMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeLayoutPopupMenuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutPopupMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // With no children to look up, binding is just this cast, which throws ClassCastException if
    // the root is not a FrameLayout.
    return new HomeLayoutPopupMenuBinding((FrameLayout) rootView);
  }
}
