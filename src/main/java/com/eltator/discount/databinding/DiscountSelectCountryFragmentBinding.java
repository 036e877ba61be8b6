/*
 * Binds the discount_select_country_fragment layout: a LinearLayout root holding a RecyclerView, a
 * SimpleStateLayout and a CommonTitleBar. bind looks up these three children in turn and builds
 * the binding only when all are present; otherwise it reports the first missing ID through
 * Preconditions.throwNullPointer.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSelectCountryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryRcy;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  private DiscountSelectCountryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRcy, @NonNull SimpleStateLayout stateLayout,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.countryRcy = countryRcy;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSelectCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches on its own, so the
    // returned view is always the layout root that bind expects. attachToParent true then adds it
    // to parent manually.
    View root = inflater.inflate(R.layout.discount_select_country_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSelectCountryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // could not be found. With titleBar absent, for instance, countryRcy and stateLayout are found
    // and the message names R.id.titleBar.
    missingId: {
      id = R.id.countryRcy;
      RecyclerView countryRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryRcy == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new DiscountSelectCountryFragmentBinding((LinearLayout) rootView, countryRcy,
          stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
