/*
 * Binds mc_message_layout_send_video_item: bind looks up a duration text and a shaped image below
 * the root, and inflate produces the root and passes it to bind. The root is exposed twice,
 * through getRoot and through the public rootView field.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class McMessageLayoutSendVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ShapeableImageView msgImage;

  /**
   * Public alias of rootView_, since bind passes the same cast root for both arguments, so
   * binding.rootView == binding.getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private McMessageLayoutSendVideoItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView durationTv, @NonNull ShapeableImageView msgImage,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.durationTv = durationTv;
    this.msgImage = msgImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static McMessageLayoutSendVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McMessageLayoutSendVideoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching, and addView attaches only
    // when asked. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.mc_message_layout_send_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMessageLayoutSendVideoItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.durationTv;
      // Lookups run in a fixed order and stop at the first miss, so if both views are absent only
      // durationTv is reported.
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.msg_image;
      ShapeableImageView msgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants, so it must be a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new McMessageLayoutSendVideoItemBinding(rootView_, durationTv, msgImage,
          rootView_);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
