/*
 * Binds the mobile live activity layout, whose ConstraintLayout root holds a FrameLayout container
 * and a plain navigation placeholder view. Instances come from inflate, which builds the layout
 * and delegates to bind, or from bind on an existing root. bind checks both children in order and
 * reports the first absent one through Errors.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMobileLiveActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up under the ID fragment_Live, whose mixed case must match the layout exactly.
   */
  public final FrameLayout fragmentLive;

  /**
   * Plain View, so no cast is applied after the lookup.
   */
  public final View viewNaviPlaceholder;

  private LiveStreamMobileLiveActivityBinding(ConstraintLayout rootView,
      FrameLayout fragmentLive, View viewNaviPlaceholder) {
    this.rootView = rootView;
    this.fragmentLive = fragmentLive;
    this.viewNaviPlaceholder = viewNaviPlaceholder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveStreamMobileLiveActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMobileLiveActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_mobile_live_activity, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMobileLiveActivityBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. If fragmentLive is found but the placeholder is not, id is
    // R.id.view_navi_placeholder when the error path runs.
    missingId: {
      id = R.id.fragment_Live;
      FrameLayout fragmentLive = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_Live);
      if (fragmentLive == null) {
        break missingId;
      }

      id = R.id.view_navi_placeholder;
      View viewNaviPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_navi_placeholder);
      if (viewNaviPlaceholder == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LiveStreamMobileLiveActivityBinding((ConstraintLayout) rootView, fragmentLive,
          viewNaviPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if Errors.fail does not end the call.
    return null;
  }
}
