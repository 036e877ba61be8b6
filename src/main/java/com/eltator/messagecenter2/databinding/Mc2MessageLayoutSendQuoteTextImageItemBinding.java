/*
 * Binds the sent quote-text-image message layout to final fields. These are thirteen children
 * found by id, including two ShapeableImageViews, an AudioWaveView, two ProgressBars and a
 * ShapeView, plus the root itself. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up each child in a fixed order and constructs the instance only if all are
 * present. Unlike the file and audio item bindings, the quote views here are plain fields rather
 * than a nested binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeView;
import com.eltator.messagecenter2.view.AudioWaveView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutSendQuoteTextImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final ShapeableImageView msgImage;

  /**
   * bind assigns the root itself to this field, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout msgRoot;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final LinearLayout quoteAudio;

  @NonNull
  public final ShapeableImageView quoteImage;

  @NonNull
  public final ProgressBar quoteLoadState;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final ImageView quoteVideoPlay;

  @NonNull
  public final Space spaceMsg;

  @NonNull
  public final TextView timeTv;

  /**
   * The ShapeView with id v_quote. The quote's text, image and audio views are separate fields on
   * this class, not grouped under a binding.
   */
  @NonNull
  public final ShapeView vQuote;

  private Mc2MessageLayoutSendQuoteTextImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveView audioView, @NonNull ProgressBar loadState,
      @NonNull ShapeableImageView msgImage, @NonNull ConstraintLayout msgRoot,
      @NonNull TextView msgText, @NonNull LinearLayout quoteAudio,
      @NonNull ShapeableImageView quoteImage, @NonNull ProgressBar quoteLoadState,
      @NonNull TextView quoteName, @NonNull TextView quoteText, @NonNull ImageView quoteVideoPlay,
      @NonNull Space spaceMsg, @NonNull TextView timeTv, @NonNull ShapeView vQuote) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.loadState = loadState;
    this.msgImage = msgImage;
    this.msgRoot = msgRoot;
    this.msgText = msgText;
    this.quoteAudio = quoteAudio;
    this.quoteImage = quoteImage;
    this.quoteLoadState = quoteLoadState;
    this.quoteName = quoteName;
    this.quoteText = quoteText;
    this.quoteVideoPlay = quoteVideoPlay;
    this.spaceMsg = spaceMsg;
    this.timeTv = timeTv;
    this.vQuote = vQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutSendQuoteTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutSendQuoteTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; the parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.mc2_message_layout_send_quote_text_image_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutSendQuoteTextImageItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.audioView;
      // Lookups stop at the first miss. If audioView and load_state exist but msg_image does not,
      // id is left at R.id.msg_image and only that name is reported.
      AudioWaveView audioView = (AudioWaveView) ViewBindings.findChildViewById(rootView, R.id.audioView);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.load_state;
      ProgressBar loadState = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.load_state);
      if (loadState == null) {
        break missingId;
      }

      id = R.id.msg_image;
      // Cast to ShapeableImageView; another view class under this id throws ClassCastException.
      ShapeableImageView msgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.msg_image);
      if (msgImage == null) {
        break missingId;
      }

      // No id is stored and no lookup is made, because findChildViewById only searches below the
      // root. msgRoot therefore can never be the reported missing view, though a root that is not
      // a ConstraintLayout fails this cast.
      ConstraintLayout msgRoot = (ConstraintLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_text);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.quote_audio;
      LinearLayout quoteAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.quote_audio);
      if (quoteAudio == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ShapeableImageView quoteImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.quote_image);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_load_state;
      ProgressBar quoteLoadState = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.quote_load_state);
      if (quoteLoadState == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = (TextView) ViewBindings.findChildViewById(rootView, R.id.quote_name);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.quote_text);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.quote_video_play;
      ImageView quoteVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.quote_video_play);
      if (quoteVideoPlay == null) {
        break missingId;
      }

      id = R.id.space_msg;
      // Space is looked up and cast like the others, so a missing space_msg fails the bind just as
      // a visible view would.
      Space spaceMsg = (Space) ViewBindings.findChildViewById(rootView, R.id.space_msg);
      if (spaceMsg == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.v_quote;
      ShapeView vQuote = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.v_quote);
      if (vQuote == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as msgRoot.
      return new Mc2MessageLayoutSendQuoteTextImageItemBinding((ConstraintLayout) rootView,
          audioView, loadState, msgImage, msgRoot, msgText, quoteAudio, quoteImage, quoteLoadState,
          quoteName, quoteText, quoteVideoPlay, spaceMsg, timeTv, vQuote);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
