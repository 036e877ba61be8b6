/*
 * Binds the common_fragment_container layout, whose only bound view is its SimpleStateLayout root.
 * bind performs no child lookup: the root itself becomes both rootView and fragmentContainer.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CommonFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final SimpleStateLayout rootView;

  @NonNull
  public final SimpleStateLayout fragmentContainer;

  private CommonFragmentContainerBinding(@NonNull SimpleStateLayout rootView,
      @NonNull SimpleStateLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public SimpleStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the SimpleStateLayout itself; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentContainerBinding bind(@NonNull View rootView) {
    // A null root is reported with the message rootView; the return null is reached only if that
    // call returns normally.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The root is the container, so both fields refer to the same object, and a root of any other
    // type fails this cast.
    SimpleStateLayout fragmentContainer = (SimpleStateLayout) rootView;

    return new CommonFragmentContainerBinding((SimpleStateLayout) rootView, fragmentContainer);
  }
}
