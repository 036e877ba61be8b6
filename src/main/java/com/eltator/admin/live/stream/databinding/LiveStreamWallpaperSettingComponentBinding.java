/*
 * Binds the live_stream_wallpaper_setting_component layout, with a ShapeLinearLayout root, to a
 * TextView, a RecyclerView and two ImageViews. The inflate overloads inflate the layout without
 * attaching it during inflation and optionally add it to a parent. Both then call bind, which
 * checks four ids in sequence. A complete holder is returned only when every lookup succeeds. The
 * first failure sends its id's resource name to Preconditions.throwNullPointer.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamWallpaperSettingComponentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView editWallpaper;

  @NonNull
  public final RecyclerView wallPaperListRv;

  @NonNull
  public final ImageView wallPaperSwitch;

  @NonNull
  public final ImageView wallpaperAdd;

  /**
   * The constructor is reached only from bind, after all four views have been found non-null.
   */
  private LiveStreamWallpaperSettingComponentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView editWallpaper, @NonNull RecyclerView wallPaperListRv,
      @NonNull ImageView wallPaperSwitch, @NonNull ImageView wallpaperAdd) {
    this.rootView = rootView;
    this.editWallpaper = editWallpaper;
    this.wallPaperListRv = wallPaperListRv;
    this.wallPaperSwitch = wallPaperSwitch;
    this.wallpaperAdd = wallpaperAdd;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamWallpaperSettingComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamWallpaperSettingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the addView below. That call fails
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.live_stream_wallpaper_setting_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamWallpaperSettingComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go editWallpaper, wallPaperListRv, wallPaperSwitch, wallpaperAdd, with id set
    // before each. For instance, a missing wallPaperSwitch breaks out with id equal to
    // R.id.wallPaperSwitch, and wallpaperAdd is skipped.
    missingId: {
      id = R.id.editWallpaper;
      TextView editWallpaper = (TextView) ViewBindings.findChildViewById(rootView, R.id.editWallpaper);
      if (editWallpaper == null) {
        break missingId;
      }

      id = R.id.wallPaperListRv;
      // wallPaperListRv here and wallpaperListRv in the manage binding differ in case, so they are
      // separate ids.
      RecyclerView wallPaperListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.wallPaperListRv);
      if (wallPaperListRv == null) {
        break missingId;
      }

      id = R.id.wallPaperSwitch;
      ImageView wallPaperSwitch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wallPaperSwitch);
      if (wallPaperSwitch == null) {
        break missingId;
      }

      id = R.id.wallpaperAdd;
      ImageView wallpaperAdd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wallpaperAdd);
      if (wallpaperAdd == null) {
        break missingId;
      }

      // This cast throws unless the layout's root element is a ShapeLinearLayout.
      return new LiveStreamWallpaperSettingComponentBinding((ShapeLinearLayout) rootView,
          editWallpaper, wallPaperListRv, wallPaperSwitch, wallpaperAdd);
    }
    // This runs only after a break, and the message names the first missing id in lookup order.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
