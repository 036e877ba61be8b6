/*
 * Binds the discount_layout_net_error layout, a ConstraintLayout root with a Button, an ImageView
 * and two TextViews. bind looks up the four children by id and exposes the root twice, through
 * getRoot() and through netErrorRoot, so both references lead to the same view.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountLayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivImage;

  /**
   * Always the same object as the private rootView; it is taken from the root, never looked up.
   */
  @NonNull
  public final ConstraintLayout netErrorRoot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTip;

  private DiscountLayoutNetErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout netErrorRoot, @NonNull TextView tvMsg,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivImage = ivImage;
    this.netErrorRoot = netErrorRoot;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so bind gets the layout root, not the parent; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.discount_layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLayoutNetErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken by cast, since ViewBindings.findChildViewById searches only the root's
      // descendants. No id is set because this step cannot break out, and a root of another type
      // throws ClassCastException here.
      ConstraintLayout netErrorRoot = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DiscountLayoutNetErrorBinding((ConstraintLayout) rootView, btnRetry, ivImage,
          netErrorRoot, tvMsg, tvTip);
    }
    // id names the first of btn_retry, iv_image, tv_msg and tv_tip whose lookup returned null, in
    // that order.
    BindingErrors.throwNullPointer("Missing required view with ID: " + (rootView.getResources().getResourceName(id)));
    return null;
  }
}
