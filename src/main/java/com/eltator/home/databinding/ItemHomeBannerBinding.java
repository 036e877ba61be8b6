/*
 * Wraps the home banner item: a ConstraintLayout root holding one Banner view from the framework
 * UI package. inflate builds the tree from R.layout.item_home_banner and passes it to bind. bind
 * looks up and casts that single child before it constructs the binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.banner.Banner;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_banner}.
 *
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The view is found by ID and cast to Banner, so the element with R.id.banner must be a Banner
   * or the cast in bind throws ClassCastException.
   */
  public final Banner banner;

  private ItemHomeBannerBinding(ConstraintLayout rootView, Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still sizes the root from the parent's LayoutParams. The
    // add is done separately below.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ItemHomeBannerBinding((ConstraintLayout) rootView, banner);
    }
    // Reached only on a missing banner. If Preconditions.fail returns, the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
