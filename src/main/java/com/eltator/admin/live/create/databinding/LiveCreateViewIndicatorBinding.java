/*
 * Wraps the live_create_view_indicator layout, which exposes no child views, so the binding keeps
 * only a root. inflate adds the layout into the given parent and binds that parent, so the parent
 * is the root returned by getRoot.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateViewIndicatorBinding implements ViewBinding {
  private final View rootView;

  private LiveCreateViewIndicatorBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LiveCreateViewIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The layout goes straight into parent, so parent becomes the root. Inflating into the same
    // parent again adds another copy.
    inflater.inflate(R.layout.live_create_view_indicator, parent);
    return bind(parent);
  }

  /**
   * Needs no id lookups. Only a null rootView is rejected, through Preconditions.throwNullPointer
   * with the name rootView.
   */
  public static LiveCreateViewIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new LiveCreateViewIndicatorBinding(rootView);
  }
}
