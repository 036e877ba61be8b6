/*
 * Binds the discount_code_search_fragment layout, rooted in a LinearLayout, to a holder with seven
 * typed child views, including a CommonSearchBar, a RecyclerView inside a SwipeRefreshLayout, a
 * SimpleStateLayout and a DiscountStateStub. inflate creates the views without attaching them,
 * adds the root to a parent when asked, and then calls bind. bind resolves the children by id one
 * after another and returns a holder only when every lookup succeeds. Otherwise it stops at the
 * first missing id and builds a message naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.discount.ui.widget.DiscountStateStub;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCodeSearchFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView discountsRcy;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared last but bound in the same pass as the others; bind requires it just like the rest.
   */
  @NonNull
  public final DiscountStateStub stateView;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private DiscountCodeSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView discountsRcy,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CommonSearchBar searchBar,
      @NonNull SimpleStateLayout stateLayout, @NonNull TextView tvTitle,
      @NonNull DiscountStateStub stateView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.discountsRcy = discountsRcy;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; the root is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_code_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeSearchFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // Each step records its id before the lookup, so the report always names the id whose lookup
      // failed; with closeIv missing, nothing further is searched.
      id = R.id.closeIv;
      // Cast lookups like this one throw a ClassCastException if the id points at a view of
      // another type, before any missing-view check.
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeIv);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.discountsRcy;
      RecyclerView discountsRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.discountsRcy);
      if (discountsRcy == null) {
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

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      // Unlike the other ids in this layout, this one uses an underscore, and the field maps to it
      // as written.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.stateView;
      DiscountStateStub stateView = (DiscountStateStub) ViewBindings.findChildViewById(rootView, R.id.stateView);
      if (stateView == null) {
        break missingId;
      }

      // The seven children have distinct types, so a misordered argument here fails to compile.
      return new DiscountCodeSearchFragmentBinding((LinearLayout) rootView, closeIv, discountsRcy,
          refreshLayout, searchBar, stateLayout, tvTitle, stateView);
    }
    // Reached only through a break; the message is completed with the full resource name of the id
    // left in id.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
