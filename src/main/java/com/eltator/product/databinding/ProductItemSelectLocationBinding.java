/*
 * Binds the product_item_select_location layout, a ConstraintLayout with an ImageView ivSelected
 * and a TextView tvContent, to final fields. Inflating goes through the three-argument overload
 * and then bind. bind can also wrap a root the caller inflated elsewhere, provided that root
 * contains both ids.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductItemSelectLocationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivSelected;

  @NonNull public final TextView tvContent;

  private ProductItemSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is given, so the root comes back detached, with no
    // LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root by hand after an unattached inflate keeps the returned root equal to the
    // layout's own top view; a null parent together with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.product_item_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemSelectLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The search order is iv_selected, then tv_content; the first id that is not found is the one
    // named in the error.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The bound root is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException once both lookups succeed.
      return new ProductItemSelectLocationBinding((ConstraintLayout) rootView, ivSelected, tvContent);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
