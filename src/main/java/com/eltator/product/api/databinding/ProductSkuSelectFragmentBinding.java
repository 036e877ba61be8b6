/*
 * Holds typed references to the views of the product_sku_select_fragment layout, rooted at a
 * LinearLayout, so callers reach each child through a final field. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up nine children by id in a fixed order and
 * builds the object only once every one is found. Otherwise it reports the id it could not find,
 * so a layout edit that drops or renames a view is caught at bind time.
 */
package com.eltator.product.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSearchBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSkuSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View allLine;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView searchHintTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final FrameLayout stateLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ProductSkuSelectFragmentBinding(@NonNull LinearLayout rootView, @NonNull View allLine,
      @NonNull RecyclerView rcy, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CommonSearchBar searchBar, @NonNull FrameLayout searchContainer,
      @NonNull TextView searchHintTv, @NonNull LinearLayout searchLayout,
      @NonNull TextView selectAll, @NonNull FrameLayout stateLayout) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.rcy = rcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchContainer = searchContainer;
    this.searchHintTv = searchHintTv;
    this.searchLayout = searchLayout;
    this.selectAll = selectAll;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSkuSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkuSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params matching it. Attaching
    // stays false and is done by hand below, so bind receives the inflated root itself in both
    // cases; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.product_sku_select_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkuSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path, with id still holding the id that was being looked up.
    missingId: {
      id = R.id.allLine;
      View allLine = ViewBindings.findChildViewById(rootView, R.id.allLine);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcy);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CommonSearchBar searchBar = (CommonSearchBar) ViewBindings.findChildViewById(rootView, R.id.searchBar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchHintTv;
      TextView searchHintTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.searchHintTv);
      if (searchHintTv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectAll);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      FrameLayout stateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      return new ProductSkuSelectFragmentBinding((LinearLayout) rootView, allLine, rcy,
          refreshLayout, searchBar, searchContainer, searchHintTv, searchLayout, selectAll,
          stateLayout);
    }
    // For example, if rcy is absent the message ends with id/rcy; if several views are missing,
    // only the first in lookup order is named.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
