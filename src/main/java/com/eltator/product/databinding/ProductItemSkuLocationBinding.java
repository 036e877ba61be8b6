/*
 * Binds the product_item_sku_location layout, a ConstraintLayout holding a ThousandNumberEditView
 * numberEdit and three AppCompatTextViews: numberTv, tvFollowStock and tvLocationName. The inflate
 * overloads create a detached root, add it to a parent if asked, and call bind. bind checks four
 * ids in a fixed order and stops at the first one that is missing. Only a root where all four are
 * found yields an instance.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductItemSkuLocationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ThousandNumberEditView numberEdit;

  @NonNull public final AppCompatTextView numberTv;

  @NonNull public final AppCompatTextView tvFollowStock;

  @NonNull public final AppCompatTextView tvLocationName;

  private ProductItemSkuLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThousandNumberEditView numberEdit, @NonNull AppCompatTextView numberTv,
      @NonNull AppCompatTextView tvFollowStock, @NonNull AppCompatTextView tvLocationName) {
    this.rootView = rootView;
    this.numberEdit = numberEdit;
    this.numberTv = numberTv;
    this.tvFollowStock = tvFollowStock;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemSkuLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams, so whoever adds it later must
    // provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemSkuLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind gets the layout's root rather than parent; the
    // addView that follows runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_sku_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemSkuLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order numberEdit, numberTv, tv_follow_stock, tv_location_name; for
    // example, a layout lacking both numberTv and tv_location_name reports numberTv.
    missingId: {
      id = R.id.numberEdit;
      // The found view must be a ThousandNumberEditView or a subclass; the unchecked assignment
      // from the generic lookup throws ClassCastException otherwise.
      ThousandNumberEditView numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.numberTv;
      AppCompatTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tv_follow_stock;
      AppCompatTextView tvFollowStock = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStock == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      AppCompatTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and it runs only after all four children were
      // found.
      return new ProductItemSkuLocationBinding((ConstraintLayout) rootView, numberEdit, numberTv,
          tvFollowStock, tvLocationName);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
