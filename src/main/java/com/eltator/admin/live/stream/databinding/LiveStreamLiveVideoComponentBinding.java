/*
 * Inflates the live_stream_live_video_component layout, or wraps an existing view of it, and
 * exposes its TextureView plus the root ConstraintLayout twice: privately as rootLayout for
 * getRoot and publicly as the field rootView. bind casts the root first, then requires the
 * textureView child before building the binding.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamLiveVideoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, since bind passes one cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextureView textureView;

  private LiveStreamLiveVideoComponentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextureView textureView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveStreamLiveVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamLiveVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_live_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamLiveVideoComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other lookups this cast comes first, so a root that is not a ConstraintLayout
      // throws ClassCastException even before textureView is searched for.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Both root arguments are the same view, so getRoot and the public rootView field return one
      // instance.
      return new LiveStreamLiveVideoComponentBinding((ConstraintLayout) rootView, rootView_,
          textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
