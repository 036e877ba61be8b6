/*
 * Binds one sales-channel row from product_sale_channel_item: a check image, a divider-like view,
 * two text views and a nested LinearLayout, all under a ConstraintLayout root. inflate builds the
 * row and hands its root to bind, which resolves the five children by id in a fixed order and
 * gives up at the first one missing. Holders are immutable once built, so callers reuse the same
 * references for the life of the row.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSaleChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * Typed as plain View, so any widget can carry this id in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final TextView typeTv;

  private ProductSaleChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull View line, @NonNull TextView nameTv,
      @NonNull LinearLayout productInfoLayout, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.line = line;
    this.nameTv = nameTv;
    this.productInfoLayout = productInfoLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSaleChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSaleChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_sale_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSaleChannelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // was absent; for example, a missing nameTv stops the search before productInfoLayout and
    // typeTv are tried.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkImg);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, unlike the other lookups, so this id is accepted on a view of any type.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayout productInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.productInfoLayout);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.typeTv);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ProductSaleChannelItemBinding((ConstraintLayout) rootView, checkImg, line, nameTv,
          productInfoLayout, typeTv);
    }
    // Only a break reaches this point; the numeric id becomes a resource name for the message, and
    // return null follows only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
