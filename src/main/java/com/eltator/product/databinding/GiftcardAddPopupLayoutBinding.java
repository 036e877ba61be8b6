/*
 * Binds the giftcard_add_popup_layout layout: an arrow view and two text views for creating a gift
 * card product and sending a gift card, under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind searches for arrowDown, createGiftcardProduct and sendGiftcard in that
 * order and constructs the binding only after all three are found. If one is absent, its ID's
 * resource name is put into the failure message.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardAddPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowDown;

  @NonNull
  public final TextView createGiftcardProduct;

  @NonNull
  public final TextView sendGiftcard;

  private GiftcardAddPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull View arrowDown,
      @NonNull TextView createGiftcardProduct, @NonNull TextView sendGiftcard) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.createGiftcardProduct = createGiftcardProduct;
    this.sendGiftcard = sendGiftcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardAddPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardAddPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params from the parent while
    // returning the popup's own root; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.giftcard_add_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardAddPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break from this block always carries the ID of
    // the first view not found. For example, a layout missing only sendGiftcard reports
    // sendGiftcard.
    missingId: {
      id = R.id.arrowDown;
      // arrowDown is held as a plain View, so any widget declared under that ID is accepted
      // without a cast.
      View arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.createGiftcardProduct;
      TextView createGiftcardProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createGiftcardProduct == null) {
        break missingId;
      }

      id = R.id.sendGiftcard;
      TextView sendGiftcard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftcard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; this is reached only after all
      // three lookups succeeded.
      return new GiftcardAddPopupLayoutBinding((LinearLayout) rootView, arrowDown,
          createGiftcardProduct, sendGiftcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
