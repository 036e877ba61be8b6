/*
 * Binds the customer Instagram URL message layout: a media preview area with a video background
 * and icon, a header with avatar, name and platform label, a caption, a loading progress bar, and
 * an included quote block with its background. Callers reach bind through either inflate method or
 * directly with an inflated root. bind resolves eleven direct child IDs in alphabetical field
 * order, wraps the quote view in an Mc2QuoteLayoutBinding, and constructs the binding only when
 * every lookup succeeds. The first missing ID ends the lookups and is reported by resource name
 * through Preconditions.throwNullPointer.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds thirteen references: the private root, eleven child views and one nested quote binding.
 */
public final class Mc2MessageLayoutCustomerInsUrlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeView behind the video icon; both are required even for messages that carry no video,
   * since bind has no optional views.
   */
  @NonNull
  public final ShapeView bgVideo;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final ImageView iconVideo;

  /**
   * ShapeConstraintLayout that contains the media area; its subtype is enforced by the cast in
   * bind.
   */
  @NonNull
  public final ShapeConstraintLayout imageField;

  /**
   * Plain ConstraintLayout under insUrlTitle, distinct from the ShapeConstraintLayout used for
   * image_field.
   */
  @NonNull
  public final ConstraintLayout insUrlTitle;

  /**
   * Avatar and media preview are both ShapeableImageView and are told apart only by their IDs,
   * iv_avatar and iv_media.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivMedia;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final TextView platform;

  /**
   * Nested binding over the included quote layout; its own children are checked by
   * Mc2QuoteLayoutBinding.bind, not here.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  private Mc2MessageLayoutCustomerInsUrlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView bgVideo, @NonNull TextView caption, @NonNull TextView iconName,
      @NonNull ImageView iconVideo, @NonNull ShapeConstraintLayout imageField,
      @NonNull ConstraintLayout insUrlTitle, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivMedia, @NonNull ProgressBar loadState,
      @NonNull TextView platform, @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg) {
    this.rootView = rootView;
    this.bgVideo = bgVideo;
    this.caption = caption;
    this.iconName = iconName;
    this.iconVideo = iconVideo;
    this.imageField = imageField;
    this.insUrlTitle = insUrlTitle;
    this.ivAvatar = ivAvatar;
    this.ivMedia = ivMedia;
    this.loadState = loadState;
    this.platform = platform;
    this.quote = quote;
    this.quoteBg = quoteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutCustomerInsUrlItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutCustomerInsUrlItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout root, which bind casts;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc2_message_layout_customer_ins_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutCustomerInsUrlItemBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    // Eleven lookups follow in a fixed order, with quote unwrapped into its own binding, so a
    // layout missing several views reports only the earliest in this order.
    missingId: {
      id = R.id.bg_video;
      ShapeView bgVideo = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bgVideo == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.image_field;
      // A layout that declares image_field as a plain ConstraintLayout fails this cast even though
      // the ID is found.
      ShapeConstraintLayout imageField = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageField == null) {
        break missingId;
      }

      id = R.id.insUrlTitle;
      ConstraintLayout insUrlTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (insUrlTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ShapeableImageView ivMedia = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.load_state;
      ProgressBar loadState = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadState == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.quote;
      // Kept as a plain View because only the nested binding below needs its concrete type.
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // Built before quoteBg is checked, so a failure inside the quote layout surfaces before a
      // missing quoteBg would.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments must follow the constructor's
      // order: eleven views, then binding_quote, then quoteBg.
      return new Mc2MessageLayoutCustomerInsUrlItemBinding((ConstraintLayout) rootView, bgVideo,
          caption, iconName, iconVideo, imageField, insUrlTitle, ivAvatar, ivMedia, loadState,
          platform, binding_quote, quoteBg);
    }
    // If every view up to platform is found but quote is absent, id holds R.id.quote and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
