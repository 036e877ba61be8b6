/*
 * Binds the message center main fragment layout: a title bar, notification and settings icons, a
 * red-dot badge, a state layout and the message channel list, all under a ConstraintLayout root.
 * inflate inflates without attaching, adds the root to the parent on request, and passes it to
 * bind. bind looks up six children by id in the order declared and builds the holder only when
 * every lookup succeeds.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageFragmentMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivNotification;

  /**
   * The badge is a ShapeableImageView, so the view with the id iv_red_dot must be that class or
   * the cast in bind fails.
   */
  public final ShapeableImageView ivRedDot;

  public final ImageView ivSettings;

  public final RecyclerView rvMessageChannel;

  public final SimpleStateLayout stateLayout;

  public final CommonTitleBar titleBar;

  private Mc2MessageFragmentMainBinding(ConstraintLayout rootView,
      ImageView ivNotification, ShapeableImageView ivRedDot,
      ImageView ivSettings, RecyclerView rvMessageChannel,
      SimpleStateLayout stateLayout, CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivRedDot = ivRedDot;
    this.ivSettings = ivSettings;
    this.rvMessageChannel = rvMessageChannel;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageFragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageFragmentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params. Attaching happens below so that the returned
    // view is the inflated root.
    View root = inflater.inflate(R.layout.mc2_message_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageFragmentMainBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break. The failure message
    // therefore names the first missing view in this order: iv_notification, iv_red_dot,
    // iv_settings, rv_message_channel, state_layout, titleBar.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_notification);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ShapeableImageView ivRedDot = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_red_dot);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_settings);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.rv_message_channel;
      RecyclerView rvMessageChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_message_channel);
      if (rvMessageChannel == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
      if (stateLayout == null) {
        break missingId;
      }

      // The notice center activity layout uses the same titleBar id. Each lookup searches only
      // under its own root, so the two do not conflict.
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new Mc2MessageFragmentMainBinding((ConstraintLayout) rootView, ivNotification, ivRedDot,
          ivSettings, rvMessageChannel, stateLayout, titleBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
