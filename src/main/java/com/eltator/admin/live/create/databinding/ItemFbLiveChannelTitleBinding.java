/*
 * Holds typed references for the item_fb_live_channel_title layout: a ConstraintLayout root with a
 * ShapeImageView avatar and a TextView name. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks that both children exist before constructing the immutable
 * binding.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFbLiveChannelTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView channelAvatarIv;

  @NonNull
  public final TextView channelNameTv;

  private ItemFbLiveChannelTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView channelAvatarIv, @NonNull TextView channelNameTv) {
    this.rootView = rootView;
    this.channelAvatarIv = channelAvatarIv;
    this.channelNameTv = channelNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbLiveChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbLiveChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fb_live_channel_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbLiveChannelTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.channelAvatarIv;
      // Casting null is allowed, so a missing view reaches the null check below. A view of another
      // class under this id instead throws ClassCastException here.
      ShapeImageView channelAvatarIv = (ShapeImageView) ViewBindings.findChildViewById(rootView,R.id.channelAvatarIv);
      if (channelAvatarIv == null) {
        break missingId;
      }

      id = R.id.channelNameTv;
      TextView channelNameTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.channelNameTv);
      if (channelNameTv == null) {
        break missingId;
      }

      return new ItemFbLiveChannelTitleBinding((ConstraintLayout) rootView, channelAvatarIv,
          channelNameTv);
    }
    // Reached only through a break, so id holds the first absent view's id. For example, a missing
    // channelNameTv yields a message ending in id/channelNameTv.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
