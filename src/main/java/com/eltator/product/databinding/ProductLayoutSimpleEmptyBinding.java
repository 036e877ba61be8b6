/*
 * Binds the product_layout_simple_empty layout, a ConstraintLayout root with an ImageView ivImage
 * and two TextViews, tvMsg and tvSimpleEmptyDesc. Both inflate overloads end in bind, which looks
 * up all three children by id in a fixed order. The resulting instance keeps those references in
 * final public fields next to the root.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductLayoutSimpleEmptyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivImage;

  @NonNull public final TextView tvMsg;

  @NonNull public final TextView tvSimpleEmptyDesc;

  private ProductLayoutSimpleEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvMsg, @NonNull TextView tvSimpleEmptyDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
    this.tvSimpleEmptyDesc = tvSimpleEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root returns detached, and its layout_ attributes get
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps bind working on the layout's top view
    // rather than on parent; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.product_layout_simple_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutSimpleEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run iv_image, tv_msg, then tv_simple_empty_desc; for example, a layout with only
    // iv_image reports tv_msg.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches below the root but not the root itself, so every lookup fails
      // if the root is not a ViewGroup.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_simple_empty_desc;
      TextView tvSimpleEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleEmptyDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found, and a root
      // of any other type throws here.
      return new ProductLayoutSimpleEmptyBinding((ConstraintLayout) rootView, ivImage, tvMsg,
          tvSimpleEmptyDesc);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
