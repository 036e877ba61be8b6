/*
 * Binds mc2_message_layout_merchant_text_item, a ConstraintLayout root holding a message text, a
 * quote layout and a quote background. inflate creates the layout and passes the root to bind.
 * bind looks up the three children in order, wraps the quote in Mc2QuoteLayoutBinding, and builds
 * the instance only when all three are found.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutMerchantTextItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView msgText;

  /**
   * A binding for the nested quote layout; the quote's own views are reached through it.
   */
  public final Mc2QuoteLayoutBinding quote;

  public final View quoteBg;

  private Mc2MessageLayoutMerchantTextItemBinding(ConstraintLayout rootView,
      TextView msgText, Mc2QuoteLayoutBinding quote, View quoteBg) {
    this.rootView = rootView;
    this.msgText = msgText;
    this.quote = quote;
    this.quoteBg = quoteBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageLayoutMerchantTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutMerchantTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mc2_message_layout_merchant_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageLayoutMerchantTextItemBinding bind(View rootView) {
    int id;
    // The lookup order msg_text, quote, quoteBg decides which id is reported when more than one is
    // missing.
    missingId: {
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
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type fails only after all three children have
      // been found.
      return new Mc2MessageLayoutMerchantTextItemBinding((ConstraintLayout) rootView, msgText,
          binding_quote, quoteBg);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
