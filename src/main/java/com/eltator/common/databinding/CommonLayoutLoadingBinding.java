/*
 * Binds the common_layout_loading layout, whose whole content is one CircularLoadingProgressBar.
 * bind has no children to find, so the same view serves as both the root and ivImage.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  private final CircularLoadingProgressBar rootView;

  public final CircularLoadingProgressBar ivImage;

  private CommonLayoutLoadingBinding(CircularLoadingProgressBar rootView,
      CircularLoadingProgressBar ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public CircularLoadingProgressBar getRoot() {
    return rootView;
  }

  public static CommonLayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutLoadingBinding bind(View rootView) {
    // There are no child lookups here, so the root is checked for null explicitly. A null root is
    // reported through Preconditions.failNull, and null is returned if that call returns.
    if (rootView == null) {
      Preconditions.failNull("rootView");
      return null;
    }

    // A root of any other type throws ClassCastException here.
    CircularLoadingProgressBar ivImage = (CircularLoadingProgressBar) rootView;

    return new CommonLayoutLoadingBinding((CircularLoadingProgressBar) rootView, ivImage);
  }
}
