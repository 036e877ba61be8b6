/*
 * Turns the mc2_item_catalog_product_footer layout into a binding that exposes only its
 * ConstraintLayout root. bind checks the root for null and wraps it without looking up any child.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class Mc2ItemCatalogProductFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Mc2ItemCatalogProductFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mc2_item_catalog_product_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2ItemCatalogProductFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test bind performs. The null return
    // runs only if throwNullPointer returns normally.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new Mc2ItemCatalogProductFooterBinding((ConstraintLayout) rootView);
  }
}
