/*
 * Binds the product_edit_brcode_fragment layout to typed fields: a title bar, a search bar, a
 * pull-to-refresh list and a state layout. inflate inflates the layout and calls bind. bind
 * requires all six children and reports the first missing id through Preconditions.fail. Callers
 * get the root ConstraintLayout from getRoot() and the children from the public fields.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductEditBrcodeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final CommonSearchBar searchBar;

  public final ShapeConstraintLayout slSearch;

  public final SimpleStateLayout stateLayout;

  public final CommonTitleBar titleBar;

  private ProductEditBrcodeFragmentBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      CommonSearchBar searchBar, ShapeConstraintLayout slSearch,
      SimpleStateLayout stateLayout, CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.slSearch = slSearch;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductEditBrcodeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductEditBrcodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters;
    // the addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_edit_brcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductEditBrcodeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one, so the failure message
      // names the first of the six ids that could not be found. For example, it names search_bar
      // when recycler_view and refresh_layout exist but search_bar does not.
      id = R.id.recycler_view;
      // Each cast assumes the view under that id has the declared type; a view of a different type
      // throws ClassCastException rather than the missing-id report.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sl_search;
      ShapeConstraintLayout slSearch = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that has every child but
      // is not a ConstraintLayout fails with ClassCastException at this point.
      return new ProductEditBrcodeFragmentBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, searchBar, slSearch, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
