/*
 * Binds the live_stream_watch_live_root_component layout to typed fields for a Guideline and six
 * FrameLayouts under a ConstraintLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind looks up all seven ids in a fixed
 * sequence and constructs the holder only when each one resolves. The first missing id ends the
 * sequence, and its resource name goes to Preconditions.throwNullPointer. As a result, a returned
 * holder always has every field set.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamWatchLiveRootComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is exposed alongside the six FrameLayout fields, so callers can reach it as a
   * typed field.
   */
  @NonNull
  public final Guideline barGuideLine;

  @NonNull
  public final FrameLayout bottomFunctionComponent;

  @NonNull
  public final FrameLayout igFbWatchLiveComponent;

  @NonNull
  public final FrameLayout liveEndComponent;

  @NonNull
  public final FrameLayout liveScreenComponent;

  @NonNull
  public final FrameLayout topFunctionComponent;

  @NonNull
  public final FrameLayout watchLiveComponent;

  /**
   * The constructor is private, so every field it receives has passed bind's null check.
   */
  private LiveStreamWatchLiveRootComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline barGuideLine, @NonNull FrameLayout bottomFunctionComponent,
      @NonNull FrameLayout igFbWatchLiveComponent, @NonNull FrameLayout liveEndComponent,
      @NonNull FrameLayout liveScreenComponent, @NonNull FrameLayout topFunctionComponent,
      @NonNull FrameLayout watchLiveComponent) {
    this.rootView = rootView;
    this.barGuideLine = barGuideLine;
    this.bottomFunctionComponent = bottomFunctionComponent;
    this.igFbWatchLiveComponent = igFbWatchLiveComponent;
    this.liveEndComponent = liveEndComponent;
    this.liveScreenComponent = liveScreenComponent;
    this.topFunctionComponent = topFunctionComponent;
    this.watchLiveComponent = watchLiveComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamWatchLiveRootComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form drops any layout params that a parent would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamWatchLiveRootComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The attach happens in the addView below, and that
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_watch_live_root_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamWatchLiveRootComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: bar_guide_line, bottom_function_component, ig_fb_watch_live_component,
    // live_end_component, live_screen_component, top_function_component, watch_live_component. id
    // is reassigned before each. For example, if live_end_component is absent, the break leaves id
    // equal to R.id.live_end_component, and the remaining three ids are never searched for.
    missingId: {
      id = R.id.bar_guide_line;
      // The cast throws ClassCastException if the view with this id is not a Guideline.
      Guideline barGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bar_guide_line);
      if (barGuideLine == null) {
        break missingId;
      }

      id = R.id.bottom_function_component;
      // Each FrameLayout lookup below follows the same rule: a null breaks out, and a view of the
      // wrong type throws at its cast.
      FrameLayout bottomFunctionComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_function_component);
      if (bottomFunctionComponent == null) {
        break missingId;
      }

      id = R.id.ig_fb_watch_live_component;
      FrameLayout igFbWatchLiveComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ig_fb_watch_live_component);
      if (igFbWatchLiveComponent == null) {
        break missingId;
      }

      id = R.id.live_end_component;
      FrameLayout liveEndComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.live_end_component);
      if (liveEndComponent == null) {
        break missingId;
      }

      id = R.id.live_screen_component;
      FrameLayout liveScreenComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.live_screen_component);
      if (liveScreenComponent == null) {
        break missingId;
      }

      id = R.id.top_function_component;
      FrameLayout topFunctionComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.top_function_component);
      if (topFunctionComponent == null) {
        break missingId;
      }

      id = R.id.watch_live_component;
      FrameLayout watchLiveComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.watch_live_component);
      if (watchLiveComponent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The argument
      // order matches the constructor's parameters, so a reordering there must be mirrored here.
      return new LiveStreamWatchLiveRootComponentBinding((ConstraintLayout) rootView, barGuideLine,
          bottomFunctionComponent, igFbWatchLiveComponent, liveEndComponent, liveScreenComponent,
          topFunctionComponent, watchLiveComponent);
    }
    // This is reached only by a break, and the message names the first id in the lookup sequence
    // that had no view.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    // This return only satisfies the declared type; it runs only if the call above returns.
    return null;
  }
}
