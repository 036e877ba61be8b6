/*
 * Binds the live_stream_wallpaper_manage layout, whose root is a ShapeFrameLayout, to typed fields
 * for five child views. Those are a back LinearLayout, two TextViews, an ImageView and a
 * RecyclerView. Both inflate overloads inflate the layout detached and optionally add it to a
 * parent before calling bind. bind searches for the five ids one after another and builds the
 * holder only when all are present. Otherwise it stops at the first missing one and passes that
 * id's resource name to Preconditions.throwNullPointer.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamWallpaperManageBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RecyclerView wallpaperListRv;

  /**
   * The constructor is private, so the only way to get an instance is through bind's five checked
   * lookups.
   */
  private LiveStreamWallpaperManageBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull TextView delete, @NonNull TextView emptyTip,
      @NonNull ImageView leftBack, @NonNull RecyclerView wallpaperListRv) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.delete = delete;
    this.emptyTip = emptyTip;
    this.leftBack = leftBack;
    this.wallpaperListRv = wallpaperListRv;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamWallpaperManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamWallpaperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_wallpaper_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamWallpaperManageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is backContainer, delete, emptyTip, leftBack, wallpaperListRv, and id is
    // reassigned before each step. If emptyTip were missing, id would hold R.id.emptyTip at the
    // break, and leftBack and wallpaperListRv would not be searched for.
    missingId: {
      id = R.id.backContainer;
      LinearLayout backContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.backContainer);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      // Each cast in this block throws ClassCastException if the view under that id has a
      // different type than the field expects.
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      TextView emptyTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyTip);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ImageView leftBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leftBack);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.wallpaperListRv;
      RecyclerView wallpaperListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.wallpaperListRv);
      if (wallpaperListRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeFrameLayout.
      return new LiveStreamWallpaperManageBinding((ShapeFrameLayout) rootView, backContainer, delete,
          emptyTip, leftBack, wallpaperListRv);
    }
    // This is reached only by a break. It reports the first id in lookup order that had no view,
    // using its full resource name.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    // This return only satisfies the declared type; it runs only if the call above returns.
    return null;
  }
}
