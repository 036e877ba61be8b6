/*
 * Inflates the live_stream_marquee_and_information_card_component layout, or wraps an existing
 * view of it, and exposes its editView FrameLayout over a ConstraintLayout root. bind must find
 * editView before the constructor runs; otherwise the id's resource name is sent to
 * Preconditions.fail.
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

public final class LiveStreamMarqueeAndInformationCardComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editView;

  private LiveStreamMarqueeAndInformationCardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamMarqueeAndInformationCardComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamMarqueeAndInformationCardComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_marquee_and_information_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamMarqueeAndInformationCardComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editView;
      // A child with the editView id that is not a FrameLayout throws ClassCastException here
      // rather than reaching the missing-id path.
      FrameLayout editView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Only after editView is found is the root cast to ConstraintLayout, so a wrong root type
      // fails here.
      return new LiveStreamMarqueeAndInformationCardComponentBinding((ConstraintLayout) rootView,
          editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
