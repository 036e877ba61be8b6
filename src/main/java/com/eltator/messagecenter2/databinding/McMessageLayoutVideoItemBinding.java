/*
 * Binds mc_message_layout_video_item, the layout that McMessageLayoutSendTextVideoItemBinding
 * binds under its ll_video view. bind resolves six views below the root: a duration label, a
 * shaped image, a warning icon, two ConstraintLayout containers and a play icon. It then wraps
 * them with the root. inflate only inflates the layout and delegates to bind, so both entry points
 * end in the same checks.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class McMessageLayoutVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ConstraintLayout llLoadFail;

  @NonNull
  public final ConstraintLayout llLoading;

  @NonNull
  public final ImageView playIcon;

  /**
   * Public alias of the private rootView_; bind passes the same cast root for both, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private McMessageLayoutVideoItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView durationTv, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivWarn, @NonNull ConstraintLayout llLoadFail,
      @NonNull ConstraintLayout llLoading, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.durationTv = durationTv;
    this.imageView = imageView;
    this.ivWarn = ivWarn;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.playIcon = playIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static McMessageLayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McMessageLayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached, and addView attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_message_layout_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMessageLayoutVideoItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first child view not found.
    int id;
    missingId: {
      // Each lookup calls findViewById on every child of the root, which searches that child's
      // whole subtree. These views may therefore sit at any depth, but never at the root itself.
      id = R.id.durationTv;
      TextView durationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Each typed cast in this block throws ClassCastException if the view carrying that id is of
      // another class, for example if image_view is not a ShapeableImageView.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      ConstraintLayout llLoadFail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      ConstraintLayout llLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type can surface.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new McMessageLayoutVideoItemBinding(rootView_, durationTv, imageView,
          ivWarn, llLoadFail, llLoading, playIcon, rootView_);
    }
    // For example, if only play_icon is missing, the five earlier checks pass and the message
    // names play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
