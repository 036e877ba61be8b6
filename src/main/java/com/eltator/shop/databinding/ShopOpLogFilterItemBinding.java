/*
 * Wraps the shop_op_log_filter_item layout and exposes only its ConstraintLayout root, since no
 * child view is looked up by ID.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ShopOpLogFilterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ShopOpLogFilterItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopOpLogFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopOpLogFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_op_log_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopOpLogFilterItemBinding bind(View rootView) {
    // A null input goes to throwNullPointer with the name "rootView" instead of reaching the cast
    // below.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ShopOpLogFilterItemBinding((ConstraintLayout) rootView);
  }
}
