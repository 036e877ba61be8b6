/*
 * Inflates the live_stream_ig_or_fb_watching_component layout, or wraps an existing view of it,
 * and holds its ShapeButton and content TextView as final fields. Each inflate overload funnels
 * into bind, which must find both children before the constructor runs; otherwise the missing id's
 * resource name is passed to Preconditions.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamIgOrFbWatchingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnIgFb;

  @NonNull
  public final TextView contentIgFb;

  private LiveStreamIgOrFbWatchingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnIgFb, @NonNull TextView contentIgFb) {
    this.rootView = rootView;
    this.btnIgFb = btnIgFb;
    this.contentIgFb = contentIgFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamIgOrFbWatchingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamIgOrFbWatchingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling addView separately, rather than inflating with attachToRoot true, keeps root as the
    // inflated layout root instead of parent, so bind receives the view it casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.live_stream_ig_or_fb_watching_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamIgOrFbWatchingComponentBinding bind(@NonNull View rootView) {
    int id;
    // btn_ig_fb is checked before content_ig_fb, so if both are absent the failure names
    // btn_ig_fb.
    missingId: {
      id = R.id.btn_ig_fb;
      ShapeButton btnIgFb = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnIgFb == null) {
        break missingId;
      }

      id = R.id.content_ig_fb;
      TextView contentIgFb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentIgFb == null) {
        break missingId;
      }

      return new LiveStreamIgOrFbWatchingComponentBinding((ConstraintLayout) rootView, btnIgFb,
          contentIgFb);
    }
    // getResourceName resolves the id to its full package:type/entry name; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
