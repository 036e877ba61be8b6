/*
 * Binds the live_stream_view_stick_frame layout, which is inflated straight into a caller-given
 * parent, to fields for a FrameLayout and a delete ImageView. Unlike a detached layout, the parent
 * itself becomes the binding's root, so getRoot returns the parent and not a view from this
 * layout. bind then finds both children under that parent or reports the first missing id.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamViewStickFrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final ImageView delIcon;

  private LiveStreamViewStickFrameBinding(@NonNull View rootView,
      @NonNull FrameLayout bgContainer, @NonNull ImageView delIcon) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.delIcon = delIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamViewStickFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check backs up the @NonNull annotation for callers that ignore it.
    if (parent != null) {
      // With a non-null root argument, LayoutInflater.inflate attaches the layout's views to
      // parent. That is why bind is then run on parent instead of on a returned child.
      inflater.inflate(R.layout.live_stream_view_stick_frame, parent);
      return bind(parent);
    }
    // This is reached only when parent is null, and the message names the parameter.
    Preconditions.throwNullPointer("parent");
    return null;
  }

  @NonNull
  public static LiveStreamViewStickFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgContainer is looked up first, then delIcon. id records whichever lookup is in progress,
      // so the error names the first one that is missing.
      id = R.id.bgContainer;
      FrameLayout bgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bgContainer);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delIcon);
      if (delIcon == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View is accepted as the root here.
      return new LiveStreamViewStickFrameBinding(rootView, bgContainer, delIcon);
    }
    // This runs only through a break, and the message gives the full resource name of the unfound
    // id.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
