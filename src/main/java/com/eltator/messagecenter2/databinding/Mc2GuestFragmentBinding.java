/*
 * Turns the mc2_guest_fragment layout into typed references to eleven child views under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves each child by id in a fixed sequence and gives up at the first absent one,
 * naming it by resource name. The private constructor runs only after all eleven lookups and their
 * casts succeed, so every public field of a returned binding refers to a view inside the returned
 * root. Several children use project view classes, so their ids must point at views of those
 * classes or subclasses, or the casts fail.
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
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;
import com.eltator.messagecenter2.api.widget.ConversationUserHead;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2GuestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by the cl_avatar id, separate from the root layout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConversationUserHead customerInfoAvatarIv;

  @NonNull
  public final TextView customerInfoAvatarNickTv;

  @NonNull
  public final TextView customerInfoAvatarVipTv;

  @NonNull
  public final ShapeConstraintLayout inviteContent;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ShapeTextView sendInvite;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ShapeTextView tvHasMerged;

  @NonNull
  public final TextView tvInviteContent;

  @NonNull
  public final TextView tvInviteTitle;

  /**
   * Stores the views as bind found them. Only bind calls this, so none of the twelve arguments is
   * null.
   */
  private Mc2GuestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConversationUserHead customerInfoAvatarIv,
      @NonNull TextView customerInfoAvatarNickTv, @NonNull TextView customerInfoAvatarVipTv,
      @NonNull ShapeConstraintLayout inviteContent, @NonNull ImageView ivAlert,
      @NonNull ShapeTextView sendInvite, @NonNull CommonTitleBar titleBar,
      @NonNull ShapeTextView tvHasMerged, @NonNull TextView tvInviteContent,
      @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.customerInfoAvatarIv = customerInfoAvatarIv;
    this.customerInfoAvatarNickTv = customerInfoAvatarNickTv;
    this.customerInfoAvatarVipTv = customerInfoAvatarVipTv;
    this.inviteContent = inviteContent;
    this.ivAlert = ivAlert;
    this.sendInvite = sendInvite;
    this.titleBar = titleBar;
    this.tvHasMerged = tvHasMerged;
    this.tvInviteContent = tvInviteContent;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2GuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2GuestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the add is explicit
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc2_guest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2GuestFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break leaves the block with id set to the child just checked. For example, if
    // customer_info_avatar_vip_tv and send_invite are both absent, the break at the vip lookup
    // fires first, so vip_tv is reported and send_invite is never examined.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.customer_info_avatar_iv;
      // A lookup that finds a view of another class still returns it. The cast then throws
      // ClassCastException instead of following the missing-id path.
      ConversationUserHead customerInfoAvatarIv =
          (ConversationUserHead) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.customer_info_avatar_nick_tv;
      TextView customerInfoAvatarNickTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarNickTv == null) {
        break missingId;
      }

      id = R.id.customer_info_avatar_vip_tv;
      TextView customerInfoAvatarVipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerInfoAvatarVipTv == null) {
        break missingId;
      }

      id = R.id.invite_content;
      ShapeConstraintLayout inviteContent =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteContent == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.send_invite;
      ShapeTextView sendInvite = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInvite == null) {
        break missingId;
      }

      // title_bar resolves to a CommonTitleBar here, while the catalog list binding in this
      // package casts the same id to a RelativeLayout. Each layout therefore decides the class
      // behind a shared id.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_has_merged;
      ShapeTextView tvHasMerged = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasMerged == null) {
        break missingId;
      }

      id = R.id.tv_invite_content;
      TextView tvInviteContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root must be a ConstraintLayout for
      // this cast.
      return new Mc2GuestFragmentBinding((ConstraintLayout) rootView, clAvatar, customerInfoAvatarIv,
          customerInfoAvatarNickTv, customerInfoAvatarVipTv, inviteContent, ivAlert, sendInvite,
          titleBar, tvHasMerged, tvInviteContent, tvInviteTitle);
    }
    // getResourceName gives the full name of the missing id for the message. The null return is
    // reached only if throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
