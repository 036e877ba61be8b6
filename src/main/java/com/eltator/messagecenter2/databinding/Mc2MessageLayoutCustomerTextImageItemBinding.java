/*
 * Holds typed references to the views of the customer text-and-image message row, whose root is a
 * LinearLayout. bind finds eight child views by id. Two of them, quote and replyAdvice, are
 * included layouts that bind wraps in their own bindings through Mc2QuoteLayoutBinding.bind and
 * Mc2SmartReplyAdviceLayoutBinding.bind, so their inner views are reached through those nested
 * objects. inflate always goes through bind, and the private constructor runs only after every
 * lookup has succeeded.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageLayoutCustomerTextImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the quote-text-image row, msgRoot here is a separate child found
   * by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final ShapeableImageView msgImage;

  @NonNull
  public final ConstraintLayout msgRoot;

  @NonNull
  public final TextView msgText;

  /**
   * Nested binding over the view with id quote, created in bind as soon as that view is found.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  @NonNull
  public final Mc2SmartReplyAdviceLayoutBinding replyAdvice;

  @NonNull
  public final ImageView smartReply;

  private Mc2MessageLayoutCustomerTextImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadState, @NonNull ShapeableImageView msgImage,
      @NonNull ConstraintLayout msgRoot, @NonNull TextView msgText, @NonNull Mc2QuoteLayoutBinding quote,
      @NonNull View quoteBg, @NonNull Mc2SmartReplyAdviceLayoutBinding replyAdvice,
      @NonNull ImageView smartReply) {
    this.rootView = rootView;
    this.loadState = loadState;
    this.msgImage = msgImage;
    this.msgRoot = msgRoot;
    this.msgText = msgText;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.replyAdvice = replyAdvice;
    this.smartReply = smartReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageLayoutCustomerTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is done with addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerTextImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_message_layout_customer_text_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, as the cast in the constructor call requires.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerTextImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.msg_root;
      ConstraintLayout msgRoot = ViewBindings.findChildViewById(rootView, R.id.msg_root);
      if (msgRoot == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, R.id.msg_text);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it happens even if a later view such as
      // quoteBg is missing; in that case its result is dropped with the rest.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, R.id.quoteBg);
      if (quoteBg == null) {
        break missingId;
      }

      id = R.id.replyAdvice;
      View replyAdvice = ViewBindings.findChildViewById(rootView, R.id.replyAdvice);
      if (replyAdvice == null) {
        break missingId;
      }
      // Same order as for quote: the included view is wrapped right after it is found and before
      // smart_reply is checked.
      Mc2SmartReplyAdviceLayoutBinding binding_replyAdvice = Mc2SmartReplyAdviceLayoutBinding.bind(replyAdvice);

      id = R.id.smart_reply;
      ImageView smartReply = ViewBindings.findChildViewById(rootView, R.id.smart_reply);
      if (smartReply == null) {
        break missingId;
      }

      return new Mc2MessageLayoutCustomerTextImageItemBinding((LinearLayout) rootView, loadState,
          msgImage, msgRoot, msgText, binding_quote, quoteBg, binding_replyAdvice, smartReply);
    }
    // Resolves the recorded id to its package:type/entry name; if smart_reply were the absent
    // view, the message passed to Preconditions.fail would end in id/smart_reply.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
