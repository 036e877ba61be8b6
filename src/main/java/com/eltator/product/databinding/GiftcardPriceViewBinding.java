/*
 * Gives typed access to the giftcard_price_view layout, whose views are inflated straight into a
 * caller's container. That container is then used as the binding root, and bind locates the
 * addPrice text and the priceContainer beneath it.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardPriceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addPrice;

  @NonNull
  public final LinearLayout priceContainer;

  private GiftcardPriceViewBinding(@NonNull View rootView, @NonNull TextView addPrice,
      @NonNull LinearLayout priceContainer) {
    this.rootView = rootView;
    this.addPrice = addPrice;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked even though it is annotated NonNull, because the layout is attached to it.
    // A null parent is reported under the name "parent" before any inflation happens.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.giftcard_price_view, parent);
    // The two-argument inflate attaches the views to parent, so parent is what bind must search.
    return bind(parent);
  }

  @NonNull
  public static GiftcardPriceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.addPrice;
      TextView addPrice = ViewBindings.findChildViewById(rootView, R.id.addPrice);
      if (addPrice == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, R.id.priceContainer);
      if (priceContainer == null) {
        break missingId;
      }

      return new GiftcardPriceViewBinding(rootView, addPrice, priceContainer);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
