/*
 * Inflates the live_stream_item_wallpaper_edit layout, or wraps an existing view of it, and
 * exposes its ShapeableImageView and the ImageView named select. Each inflate overload hands the
 * root to bind, which looks up iv_product then select and constructs the binding only when both
 * exist.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamItemWallpaperEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final ImageView select;

  private LiveStreamItemWallpaperEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull ImageView select) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamItemWallpaperEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamItemWallpaperEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.live_stream_item_wallpaper_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamItemWallpaperEditBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the break carries id out to the failure path, so the message
    // names iv_product if both are absent.
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type passes the child checks
      // and then throws ClassCastException.
      return new LiveStreamItemWallpaperEditBinding((RelativeLayout) rootView, ivProduct, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
