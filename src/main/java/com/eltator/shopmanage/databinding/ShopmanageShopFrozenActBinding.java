/*
 * Binds the frozen-shop page layout, whose root is a single FrameLayout with no looked-up
 * children. inflate() inflates without attaching, adds the root to the parent only when asked,
 * then calls bind(). bind() casts the root and stores it twice.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * 店铺冻结页
 */
public final class ShopmanageShopFrozenActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ShopmanageShopFrozenActBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopmanageShopFrozenActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopmanageShopFrozenActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopmanage_shop_frozen_act, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopmanageShopFrozenActBinding bind(@NonNull View rootView) {
    // A null root is reported through Preconditions.throwNullPointer with the name "rootView"
    // instead of building a binding.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the inflated root to be a FrameLayout.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new ShopmanageShopFrozenActBinding((FrameLayout) rootView, rootContainer);
  }
}
