/*
 * Binds one row of the hot-sell ranking list: a product image, name, rank and sell-amount text
 * inside a LinearLayout root. bind reuses the root as llOrderUndelivered, so that field and
 * getRoot return the same object. The four other children are looked up by ID. inflate builds the
 * row from R.layout.item_home_hot_sell_rank_item and then calls bind.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_hot_sell_rank_item}.
 *
 */
public final class ItemHomeHotSellRankItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * ShapeableImageView comes from Material Components. The element with R.id.iv_product must be
   * that type for the cast in bind to succeed.
   */
  public final ShapeableImageView ivProduct;

  /**
   * This is the same object as rootView, so anything set on it applies to the whole row.
   */
  public final LinearLayout llOrderUndelivered;

  public final TextView tvName;

  public final TextView tvRank;

  public final TextView tvSellAmount;

  private ItemHomeHotSellRankItemBinding(LinearLayout rootView,
      ShapeableImageView ivProduct, LinearLayout llOrderUndelivered,
      TextView tvName, TextView tvRank, TextView tvSellAmount) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llOrderUndelivered = llOrderUndelivered;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSellAmount = tvSellAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeHotSellRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeHotSellRankItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_hot_sell_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHotSellRankItemBinding bind(View rootView) {
    int id;
    missingId: {
      // iv_product is checked before the root is cast. A missing image is therefore reported even
      // when the root has the wrong type. If the image is present and the root is not a
      // LinearLayout, the call ends in ClassCastException.
      id = R.id.iv_product;
      ShapeableImageView ivProduct = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root layout itself is the llOrderUndelivered view
      LinearLayout llOrderUndelivered = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      TextView tvSellAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      // The root is cast again, so the first two view arguments refer to the same LinearLayout.
      return new ItemHomeHotSellRankItemBinding((LinearLayout) rootView, ivProduct,
          llOrderUndelivered, tvName, tvRank, tvSellAmount);
    }
    // id holds the first missing ID in the order iv_product, tv_name, tv_rank, tv_sell_amount. If
    // Preconditions.fail returns, the result is null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
