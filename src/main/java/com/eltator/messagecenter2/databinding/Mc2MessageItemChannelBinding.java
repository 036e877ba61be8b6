/*
 * Gives typed access to the five child views of the channel list row layout: arrow, icon, channel
 * name, unread count and text icon. Callers either inflate the layout with one of the inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each ID in a fixed order and builds the binding only when all five are present.
 * Otherwise the ID of the first missing view is turned into its resource name and passed to
 * Preconditions.throwNullPointer.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every view field is set once
 * and never reassigned.
 */
public final class Mc2MessageItemChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final ShapeTextView tvUnreadCount;

  @NonNull
  public final ShapeTextView txtIcon;

  private Mc2MessageItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvChannelName,
      @NonNull ShapeTextView tvUnreadCount, @NonNull ShapeTextView txtIcon) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvChannelName = tvChannelName;
    this.tvUnreadCount = tvUnreadCount;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static Mc2MessageItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * directly.
   */
  @NonNull
  public static Mc2MessageItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs; parent still supplies layout parameters, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.mc2_message_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageItemChannelBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      ShapeTextView tvUnreadCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      ShapeTextView txtIcon = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new Mc2MessageItemChannelBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          tvChannelName, tvUnreadCount, txtIcon);
    }
    // id still holds the lookup that failed, so if the arrow, icon and name are found but the
    // unread count is not, the name reported is that of R.id.tv_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns instead of throwing.
    return null;
  }
}
