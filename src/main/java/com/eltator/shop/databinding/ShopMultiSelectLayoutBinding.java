/*
 * Binds the views of the shop_multi_select_layout resource to typed public fields: a
 * ConstraintLayout root holding a RecyclerView, a TabLayout, two TextViews and a divider View.
 * Both inflate overloads end in bind, which looks up the required children in a fixed order. It
 * then either builds the binding or reports the first ID it could not find.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopMultiSelectLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  public final View viewDivider;

  private ShopMultiSelectLayoutBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TabLayout tabLayout,
      TextView tvConfirm, TextView tvTitle, View viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopMultiSelectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopMultiSelectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and nothing is attached yet. Attaching happens
    // in the addView call below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.shop_multi_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopMultiSelectLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view.
    // For example, if tv_confirm is absent, the message names tv_confirm, and tv_title and
    // view_divider are never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShopMultiSelectLayoutBinding((ConstraintLayout) rootView, recyclerView, tabLayout,
          tvConfirm, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
