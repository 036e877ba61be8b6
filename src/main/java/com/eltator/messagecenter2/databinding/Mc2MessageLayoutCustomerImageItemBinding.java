/*
 * Binds the customer image message layout: a loading progress bar, the image, an included quote
 * block with its background, and the root. bind looks up the load state and the image, then wraps
 * the quote view in its own Mc2QuoteLayoutBinding before checking quoteBg. The root is stored
 * twice, once as the private getRoot value and once as the public rootView field. Any missing ID
 * ends the lookups and is reported by resource name through Preconditions.throwNullPointer.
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

public final class Mc2MessageLayoutCustomerImageItemBinding implements ViewBinding {
  /**
   * Backs getRoot; it has a trailing underscore because the public field rootView uses the plain
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ProgressBar loadState;

  @NonNull
  public final ShapeableImageView msgImage;

  /**
   * Nested binding for the included quote layout, so callers reach its children through quote
   * rather than through this class.
   */
  @NonNull
  public final Mc2QuoteLayoutBinding quote;

  @NonNull
  public final View quoteBg;

  /**
   * Public handle to the same ConstraintLayout that getRoot returns; both fields reference one
   * view object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private Mc2MessageLayoutCustomerImageItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ProgressBar loadState, @NonNull ShapeableImageView msgImage,
      @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.loadState = loadState;
    this.msgImage = msgImage;
    this.quote = quote;
    this.quoteBg = quoteBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Mc2MessageLayoutCustomerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutCustomerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.mc2_message_layout_customer_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutCustomerImageItemBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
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

      id = R.id.quote;
      // No cast is applied here because the view is handed to the nested binding instead of being
      // stored directly.
      View quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      // Created before quoteBg is checked, so a layout missing only quoteBg still runs
      // Mc2QuoteLayoutBinding.bind on the quote view first.
      Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

      id = R.id.quoteBg;
      View quoteBg = ViewBindings.findChildViewById(rootView, id);
      if (quoteBg == null) {
        break missingId;
      }

      // Same object as rootView, cast once more for the public rootView field; a
      // non-ConstraintLayout root fails here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new Mc2MessageLayoutCustomerImageItemBinding((ConstraintLayout) rootView, loadState,
          msgImage, binding_quote, quoteBg, rootLayout);
    }
    // id names the first failed lookup among load_state, msg_image, quote and quoteBg.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
