/*
 * Inflates the live_stream_definition_control layout, or wraps an existing view of it, and exposes
 * its close ImageView, its title and three more TextViews as final fields. Both inflate overloads
 * end in bind, which checks each required child by id in a fixed order and builds the binding only
 * when every lookup succeeds.
 */
package com.eltator.admin.live.stream.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamDefinitionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv360;

  @NonNull
  public final TextView tv540;

  @NonNull
  public final TextView tv720;

  private LiveStreamDefinitionControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tv360,
      @NonNull TextView tv540, @NonNull TextView tv720) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
    this.tv360 = tv360;
    this.tv540 = tv540;
    this.tv720 = tv720;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamDefinitionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamDefinitionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind expects, while parent still supplies layout params; when attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.live_stream_definition_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamDefinitionControlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id being searched, so the message
    // below names the first missing view in the order iv_close, title, tv_360, tv_540, tv_720.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_360;
      TextView tv360 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv360 == null) {
        break missingId;
      }

      id = R.id.tv_540;
      TextView tv540 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv540 == null) {
        break missingId;
      }

      id = R.id.tv_720;
      TextView tv720 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv720 == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LiveStreamDefinitionControlBinding((ConstraintLayout) rootView, ivClose, title,
          tv360, tv540, tv720);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
