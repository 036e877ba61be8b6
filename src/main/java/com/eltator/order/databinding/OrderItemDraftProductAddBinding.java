/*
 * Binds the product-add item layout: a LinearLayout root holding one ShapeLinearLayout and three
 * ShapeTextViews. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all four are found. Callers
 * reach the children through public final fields, which are set once in the constructor.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftProductAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout addContainer;

  @NonNull
  public final ShapeTextView addProduct;

  @NonNull
  public final ShapeTextView emptyTip;

  @NonNull
  public final ShapeTextView selectProduct;

  private OrderItemDraftProductAddBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout addContainer, @NonNull ShapeTextView addProduct,
      @NonNull ShapeTextView emptyTip, @NonNull ShapeTextView selectProduct) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.addProduct = addProduct;
    this.emptyTip = emptyTip;
    this.selectProduct = selectProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_draft_product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftProductAddBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Lookups after the first missing one are never tried.
    missingId: {
      id = R.id.addContainer;
      ShapeLinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.addProduct;
      ShapeTextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      ShapeTextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.selectProduct;
      ShapeTextView selectProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectProduct == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderItemDraftProductAddBinding((LinearLayout) rootView, addContainer, addProduct,
          emptyTip, selectProduct);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing
    // selectProduct is therefore reported by a name ending in id/selectProduct rather than by an
    // opaque integer. If throwNullPointer returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
