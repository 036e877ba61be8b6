/*
 * Binds messagecenter_layout_conversation_list_item, whose ConstraintLayout root holds nine
 * required views: a ConversationUserHead, two ImageViews, a Space and five TextViews. inflate
 * inflates the layout and passes the root to bind. bind looks each view up by id in a fixed order,
 * and builds the binding only when all nine are found and cast.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessagecenterLayoutConversationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationUserHead ivAvatar;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final Space spaceAnchor;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadCount;

  private MessagecenterLayoutConversationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationUserHead ivAvatar, @NonNull ImageView ivCollected,
      @NonNull ImageView ivMessageState, @NonNull Space spaceAnchor, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCollected = ivCollected;
    this.ivMessageState = ivMessageState;
    this.spaceAnchor = spaceAnchor;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagecenterLayoutConversationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagecenterLayoutConversationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the explicit addView attaches the view,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.messagecenter_layout_conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagecenterLayoutConversationListItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      // The order here decides which id is reported: the first missing view in this sequence ends
      // the block, and later views go unchecked.
      id = R.id.iv_avatar;
      // Throws ClassCastException if the view with iv_avatar is not a ConversationUserHead, and
      // the same holds for each typed cast below.
      ConversationUserHead ivAvatar = (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collected;
      ImageView ivCollected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.iv_message_state;
      ImageView ivMessageState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessageState == null) {
        break missingId;
      }

      id = R.id.space_anchor;
      // The Space is required like the visible views, so a layout without space_anchor makes bind
      // fail.
      Space spaceAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceAnchor == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check. For example, a layout that lacks only tv_unread_count passes the eight lookups
      // above and then reports tv_unread_count.
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, and must be a ConstraintLayout.
      return new MessagecenterLayoutConversationListItemBinding((ConstraintLayout) rootView, ivAvatar,
          ivCollected, ivMessageState, spaceAnchor, tvMessage, tvName, tvOrderId, tvTime,
          tvUnreadCount);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
