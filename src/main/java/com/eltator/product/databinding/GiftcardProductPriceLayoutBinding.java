/*
 * Gives typed access to the giftcard_product_price_layout, with its deleteIv, errorTv, priceEdt,
 * priceLayout and symbolTv children. Its views are inflated straight into the caller's container,
 * which then serves as the binding root. bind finds the five children in a fixed order and builds
 * the holder only when all of them are present.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.eltator.admin.R;
import com.eltator.common.view.PriceEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardProductPriceLayoutBinding implements ViewBinding {
  /**
   * Either the container passed to inflate or whatever view bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PriceEditView priceEdt;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView symbolTv;

  private GiftcardProductPriceLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView deleteIv, @NonNull TextView errorTv,
      @NonNull PriceEditView priceEdt, @NonNull LinearLayout priceLayout,
      @NonNull TextView symbolTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.errorTv = errorTv;
    this.priceEdt = priceEdt;
    this.priceLayout = priceLayout;
    this.symbolTv = symbolTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported by name before inflation, since the layout has nowhere to attach.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.giftcard_product_price_layout, parent);
    // inflate attached the views to parent, so bind searches parent. Inflating into a root returns
    // that root, so binding the return value would give the same view.
    return bind(parent);
  }

  @NonNull
  public static GiftcardProductPriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // If, say, priceEdt is absent, id is R.id.priceEdt at the break and the message names it.
      // The deleteIv and errorTv views already found are dropped.
      id = R.id.deleteIv;
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, R.id.deleteIv);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, R.id.errorTv);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.priceEdt;
      PriceEditView priceEdt = ViewBindings.findChildViewById(rootView, R.id.priceEdt);
      if (priceEdt == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.priceLayout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, R.id.symbolTv);
      if (symbolTv == null) {
        break missingId;
      }

      return new GiftcardProductPriceLayoutBinding(rootView, deleteIv, errorTv, priceEdt,
          priceLayout, symbolTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
