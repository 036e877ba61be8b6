/*
 * Holds typed references to the views of the customer message row that shows a quote alongside
 * text and an image. Either inflate overload inflates the row layout and passes its root to bind.
 * bind finds thirteen child views by id, reuses the root itself as msgRoot, and builds the binding
 * only when every lookup succeeds. All fields are final and set once in the private constructor,
 * so callers read views from the returned object instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageLayoutCustomerQuoteTextImageItemBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout that getRoot returns; msgRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioView;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final ShapeableImageView msgImage;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it is the same
   * object as getRoot().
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

  @NonNull
  public final ShapeView vQuote;

  /**
   * Private, so instances come only from bind after every view has been found; the argument order
   * must match the call in bind.
   */
  private Mc2MessageLayoutCustomerQuoteTextImageItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerQuoteTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate lets it build layout params for the root, while
   * attachToRoot stays false so the view is added here instead; attachToParent true needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerQuoteTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_message_layout_customer_quote_text_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this row layout, since it is cast to
   * ConstraintLayout for both msgRoot and the root field.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerQuoteTextImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found; for example, if msg_text is absent the block exits with id equal to R.id.msg_text,
    // and the three views already found are discarded.
    missingId: {
      id = R.id.audioView;
      AudioWaveView audioView = ViewBindings.findChildViewById(rootView, R.id.audioView);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.load_state;
      ProgressBar loadState = ViewBindings.findChildViewById(rootView, R.id.load_state);
      if (loadState == null) {
        break missingId;
      }

      id = R.id.msg_image;
      ShapeableImageView msgImage = ViewBindings.findChildViewById(rootView, R.id.msg_image);
      if (msgImage == null) {
        break missingId;
      }

      // The root itself stands in for msgRoot, so no id is recorded and nothing can fail at this
      // step.
      ConstraintLayout msgRoot = (ConstraintLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, R.id.msg_text);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.quote_audio;
      LinearLayout quoteAudio = ViewBindings.findChildViewById(rootView, R.id.quote_audio);
      if (quoteAudio == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ShapeableImageView quoteImage = ViewBindings.findChildViewById(rootView, R.id.quote_image);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_load_state;
      ProgressBar quoteLoadState = ViewBindings.findChildViewById(rootView, R.id.quote_load_state);
      if (quoteLoadState == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = ViewBindings.findChildViewById(rootView, R.id.quote_name);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, R.id.quote_text);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.quote_video_play;
      ImageView quoteVideoPlay = ViewBindings.findChildViewById(rootView, R.id.quote_video_play);
      if (quoteVideoPlay == null) {
        break missingId;
      }

      id = R.id.space_msg;
      Space spaceMsg = ViewBindings.findChildViewById(rootView, R.id.space_msg);
      if (spaceMsg == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.v_quote;
      ShapeView vQuote = ViewBindings.findChildViewById(rootView, R.id.v_quote);
      if (vQuote == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new Mc2MessageLayoutCustomerQuoteTextImageItemBinding((ConstraintLayout) rootView,
          audioView, loadState, msgImage, msgRoot, msgText, quoteAudio, quoteImage,
          quoteLoadState, quoteName, quoteText, quoteVideoPlay, spaceMsg, timeTv, vQuote);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing msg_text yields a
    // message ending in id/msg_text, which is then passed to Preconditions.fail.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
