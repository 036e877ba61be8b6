/*
 * Binds the views of mc2_message_layout_merchant_template_item to typed fields, with a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * finds eight required children by id in order, binds the quote child through
 * Mc2QuoteLayoutBinding, and then builds the instance. The msgRoot field is the root itself, so it
 * and getRoot return the same view.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutMerchantTemplateItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llButtons;

  public final TextView msgFooter;

  public final ShapeableImageView msgMediaIv;

  public final ImageView msgMediaLogo;

  /**
   * The same object as rootView; it is taken from the root by cast rather than found by id.
   */
  public final ConstraintLayout msgRoot;

  public final TextView msgText;

  public final TextView msgTitle;

  public final Mc2QuoteLayoutBinding quote;

  public final View quoteBg;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private Mc2MessageLayoutMerchantTemplateItemBinding(ConstraintLayout rootView,
      LinearLayout llButtons, TextView msgFooter,
      ShapeableImageView msgMediaIv, ImageView msgMediaLogo,
      ConstraintLayout msgRoot, TextView msgText, TextView msgTitle,
      Mc2QuoteLayoutBinding quote, View quoteBg) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.msgFooter = msgFooter;
    this.msgMediaIv = msgMediaIv;
    this.msgMediaLogo = msgMediaLogo;
    this.msgRoot = msgRoot;
    this.msgText = msgText;
    this.msgTitle = msgTitle;
    this.quote = quote;
    this.quoteBg = quoteBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageLayoutMerchantTemplateItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutMerchantTemplateItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc2_message_layout_merchant_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. It is cast twice, once for msgRoot and once
   * for the constructor.
   */
  public static Mc2MessageLayoutMerchantTemplateItemBinding bind(View rootView) {
    int id;
    // A null lookup jumps past the return to the error report, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.msg_footer;
      TextView msgFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgFooter == null) {
        break missingId;
      }

      id = R.id.msg_media_iv;
      ShapeableImageView msgMediaIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgMediaIv == null) {
        break missingId;
      }

      id = R.id.msg_media_logo;
      ImageView msgMediaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgMediaLogo == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only beneath the root, and the root
      // itself serves as msgRoot. This cast also throws ClassCastException for a wrong root type,
      // after the first four children are found and before msg_text is looked up.
      ConstraintLayout msgRoot = (ConstraintLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // Binds the nested quote layout before quoteBg is checked, so an exception from it surfaces
      // first.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      return new Mc2MessageLayoutMerchantTemplateItemBinding((ConstraintLayout) rootView, llButtons,
          msgFooter, msgMediaIv, msgMediaLogo, msgRoot, msgText, msgTitle, binding_quote, quoteBg);
    }
    // Reports the first missing view in lookup order; for example, with both msg_text and quoteBg
    // absent, the message names msg_text.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
