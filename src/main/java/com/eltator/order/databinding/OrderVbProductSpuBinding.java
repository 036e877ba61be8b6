/*
 * Binds one product SPU row, holding its check view, image and two text views. A caller inflates
 * the layout, optionally attaching it to a parent, and bind resolves the four children in
 * declaration order. The binding exists only when all four are present, so callers can use its
 * fields without null checks.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.order.ui.view.ProductSelectCheckView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderVbProductSpuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductSelectCheckView selectCheck;

  @NonNull
  public final ShapeableImageView selectImg;

  @NonNull
  public final TextView spuPrice;

  @NonNull
  public final TextView spuTitle;

  private OrderVbProductSpuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductSelectCheckView selectCheck, @NonNull ShapeableImageView selectImg,
      @NonNull TextView spuPrice, @NonNull TextView spuTitle) {
    this.rootView = rootView;
    this.selectCheck = selectCheck;
    this.selectImg = selectImg;
    this.spuPrice = spuPrice;
    this.spuTitle = spuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVbProductSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVbProductSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params are applied; the view is added separately, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_vb_product_spu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVbProductSpuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup so that breaking out records which child was missing;
    // with selectImg missing, spuPrice and spuTitle are never searched.
    missingId: {
      id = R.id.selectCheck;
      ProductSelectCheckView selectCheck = (ProductSelectCheckView) ViewBindings.findChildViewById(rootView, R.id.selectCheck);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ShapeableImageView selectImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.selectImg);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.spuPrice;
      TextView spuPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.spuPrice);
      if (spuPrice == null) {
        break missingId;
      }

      id = R.id.spuTitle;
      TextView spuTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.spuTitle);
      if (spuTitle == null) {
        break missingId;
      }

      return new OrderVbProductSpuBinding((ConstraintLayout) rootView, selectCheck, selectImg,
          spuPrice, spuTitle);
    }
    // Turns the numeric id into its readable package:type/entry name for the message; the return
    // null after the call runs only if throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
