/*
 * Binds the select_parent_spu_ib_item layout, rooted at a ConstraintLayout, to eight typed child
 * views: the same set as the child-SKU item binding without its Space. Callers either inflate a
 * new tree or bind an existing root. bind resolves every child by id in declaration order and
 * either returns a fully populated object or reports the first id it could not find.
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
import com.eltator.common.view.FlowLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectParentSpuIbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FlowLayout info;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView stockTv;

  private SelectParentSpuIbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull ShapeableImageView img, @NonNull FlowLayout info,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull LinearLayout productInfoLayout, @NonNull TextView stockTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.img = img;
    this.info = info;
    this.line = line;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.productInfoLayout = productInfoLayout;
    this.stockTv = stockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectParentSpuIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectParentSpuIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_parent_spu_ib_item, parent, false);
    // Here the root is added as the last child of parent; a null parent with attachToParent true
    // fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectParentSpuIbItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: checkImg, img, info, line, nameTv, priceTv, productInfoLayout,
    // stockTv. The first null breaks out of the block, so later views are never searched.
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

      id = R.id.info;
      FlowLayout info = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root, not only as direct children.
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

      id = R.id.stockTv;
      TextView stockTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.stockTv);
      if (stockTv == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so the object is built with the same root that was
      // searched.
      return new SelectParentSpuIbItemBinding((ConstraintLayout) rootView, checkImg, img, info,
          line, nameTv, priceTv, productInfoLayout, stockTv);
    }
    // getResourceName turns the numeric id into its package:id/name form, e.g. a missing priceTv
    // gives a message ending in id/priceTv.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
