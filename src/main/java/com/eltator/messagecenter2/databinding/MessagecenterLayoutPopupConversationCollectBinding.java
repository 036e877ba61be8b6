/*
 * Binds messagecenter_layout_popup_conversation_collect, whose root is a FrameLayout, to an icon,
 * a ConstraintLayout container and a label found below it. Lookups search every child's subtree,
 * so the icon and label may sit inside layoutCollect or beside it. bind builds the binding only if
 * all three are found.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessagecenterLayoutPopupConversationCollectBinding implements ViewBinding {
  /**
   * No public alias of the root exists here, so getRoot is the only way to reach the FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ConstraintLayout layoutCollect;

  @NonNull
  public final TextView tvCollect;

  private MessagecenterLayoutPopupConversationCollectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ConstraintLayout layoutCollect,
      @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.layoutCollect = layoutCollect;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagecenterLayoutPopupConversationCollectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagecenterLayoutPopupConversationCollectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent without attaching, and addView attaches only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.messagecenter_layout_popup_conversation_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagecenterLayoutPopupConversationCollectBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first one missing. For example, without
      // iv_collect, neither layout_collect nor tv_collect is searched.
      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      ConstraintLayout layoutCollect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, but only after all three
      // lookups pass.
      return new MessagecenterLayoutPopupConversationCollectBinding((FrameLayout) rootView, ivCollect,
          layoutCollect, tvCollect);
    }
    // id still holds the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
