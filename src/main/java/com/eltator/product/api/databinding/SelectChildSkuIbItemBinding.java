/*
 * Binds the select_child_sku_ib_item layout, whose root is a ConstraintLayout, to nine typed child
 * fields, among them a Space, a FlowLayout and a ShapeableImageView. The inflate overloads create
 * the tree and pass its root to bind. bind looks each child up by id, stops at the first one it
 * cannot find and reports that id, and builds the object only when all are present, which is why
 * every field can be marked non-null.
 */
package com.eltator.product.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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

public final class SelectChildSkuIbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FlowLayout info;

  @NonNull
  public final Space leftSpace;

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

  /**
   * Reached only from bind, so each argument has already been found in the tree.
   */
  private SelectChildSkuIbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull ShapeableImageView img, @NonNull FlowLayout info,
      @NonNull Space leftSpace, @NonNull View line, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull LinearLayout productInfoLayout,
      @NonNull TextView stockTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.img = img;
    this.info = info;
    this.leftSpace = leftSpace;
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
  public static SelectChildSkuIbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectChildSkuIbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params suited to that parent while still
    // returning the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.select_child_sku_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectChildSkuIbItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup so that, after a break, it names the child
    // that was missing.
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

      id = R.id.leftSpace;
      // Each cast assumes the view under that id has the declared type; a different widget type
      // under the same id throws ClassCastException here rather than reaching the missing-view
      // path.
      Space leftSpace = (Space) ViewBindings.findChildViewById(rootView, R.id.leftSpace);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View, so no cast is applied and any widget type under this id is accepted.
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

      // The root is cast to ConstraintLayout, so bind must be given a view of that type, such as
      // the root returned by inflate.
      return new SelectChildSkuIbItemBinding((ConstraintLayout) rootView, checkImg, img, info,
          leftSpace, line, nameTv, priceTv, productInfoLayout, stockTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
