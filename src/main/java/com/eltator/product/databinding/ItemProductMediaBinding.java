/*
 * Gives typed access to the item_product_media layout: a ConstraintLayout root holding a
 * ShapeableImageView and a second ImageView. inflate builds the tree detached and hands the root
 * to bind. bind resolves iv_image and then iv_play_video, and builds the holder only when both
 * exist.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemProductMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so its shape APIs are usable without a cast.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  private ItemProductMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If iv_image is found but iv_play_video is not, id is
      // R.id.iv_play_video at the break and the message names that resource.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, R.id.iv_play_video);
      if (ivPlayVideo == null) {
        break missingId;
      }

      return new ItemProductMediaBinding((ConstraintLayout) rootView, ivImage, ivPlayVideo);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
