/*
 * Binds the group-detail screen: a title bar, a state layout, pull-to-refresh, a nested scroll
 * area with a list, sort and query labels, a total count and a divider under a ConstraintLayout
 * root. Two included sub-layouts, the empty state and the load-more row, are not exposed as raw
 * views. Instead their root views are found by id and wrapped in their own binding classes, so
 * callers reach their children through those nested bindings. Both inflate overloads end in bind.
 * bind checks sixteen ids in a fixed order, stops at the first missing one and reports its
 * resource name. Only when all are present does it call the private constructor, which stores
 * every reference unchanged.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerFragmentGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Nested binding for the included empty-state layout; its root was found under this screen's
   * root by R.id.empty_state and then passed to that class's bind.
   */
  @NonNull
  public final CustomerLayoutNoGroupResultBinding emptyState;

  /**
   * Nested binding for the included load-more row, found by R.id.ll_load_more and wrapped the same
   * way as emptyState.
   */
  @NonNull
  public final CustomerItemRvLoadMoreBinding llLoadMore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCustomerSortTitle;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvQueryContent;

  @NonNull
  public final TextView tvQueryTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Kept as a plain View because only its identity is needed; no cast is done for it in bind.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private CustomerFragmentGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull CustomerLayoutNoGroupResultBinding emptyState,
      @NonNull CustomerItemRvLoadMoreBinding llLoadMore,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SimpleStateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvCustomerSortTitle,
      @NonNull TextView tvExpend, @NonNull TextView tvGroupName, @NonNull TextView tvQueryContent,
      @NonNull TextView tvQueryTitle, @NonNull TextView tvSort, @NonNull TextView tvSortName,
      @NonNull TextView tvTotalCount, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.emptyState = emptyState;
    this.llLoadMore = llLoadMore;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvCustomerSortTitle = tvCustomerSortTitle;
    this.tvExpend = tvExpend;
    this.tvGroupName = tvGroupName;
    this.tvQueryContent = tvQueryContent;
    this.tvQueryTitle = tvQueryTitle;
    this.tvSort = tvSort;
    this.tvSortName = tvSortName;
    this.tvTotalCount = tvTotalCount;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching is done by the branch
    // below, which calls addView on parent and so requires it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.customer_fragment_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFragmentGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks out on null, so the first absent id is still
    // in id when control reaches the error call after the block.
    missingId: {
      id = R.id.create_time;
      TextView createTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetched as a plain View because it is the root of an included layout; the typed wrapper is
      // built on the next step, only after the null check passes.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, before the remaining ids are checked, so
      // the nested binding's own bind runs even if a later lookup then fails.
      CustomerLayoutNoGroupResultBinding binding_emptyState = CustomerLayoutNoGroupResultBinding.bind(emptyState);

      id = R.id.ll_load_more;
      View llLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMore == null) {
        break missingId;
      }
      CustomerItemRvLoadMoreBinding binding_llLoadMore = CustomerItemRvLoadMoreBinding.bind(llLoadMore);

      id = R.id.nested_scroll_view;
      // Each typed lookup casts the found view; a view with this id but of another class throws
      // ClassCastException instead of taking the missing-id path.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The state layout and the swipe-refresh container use project and androidx widget types, so
      // the layout must declare these exact classes or subclasses under these ids.
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_customer_sort_title;
      TextView tvCustomerSortTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSortTitle == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_query_content;
      TextView tvQueryContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQueryContent == null) {
        break missingId;
      }

      id = R.id.tv_query_title;
      TextView tvQueryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      // Like the nested-binding roots, the divider needs no cast, so any view type under
      // R.id.view_divider1 satisfies the check.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the two included layouts are
      // passed as their wrapper bindings, not as the raw views found above.
      return new CustomerFragmentGroupDetailBinding((ConstraintLayout) rootView, createTime,
          binding_emptyState, binding_llLoadMore, nestedScrollView, recyclerView, stateLayout,
          swipeRefresh, titleBar, tvCustomerSortTitle, tvExpend, tvGroupName, tvQueryContent,
          tvQueryTitle, tvSort, tvSortName, tvTotalCount, viewDivider1);
    }
    // The message combines a fixed prefix with the resource name of the failing id, e.g. the full
    // resource name of R.id.tv_sort when that view is the first missing one.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
