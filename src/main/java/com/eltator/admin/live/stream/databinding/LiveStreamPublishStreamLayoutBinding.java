/*
 * Wraps the publish stream layout, binding only its ConstraintLayout root with no child fields.
 * inflate builds the layout and passes the root to bind, which checks the root for null instead of
 * looking up any children.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamPublishStreamLayoutBinding implements ViewBinding {
  /**
   * The sole state; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  private LiveStreamPublishStreamLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveStreamPublishStreamLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamPublishStreamLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_publish_stream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamPublishStreamLayoutBinding bind(View rootView) {
    // With no children to find, the only check is on the root itself; a null root goes to
    // Errors.fail with the text rootView.
    if (rootView == null) {
      Errors.fail("rootView");
      return null;
    }

    // Non-null roots are cast to ConstraintLayout; a root of another type throws
    // ClassCastException.
    return new LiveStreamPublishStreamLayoutBinding((ConstraintLayout) rootView);
  }
}
