/*
 * Binds the shared frame of a received message: a container for the message body, the sender
 * avatar, a birthday marker, a guideline, a file notice and a timestamp. The inflate methods and
 * direct callers all meet in bind. bind resolves six IDs in a fixed order and returns a binding
 * only when every one resolves. A missing view stops the lookups and leads to
 * Preconditions.throwNullPointer with that view's resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageLayoutBaseRecvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout slot inside the received-message frame; nothing in this class puts content into
   * it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConversationUserHead rather than a plain ImageView, so any layout change must keep that type
   * under iv_avatar.
   */
  @NonNull
  public final ConversationUserHead ivAvatar;

  @NonNull
  public final AppCompatImageView ivBirthday;

  /**
   * A Guideline is a zero-size layout helper, but bind still requires it, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Guideline messagecenterGuideline;

  @NonNull
  public final TextView msgFileNotice;

  @NonNull
  public final TextView msgTime;

  private Mc2MessageLayoutBaseRecvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ConversationUserHead ivAvatar,
      @NonNull AppCompatImageView ivBirthday, @NonNull Guideline messagecenterGuideline,
      @NonNull TextView msgFileNotice, @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivBirthday = ivBirthday;
    this.messagecenterGuideline = messagecenterGuideline;
    this.msgFileNotice = msgFileNotice;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutBaseRecvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutBaseRecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the message root; it is attached to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mc2_message_layout_base_recv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutBaseRecvBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The cast to ConversationUserHead fails if the layout declares a different view class under
      // this ID.
      ConversationUserHead ivAvatar = (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      AppCompatImageView ivBirthday = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.messagecenter_guideline;
      Guideline messagecenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (messagecenterGuideline == null) {
        break missingId;
      }

      id = R.id.msg_file_notice;
      TextView msgFileNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgFileNotice == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the six children are passed in the same order as the
      // constructor's parameters.
      return new Mc2MessageLayoutBaseRecvBinding((ConstraintLayout) rootView, flContainer, ivAvatar,
          ivBirthday, messagecenterGuideline, msgFileNotice, msgTime);
    }
    // id names whichever of the six lookups failed first; for example, a missing msg_time is
    // reported only after the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
