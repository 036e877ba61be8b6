/*
 * Binds the shop_fragment_language_switch layout, whose root is a ShapeConstraintLayout, to five
 * typed child references. inflate builds the tree and passes it to bind, which looks children up
 * in order and constructs the holder only once every one is found, so a returned binding never has
 * a null field.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.ErrorThrower;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopFragmentLanguageSwitchBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView cancel;

  /**
   * Plain View, so any view class with id divider is accepted without a cast.
   */
  public final View divider;

  public final TextView ok;

  public final RecyclerView recyclerView;

  public final SimpleStateLayout stateLayout;

  private ShopFragmentLanguageSwitchBinding(ShapeConstraintLayout rootView,
      TextView cancel, View divider, TextView ok,
      RecyclerView recyclerView, SimpleStateLayout stateLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.ok = ok;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopFragmentLanguageSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopFragmentLanguageSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.shop_fragment_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopFragmentLanguageSwitchBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the missing view. If
    // only recyclerView is absent, id is R.id.recyclerView.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root cast needs the inflated root to be a ShapeConstraintLayout, matching getRoot's
      // return type.
      return new ShopFragmentLanguageSwitchBinding((ShapeConstraintLayout) rootView, cancel, divider,
          ok, recyclerView, stateLayout);
    }
    // The message ends with the resource name of the id that failed, from getResourceName.
    ErrorThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
