/*
 * Binds the three child views of layout shop_dialog_logo_position, whose root is a LinearLayout,
 * to typed final fields. inflate creates the layout and passes its root to bind. bind looks up
 * illustration, illustration_scroll and title_bar in that order. It names the first one that is
 * missing and builds an instance only when all three are found.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopDialogLogoPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final NestedScrollView illustrationScroll;

  /**
   * 标题
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Stores the views without checks; bind guarantees they are non-null before calling it.
   */
  private ShopDialogLogoPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView illustration, @NonNull NestedScrollView illustrationScroll,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.illustrationScroll = illustrationScroll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogLogoPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogLogoPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here. Attaching happens next, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_dialog_logo_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogLogoPositionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // The order of the lookups sets which id is reported when several are missing. With
      // illustration and title_bar both absent, the break happens while id is R.id.illustration.
      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, R.id.illustration);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustration_scroll;
      NestedScrollView illustrationScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.illustration_scroll);
      if (illustrationScroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The cast is to com.eltator.common.ui.CommonTitleBar. If the layout's title_bar is another
      // class, this throws ClassCastException.
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another class.
      return new ShopDialogLogoPositionBinding((LinearLayout) rootView, illustration,
          illustrationScroll, titleBar);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
