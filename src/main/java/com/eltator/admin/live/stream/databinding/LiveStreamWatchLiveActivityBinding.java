/*
 * Binds the live_stream_watch_live_activity layout to a holder exposing a FrameLayout and a
 * placeholder View under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and delegate to bind. bind checks the two ids in order
 * and either builds the holder or names the first missing id through
 * Preconditions.throwNullPointer.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamWatchLiveActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentWatch;

  /**
   * This field is typed as a plain View, so whatever element carries this id is accepted without a
   * cast.
   */
  @NonNull
  public final View viewNaviPlaceholder;

  /**
   * The constructor is private, so callers get instances only through bind.
   */
  private LiveStreamWatchLiveActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentWatch, @NonNull View viewNaviPlaceholder) {
    this.rootView = rootView;
    this.fragmentWatch = fragmentWatch;
    this.viewNaviPlaceholder = viewNaviPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamWatchLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamWatchLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_stream_watch_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamWatchLiveActivityBinding bind(@NonNull View rootView) {
    int id;
    // fragment_watch is looked up before view_navi_placeholder. id always holds the id being
    // searched at the moment of a break.
    missingId: {
      id = R.id.fragment_watch;
      FrameLayout fragmentWatch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_watch);
      if (fragmentWatch == null) {
        break missingId;
      }

      id = R.id.view_navi_placeholder;
      // This lookup has no cast, so no ClassCastException can come from it; only a null result
      // fails.
      View viewNaviPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_navi_placeholder);
      if (viewNaviPlaceholder == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LiveStreamWatchLiveActivityBinding((ConstraintLayout) rootView, fragmentWatch,
          viewNaviPlaceholder);
    }
    // This is reached only through a break, and the message names the id whose view is missing.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
