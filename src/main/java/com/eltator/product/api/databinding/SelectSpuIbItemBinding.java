/*
 * Binds the select_spu_ib_item layout, rooted at a ConstraintLayout, to nine typed child views.
 * Unlike the parent-SPU item binding it has no FlowLayout and instead holds skuCountTv and
 * stockWarningTv. As in the other bindings, inflate produces the tree and bind checks and captures
 * every child before construction, so every field is non-null for the binding's lifetime.
 */
package com.eltator.product.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectSpuIbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView skuCountTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final TextView stockWarningTv;

  /**
   * Stores the already-found views; kept private so bind's checks cannot be bypassed.
   */
  private SelectSpuIbItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImg,
      @NonNull ShapeableImageView img, @NonNull View line, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull LinearLayout productInfoLayout,
      @NonNull TextView skuCountTv, @NonNull TextView stockTv, @NonNull TextView stockWarningTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.img = img;
    this.line = line;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.productInfoLayout = productInfoLayout;
    this.skuCountTv = skuCountTv;
    this.stockTv = stockTv;
    this.stockWarningTv = stockWarningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSpuIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSpuIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; bind is then given the item root whether or
    // not it ends up attached.
    View root = inflater.inflate(R.layout.select_spu_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSpuIbItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups guard this block; any one returning null jumps straight to the error step after
    // it, with id naming that view.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkImg);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayout productInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.productInfoLayout);
      if (productInfoLayout == null) {
        break missingId;
      }

      // A layout that lacks skuCountTv, for instance, stops here even if the lookups after it
      // would succeed, because stockTv and stockWarningTv are never reached.
      id = R.id.skuCountTv;
      TextView skuCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.skuCountTv);
      if (skuCountTv == null) {
        break missingId;
      }

      id = R.id.stockTv;
      TextView stockTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.stockTv);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.stockWarningTv;
      TextView stockWarningTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.stockWarningTv);
      if (stockWarningTv == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException if bind is handed a
      // root of another type, even when all children are present.
      return new SelectSpuIbItemBinding((ConstraintLayout) rootView, checkImg, img, line, nameTv,
          priceTv, productInfoLayout, skuCountTv, stockTv, stockWarningTv);
    }
    // The message is built from the resource name of id, so it names the view's entry, like
    // id/stockWarningTv, rather than a bare number.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
