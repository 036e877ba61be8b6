/*
 * Binds the product_item_image_or_video layout straight into a container the caller supplies,
 * without creating a root of its own. inflate adds the layout's children to parent and then runs
 * bind on parent itself. As a result the binding's root is the caller's view, and imageView and
 * ivVideoTag are found among that parent's children.
 */
package com.eltator.product.databinding;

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

@SuppressWarnings("all")
public final class ProductItemImageOrVideoBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was passed to bind, not a view this
   * binding created.
   */
  @NonNull private final View rootView;

  @NonNull public final ShapeableImageView imageView;

  @NonNull public final ImageView ivVideoTag;

  private ProductItemImageOrVideoBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView ivVideoTag) {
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
  public static ProductItemImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the content to parent, so calling this twice on one parent
    // adds the children twice, and bind's child search then returns the copies found first.
    inflater.inflate(R.layout.product_item_image_or_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductItemImageOrVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts a root of any View type, but a non-ViewGroup root has
      // no children and fails at the first lookup.
      return new ProductItemImageOrVideoBinding(rootView, imageView, ivVideoTag);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
