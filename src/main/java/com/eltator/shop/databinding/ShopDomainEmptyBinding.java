/*
 * Binds layout shop_domain_empty, whose root is a ShapeConstraintLayout, to three typed children:
 * addDomain, ivLogo and tvNoData. inflate creates the layout and passes its root to bind. bind
 * looks up add_domain, iv_logo and tv_no_data in that order, reports the first one missing and
 * builds an instance only when all three are present.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopDomainEmptyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView addDomain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNoData;

  /**
   * Keeps the views as given; bind has already rejected any missing one.
   */
  private ShopDomainEmptyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView addDomain, @NonNull ImageView ivLogo, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.addDomain = addDomain;
    this.ivLogo = ivLogo;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDomainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDomainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if passed, only provides layout params; attaching follows only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_domain_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDomainEmptyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // If add_domain and tv_no_data were both absent, id would be R.id.add_domain at the break,
      // so only that id is reported.
      id = R.id.add_domain;
      ShapeTextView addDomain = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.add_domain);
      if (addDomain == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ShapeConstraintLayout.
      return new ShopDomainEmptyBinding((ShapeConstraintLayout) rootView, addDomain, ivLogo,
          tvNoData);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
