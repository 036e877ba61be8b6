/*
 * Holds typed references to the views of the merchant image message row, rooted at a
 * ConstraintLayout. bind finds four child views by id, wraps the quote view in its own
 * Mc2QuoteLayoutBinding, and builds the binding only when all four are present. Two fields point
 * at the root: rootLayout, which getRoot returns, and the public rootView, which bind fills with
 * the same root view cast again.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageLayoutMerchantImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final ShapeableImageView msgImage;

  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private Mc2MessageLayoutMerchantImageItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBar loadState, @NonNull ShapeableImageView msgImage,
      @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.loadState = loadState;
    this.msgImage = msgImage;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Mc2MessageLayoutMerchantImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static Mc2MessageLayoutMerchantImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_message_layout_merchant_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice before construction.
   */
  @NonNull
  public static Mc2MessageLayoutMerchantImageItemBinding bind(@NonNull View rootView) {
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

      id = R.id.quote;
      View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
      if (quote == null) {
        break missingId;
      }
      // Built before quoteBg is checked, so a missing quoteBg drops this nested binding.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, R.id.quoteBg);
      if (quoteBg == null) {
        break missingId;
      }

      // This local named msgRoot is the root view; it is passed as the last constructor argument
      // and stored in the rootView field.
      ConstraintLayout msgRoot = (ConstraintLayout) rootView;

      return new Mc2MessageLayoutMerchantImageItemBinding((ConstraintLayout) rootView, loadState,
          msgImage, binding_quote, quoteBg, msgRoot);
    }
    // Resolves the recorded id to its package:type/entry name for the message passed to
    // Preconditions.fail.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
