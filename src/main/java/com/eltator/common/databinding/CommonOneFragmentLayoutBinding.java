/*
 * Binds a layout whose only referenced view is its FrameLayout root, so no child lookup is needed.
 * The inflate overloads produce that root and pass it to bind. bind checks the root for null, then
 * stores the same FrameLayout as both the root and rootContainer.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CommonOneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  private CommonOneFragmentLayoutBinding(@NonNull FrameLayout rootView,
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
  public static CommonOneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_one_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOneFragmentLayoutBinding bind(@NonNull View rootView) {
    // No id search happens in this bind, because the root itself is the container.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }
    // rootContainer and rootView end up as one object, so changes through either field act on the
    // same view.
    FrameLayout rootContainer = (FrameLayout) rootView;
    return new CommonOneFragmentLayoutBinding((FrameLayout) rootView, rootContainer);
  }
}
