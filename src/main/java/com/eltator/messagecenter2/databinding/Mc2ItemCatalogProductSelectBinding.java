/*
 * Binds the mc2_item_catalog_product_select layout: a LinearLayout root holding a
 * MaterialCheckBox, a shapeable image and three text views for price, attributes and product name.
 * Every instance is made by bind. Callers reach it directly with an inflated view, or through the
 * inflate methods, which inflate the layout and may add it to a parent first.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemCatalogProductSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbEdit;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductAttr;

  @NonNull
  public final TextView tvProductName;

  private Mc2ItemCatalogProductSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbEdit, @NonNull ShapeableImageView ivProduct,
      @NonNull TextView tvPrice, @NonNull TextView tvProductAttr, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cbEdit = cbEdit;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvProductAttr = tvProductAttr;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root from a container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is this item's LinearLayout root, not the parent;
    // attaching is then done explicitly.
    View view = inflater.inflate(R.layout.mc2_item_catalog_product_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemCatalogProductSelectBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Five lookups run in order: checkbox, image, price, attributes, name. Whichever is first to
    // return null ends the block, and id still names it. For example, with cb_edit and iv_product
    // present but tv_price absent, the message reports tv_price.
    missingId: {
      id = R.id.cb_edit;
      MaterialCheckBox cbEdit = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_attr;
      TextView tvProductAttr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductAttr == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The constructor is reached only when all five children are non-null. The cast requires the
      // root to be a LinearLayout.
      return new Mc2ItemCatalogProductSelectBinding((LinearLayout) rootView, cbEdit, ivProduct,
          tvPrice, tvProductAttr, tvProductName);
    }
    // Resolves the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
