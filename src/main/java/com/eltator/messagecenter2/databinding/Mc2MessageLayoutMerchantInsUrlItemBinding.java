/*
 * Binds the views of the mc2_message_layout_merchant_ins_url_item layout to typed final fields,
 * with a LinearLayout at the root. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up twelve required children by id in a fixed order, wraps the quote child in
 * its own Mc2QuoteLayoutBinding, and only then builds the instance through the private
 * constructor. A lookup that comes back null stops binding, and the error reports the resource
 * name of that id.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutMerchantInsUrlItemBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; every public field is a view found
   * somewhere beneath it.
   */
  private final LinearLayout rootView;

  public final ShapeView bgVideo;

  public final TextView caption;

  public final TextView iconName;

  public final ImageView iconVideo;

  public final ShapeConstraintLayout imageField;

  public final ShapeableImageView ivAvatar;

  public final ShapeableImageView ivMedia;

  public final ProgressBar loadState;

  public final TextView platform;

  /**
   * A nested binding over the quote child rather than the view itself, so the quote's own views
   * are reached through it.
   */
  public final Mc2QuoteLayoutBinding quote;

  public final View quoteBg;

  public final ConstraintLayout quoteContainer;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private Mc2MessageLayoutMerchantInsUrlItemBinding(LinearLayout rootView,
      ShapeView bgVideo, TextView caption, TextView iconName,
      ImageView iconVideo, ShapeConstraintLayout imageField,
      ShapeableImageView ivAvatar, ShapeableImageView ivMedia,
      ProgressBar loadState, TextView platform, Mc2QuoteLayoutBinding quote,
      View quoteBg, ConstraintLayout quoteContainer) {
    this.rootView = rootView;
    this.bgVideo = bgVideo;
    this.caption = caption;
    this.iconName = iconName;
    this.iconVideo = iconVideo;
    this.imageField = imageField;
    this.ivAvatar = ivAvatar;
    this.ivMedia = ivMedia;
    this.loadState = loadState;
    this.platform = platform;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.quoteContainer = quoteContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static Mc2MessageLayoutMerchantInsUrlItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutMerchantInsUrlItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // the attaching is done in the next step. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mc2_message_layout_merchant_ins_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds all twelve ids with the cast
   * view types, or binding fails with a ClassCastException or a missing-view error.
   */
  public static Mc2MessageLayoutMerchantInsUrlItemBinding bind(View rootView) {
    // Holds the id most recently tried, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, and reaching the return means every view
    // was found. Lookups run in a fixed order, so when several views are missing only the first is
    // reported; for example, with both caption and platform absent, caption is named.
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
      ShapeConstraintLayout imageField = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageField == null) {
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
      // Looked up as a plain View because it is handed to Mc2QuoteLayoutBinding.bind instead of
      // being stored directly.
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // Runs before quoteBg and quoteContainer are checked, so any exception from binding the
      // quote propagates ahead of a later missing view.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      id = R.id.quoteContainer;
      ConstraintLayout quoteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException only once every child id was found.
      return new Mc2MessageLayoutMerchantInsUrlItemBinding((LinearLayout) rootView, bgVideo,
          caption, iconName, iconVideo, imageField, ivAvatar, ivMedia, loadState, platform,
          binding_quote, quoteBg, quoteContainer);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/caption" from the
    // failing id. getResourceName throws Resources.NotFoundException if the id is not a known
    // resource.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
