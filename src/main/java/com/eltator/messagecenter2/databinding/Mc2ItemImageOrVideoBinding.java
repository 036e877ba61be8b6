/*
 * Binds the mc2_item_image_or_video layout, whose views are inflated straight into a
 * caller-supplied parent: a shapeable image view and an ImageView named ivVideoTag. Unlike the
 * detached item bindings, the root it records is the parent itself, so getRoot returns that
 * container.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemImageOrVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivVideoTag;

  private Mc2ItemImageOrVideoBinding(@NonNull View rootView, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivVideoTag) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivVideoTag = ivVideoTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked @NonNull, yet a null parent is still checked and reported with the
    // message parent.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.mc2_item_image_or_video, parent);
    // bind gets the parent, not an inflated item root, so the lookups search the container the
    // views were just added to.
    return bind(parent);
  }

  @NonNull
  public static Mc2ItemImageOrVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as a plain View, so any container type passed in is
      // accepted.
      return new Mc2ItemImageOrVideoBinding(rootView, imageView, ivVideoTag);
    }
    // id still holds whichever of the two IDs was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
