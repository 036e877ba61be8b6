/*
 * Binds mc2_message_layout_merchant_text_image_item: a ConstraintLayout root with a progress bar,
 * an image, a text view, a nested quote binding and a quote background view. inflate creates the
 * layout and calls bind. bind finds each required child by id in order and builds the instance
 * only when all are present; the first missing one is reported by its resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutMerchantTextImageItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar loadState;

  public final ShapeableImageView msgImage;

  /**
   * Refers to the root itself, not to a child.
   */
  public final ConstraintLayout msgRoot;

  public final TextView msgText;

  public final Mc2QuoteLayoutBinding quote;

  public final View quoteBg;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private Mc2MessageLayoutMerchantTextImageItemBinding(ConstraintLayout rootView,
      ProgressBar loadState, ShapeableImageView msgImage,
      ConstraintLayout msgRoot, TextView msgText,
      Mc2QuoteLayoutBinding quote, View quoteBg) {
    this.rootView = rootView;
    this.loadState = loadState;
    this.msgImage = msgImage;
    this.msgRoot = msgRoot;
    this.msgText = msgText;
    this.quote = quote;
    this.quoteBg = quoteBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageLayoutMerchantTextImageItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutMerchantTextImageItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.mc2_message_layout_merchant_text_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding load_state, msg_image, msg_text, quote
   * and quoteBg beneath it.
   */
  public static Mc2MessageLayoutMerchantTextImageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.load_state;
      ProgressBar loadState = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadState == null) {
        break missingId;
      }

      id = R.id.msg_image;
      ShapeableImageView msgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgImage == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById does not match the root. A root of
      // another type throws ClassCastException here, after load_state and msg_image have been
      // found.
      ConstraintLayout msgRoot = (ConstraintLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // The quote view is wrapped in its own binding, and anything that binding throws propagates
      // before quoteBg is checked.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      return new Mc2MessageLayoutMerchantTextImageItemBinding((ConstraintLayout) rootView,
          loadState, msgImage, msgRoot, msgText, binding_quote, quoteBg);
    }
    // id still holds the failing lookup, so the message names the first missing view.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
