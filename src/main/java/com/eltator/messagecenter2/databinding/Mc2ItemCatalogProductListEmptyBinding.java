/*
 * Holds the root and four children of mc2_item_catalog_product_list_empty: two ShapeTextView
 * buttons, an image view and a message TextView. Inflating and binding share one path. Both
 * inflate methods end in bind, which finds each child by ID below the root and stops at the first
 * that is missing. It then casts the root to ConstraintLayout for getRoot.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemCatalogProductListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView itemCatalogEmptyCustomBtn;

  @NonNull
  public final AppCompatImageView itemCatalogEmptyIv;

  @NonNull
  public final TextView itemCatalogEmptyMsgTv;

  @NonNull
  public final ShapeTextView itemCatalogEmptySelectBtn;

  private Mc2ItemCatalogProductListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView itemCatalogEmptyCustomBtn,
      @NonNull AppCompatImageView itemCatalogEmptyIv, @NonNull TextView itemCatalogEmptyMsgTv,
      @NonNull ShapeTextView itemCatalogEmptySelectBtn) {
    this.rootView = rootView;
    this.itemCatalogEmptyCustomBtn = itemCatalogEmptyCustomBtn;
    this.itemCatalogEmptyIv = itemCatalogEmptyIv;
    this.itemCatalogEmptyMsgTv = itemCatalogEmptyMsgTv;
    this.itemCatalogEmptySelectBtn = itemCatalogEmptySelectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogProductListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogProductListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent,
    // yet returns the item's own root, which the step below may then add.
    View view = inflater.inflate(R.layout.mc2_item_catalog_product_list_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemCatalogProductListEmptyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The checks run in this order: custom button, image, message, select button. id holds the ID
    // being checked, so if item_catalog_empty_msg_tv is absent the error names it, even when the
    // select button is missing too.
    missingId: {
      id = R.id.item_catalog_empty_custom_btn;
      ShapeTextView itemCatalogEmptyCustomBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogEmptyCustomBtn == null) {
        break missingId;
      }

      id = R.id.item_catalog_empty_iv;
      AppCompatImageView itemCatalogEmptyIv =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogEmptyIv == null) {
        break missingId;
      }

      id = R.id.item_catalog_empty_msg_tv;
      TextView itemCatalogEmptyMsgTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogEmptyMsgTv == null) {
        break missingId;
      }

      id = R.id.item_catalog_empty_select_btn;
      ShapeTextView itemCatalogEmptySelectBtn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogEmptySelectBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after all four children were found.
      return new Mc2ItemCatalogProductListEmptyBinding((ConstraintLayout) rootView,
          itemCatalogEmptyCustomBtn, itemCatalogEmptyIv, itemCatalogEmptyMsgTv,
          itemCatalogEmptySelectBtn);
    }
    // The name comes from the same id that caused the break, so the message always matches the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
