/*
 * Holds typed references to the views of the customer text-only message row. Its LinearLayout root
 * has the same quote, quote background, reply advice and smart reply views as the text-and-image
 * row, but no image or progress bar. bind finds six child views by id and wraps the included quote
 * and replyAdvice views in their own bindings. It calls the private constructor only when nothing
 * is missing.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageLayoutCustomerTextItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout msgRoot;

  @NonNull
  public final TextView msgText;

  /**
   * Nested binding over the quote view; the quote's inner views are reached through it.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  @NonNull
  public final Mc2SmartReplyAdviceLayoutBinding replyAdvice;

  @NonNull
  public final ImageView smartReply;

  private Mc2MessageLayoutCustomerTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout msgRoot, @NonNull TextView msgText,
      @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
      @NonNull Mc2SmartReplyAdviceLayoutBinding replyAdvice, @NonNull ImageView smartReply) {
    this.rootView = rootView;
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
  public static Mc2MessageLayoutCustomerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; attachToParent true needs a non-null parent because the
   * view is added with addView.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_message_layout_customer_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failing lookup decides the reported id: if quote and smart_reply are both missing,
   * only quote is named, because the block exits at its check.
   */
  @NonNull
  public static Mc2MessageLayoutCustomerTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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
      // Created before quoteBg is looked up, so a later miss discards this nested binding too.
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
      Mc2SmartReplyAdviceLayoutBinding binding_replyAdvice = Mc2SmartReplyAdviceLayoutBinding.bind(replyAdvice);

      id = R.id.smart_reply;
      ImageView smartReply = ViewBindings.findChildViewById(rootView, R.id.smart_reply);
      if (smartReply == null) {
        break missingId;
      }

      return new Mc2MessageLayoutCustomerTextItemBinding((LinearLayout) rootView, msgRoot, msgText,
          binding_quote, quoteBg, binding_replyAdvice, smartReply);
    }
    // Turns the recorded id into its package:type/entry name for the message passed to
    // Preconditions.fail.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
