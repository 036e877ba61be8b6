/*
 * Inflates the live_stream_item_live_room_setting_wallpaper layout, or wraps an existing view of
 * it, and exposes its ShapeableImageView and a plain View named selectMask. bind requires both
 * children, looked up in that order, before building the binding, and getRoot returns the
 * RelativeLayout root.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamItemLiveRoomSettingWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  /**
   * Held as a bare View, so only View methods such as visibility or alpha are available without a
   * cast.
   */
  @NonNull
  public final View selectMask;

  private LiveStreamItemLiveRoomSettingWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull View selectMask) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.selectMask = selectMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamItemLiveRoomSettingWallpaperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamItemLiveRoomSettingWallpaperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent without adding the view to it.
    View root = inflater.inflate(R.layout.live_stream_item_live_room_setting_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamItemLiveRoomSettingWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.selectMask;
      // No cast here because the field type is View, so any view class under the selectMask id is
      // accepted.
      View selectMask = ViewBindings.findChildViewById(rootView, id);
      if (selectMask == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException at this cast, after both
      // lookups have passed.
      return new LiveStreamItemLiveRoomSettingWallpaperBinding((RelativeLayout) rootView, ivProduct,
          selectMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
