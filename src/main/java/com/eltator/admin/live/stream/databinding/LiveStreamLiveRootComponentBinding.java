/*
 * Inflates the live_stream_live_root_component layout, or wraps an existing view of it, and
 * exposes eleven FrameLayout children as final fields over a ConstraintLayout root. bind looks
 * them up one by one in a fixed order and stops at the first one missing, so a binding exists only
 * when every one of the eleven is present. getRoot returns the ConstraintLayout root.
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

/**
 * Each field is final and set once in the private constructor, so it keeps pointing at the view
 * found during bind; a new view tree needs a new bind.
 */
public final class LiveStreamLiveRootComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFunctionComponent;

  @NonNull
  public final FrameLayout createLive;

  @NonNull
  public final FrameLayout fakeStick;

  @NonNull
  public final FrameLayout fbOrIgLiveComponent;

  @NonNull
  public final FrameLayout liveClosedComponent;

  @NonNull
  public final FrameLayout liveComponent;

  @NonNull
  public final FrameLayout liveScreenComponent;

  @NonNull
  public final FrameLayout reconnectLive;

  @NonNull
  public final FrameLayout stickFrame;

  @NonNull
  public final FrameLayout topFunctionComponent;

  @NonNull
  public final FrameLayout userGuideComponent;

  private LiveStreamLiveRootComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFunctionComponent, @NonNull FrameLayout createLive,
      @NonNull FrameLayout fakeStick, @NonNull FrameLayout fbOrIgLiveComponent,
      @NonNull FrameLayout liveClosedComponent, @NonNull FrameLayout liveComponent,
      @NonNull FrameLayout liveScreenComponent, @NonNull FrameLayout reconnectLive,
      @NonNull FrameLayout stickFrame, @NonNull FrameLayout topFunctionComponent,
      @NonNull FrameLayout userGuideComponent) {
    this.rootView = rootView;
    this.bottomFunctionComponent = bottomFunctionComponent;
    this.createLive = createLive;
    this.fakeStick = fakeStick;
    this.fbOrIgLiveComponent = fbOrIgLiveComponent;
    this.liveClosedComponent = liveClosedComponent;
    this.liveComponent = liveComponent;
    this.liveScreenComponent = liveScreenComponent;
    this.reconnectLive = reconnectLive;
    this.stickFrame = stickFrame;
    this.topFunctionComponent = topFunctionComponent;
    this.userGuideComponent = userGuideComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamLiveRootComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamLiveRootComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached and the caller must add it; with
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.live_stream_live_root_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamLiveRootComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bottom_function_component, create_live, fake_stick,
    // fb_or_ig_live_component, live_closed_component, live_component, live_screen_component,
    // reconnect_live, stick_frame, top_function_component, user_guide_component; a break leaves id
    // at the first absent one, so if for example only stick_frame and user_guide_component are
    // missing, the failure names stick_frame.
    missingId: {
      id = R.id.bottom_function_component;
      // Each lookup is cast straight to FrameLayout, so a child with the right id but another view
      // class throws ClassCastException instead of reaching the missing-id path.
      FrameLayout bottomFunctionComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFunctionComponent == null) {
        break missingId;
      }

      id = R.id.create_live;
      FrameLayout createLive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (createLive == null) {
        break missingId;
      }

      id = R.id.fake_stick;
      FrameLayout fakeStick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakeStick == null) {
        break missingId;
      }

      id = R.id.fb_or_ig_live_component;
      FrameLayout fbOrIgLiveComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fbOrIgLiveComponent == null) {
        break missingId;
      }

      id = R.id.live_closed_component;
      FrameLayout liveClosedComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveClosedComponent == null) {
        break missingId;
      }

      id = R.id.live_component;
      FrameLayout liveComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveComponent == null) {
        break missingId;
      }

      id = R.id.live_screen_component;
      FrameLayout liveScreenComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveScreenComponent == null) {
        break missingId;
      }

      id = R.id.reconnect_live;
      FrameLayout reconnectLive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reconnectLive == null) {
        break missingId;
      }

      id = R.id.stick_frame;
      FrameLayout stickFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickFrame == null) {
        break missingId;
      }

      id = R.id.top_function_component;
      FrameLayout topFunctionComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFunctionComponent == null) {
        break missingId;
      }

      id = R.id.user_guide_component;
      FrameLayout userGuideComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userGuideComponent == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and the fields; the root is
      // cast to ConstraintLayout only after all eleven children are found.
      return new LiveStreamLiveRootComponentBinding((ConstraintLayout) rootView,
          bottomFunctionComponent, createLive, fakeStick, fbOrIgLiveComponent, liveClosedComponent,
          liveComponent, liveScreenComponent, reconnectLive, stickFrame, topFunctionComponent,
          userGuideComponent);
    }
    // getResourceName gives the package:type/entry form of the id; it throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
