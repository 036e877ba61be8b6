/*
 * Turns a product_item_fillter_state layout into an object with typed fields for its TextView
 * cbSelect and its View divider1, under a ConstraintLayout root. Both inflate overloads build a
 * detached root and end in bind. Code that already holds an inflated root can call bind directly.
 * bind looks up each required child once, and the instance afterwards only hands those references
 * back.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductItemFillterStateBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView cbSelect;

  @NonNull public final View divider1;

  private ProductItemFillterStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbSelect, @NonNull View divider1) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemFillterStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root get no LayoutParams from a
    // container, so code that adds the root somewhere later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemFillterStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the root is added by hand so that bind receives the layout's own
    // top view rather than the parent; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.product_item_fillter_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemFillterStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; passing a view of any other type to bind throws
      // ClassCastException here.
      return new ProductItemFillterStateBinding((ConstraintLayout) rootView, cbSelect, divider1);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
