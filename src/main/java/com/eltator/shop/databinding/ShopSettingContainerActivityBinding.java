/*
 * Binds the shop_setting_container_activity layout, whose root is itself a FragmentContainerView.
 * No children are looked up, so bind only checks for null and casts.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ShopSettingContainerActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView rootContainer;

  private ShopSettingContainerActivityBinding(FragmentContainerView rootView,
      FragmentContainerView rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ShopSettingContainerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopSettingContainerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_setting_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopSettingContainerActivityBinding bind(View rootView) {
    // A null rootView is sent to throwNullPointer before the cast can run.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The same view fills both rootView and rootContainer, so getRoot and rootContainer return one
    // object. A root of any other type throws ClassCastException here.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ShopSettingContainerActivityBinding(view, view);
  }
}
