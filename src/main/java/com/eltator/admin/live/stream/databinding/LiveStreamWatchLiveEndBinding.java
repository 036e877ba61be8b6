/*
 * Binds the live_stream_watch_live_end layout, with a ConstraintLayout root, to its two required
 * ImageViews. Either inflate overload inflates the layout detached, optionally adds it to a
 * parent, and then calls bind. bind looks the views up in order and builds the holder, or stops at
 * the first missing one and reports its id through Preconditions.throwNullPointer.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamWatchLiveEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSadFace;

  /**
   * The constructor is private, so both fields are guaranteed non-null by bind's checks.
   */
  private LiveStreamWatchLiveEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSadFace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSadFace = ivSadFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamWatchLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamWatchLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_watch_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamWatchLiveEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is searched first, so if both views are missing, the error names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sad_face;
      // Reaching this lookup means iv_close was found, and a null here leaves id equal to
      // R.id.iv_sad_face.
      ImageView ivSadFace = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sad_face);
      if (ivSadFace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top element is another
      // type.
      return new LiveStreamWatchLiveEndBinding((ConstraintLayout) rootView, ivClose, ivSadFace);
    }
    // This runs only after a break; getResourceName expands the int id into its resource name.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
