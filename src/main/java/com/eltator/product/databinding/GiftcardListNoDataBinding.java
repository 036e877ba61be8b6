/*
 * Gives typed access to the views of the giftcard_list_no_data layout: an image and two
 * ShapeTextView children inside a ConstraintLayout root. inflate creates the tree detached and
 * passes its root to bind. bind resolves each child by id in a fixed order and constructs the
 * holder only once all three are found.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardListNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private GiftcardListNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivImage,
      @NonNull ShapeTextView tvCreate, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.ivImage = ivImage;
    this.tvCreate = tvCreate;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. The root is added to
    // parent afterward, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.giftcard_list_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardListNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, on a break, it holds the id that failed. For
      // example, a missing tv_send leaves id at R.id.tv_send and the message names that resource,
      // while the image and create views already found are dropped.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, R.id.tv_create);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      return new GiftcardListNoDataBinding((ConstraintLayout) rootView, emptyRoot, ivImage,
          tvCreate, tvSend);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
