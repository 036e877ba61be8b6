/*
 * Gives typed access to the item_product_media_edit layout: a ConstraintLayout root with a
 * MaterialCheckBox, a ShapeableImageView and an ImageView. It has the two image views of
 * ItemProductMediaBinding plus cb_select, which is looked up first. bind checks all three in order
 * and constructs the holder only when none is missing.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemProductMediaEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Private, so the only way in is bind, which passes non-null views in this argument order.
   */
  private ItemProductMediaEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMediaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMediaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and takes layout params from parent. It is added next
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_media_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMediaEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still set to it. For example, a missing cb_select
      // ends the search at once, so neither image is looked up and the message names cb_select.
      id = R.id.cb_select;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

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

      return new ItemProductMediaEditBinding((ConstraintLayout) rootView, cbSelect, ivImage,
          ivPlayVideo);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
