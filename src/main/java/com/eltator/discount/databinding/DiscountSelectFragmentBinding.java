/*
 * Binds the discount_select_fragment layout: a LinearLayout root containing a CommonSearchBar, a
 * DiscountRefreshLayout, a RecyclerView, a SimpleStateLayout, and an empty-tips group made of a
 * LinearLayout container, an ImageView and a TextView. inflate produces the tree and passes its
 * root to bind, which requires all seven children and keeps them in final fields. Holders can use
 * every field without null checks because a binding is only constructed after every lookup
 * succeeded.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.discount.ui.widget.DiscountRefreshLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView discountsRcy;

  @NonNull
  public final DiscountRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final LinearLayout emptyTipsContainer;

  @NonNull
  public final ImageView emptyTipsIv;

  @NonNull
  public final TextView emptyTipsTv;

  private DiscountSelectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView discountsRcy, @NonNull DiscountRefreshLayout refreshLayout,
      @NonNull CommonSearchBar searchBar, @NonNull SimpleStateLayout stateLayout,
      @NonNull LinearLayout emptyTipsContainer, @NonNull ImageView emptyTipsIv,
      @NonNull TextView emptyTipsTv) {
    this.rootView = rootView;
    this.discountsRcy = discountsRcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.stateLayout = stateLayout;
    this.emptyTipsContainer = emptyTipsContainer;
    this.emptyTipsIv = emptyTipsIv;
    this.emptyTipsTv = emptyTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind. Attaching afterwards
    // is a separate step guarded by attachToParent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.discount_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the written order and the first missing one ends the search. For
    // instance, a layout lacking emptyTipsIv gets past the first five lookups, leaves id at
    // R.id.emptyTipsIv and never looks up emptyTipsTv.
    missingId: {
      id = R.id.discountsRcy;
      RecyclerView discountsRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discountsRcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast requires this ID to belong to a DiscountRefreshLayout; a view of another class
      // with the same ID throws ClassCastException before the null check.
      DiscountRefreshLayout refreshLayout = (DiscountRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.emptyTipsContainer;
      LinearLayout emptyTipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsContainer == null) {
        break missingId;
      }

      id = R.id.emptyTipsIv;
      ImageView emptyTipsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsIv == null) {
        break missingId;
      }

      id = R.id.emptyTipsTv;
      TextView emptyTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root cast assumes a LinearLayout.
      return new DiscountSelectFragmentBinding((LinearLayout) rootView, discountsRcy, refreshLayout,
          searchBar, stateLayout, emptyTipsContainer, emptyTipsIv, emptyTipsTv);
    }
    // The missing ID is turned into its resource name so the message shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
