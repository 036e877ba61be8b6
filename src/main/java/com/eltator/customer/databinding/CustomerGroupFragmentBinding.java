/*
 * Binds the customer group list screen: a title bar with create and search icons, a group title, a
 * swipe-refresh container around a list, a state layout, and two included sub-layouts for the
 * load-more row and the empty state, each wrapped in its own binding. bind finds each child by id,
 * wraps the included roots with their binding classes, and passes everything to the private
 * constructor. The constructor takes emptyState last although it is declared fourth among the
 * fields. Any missing id stops bind and is reported by resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView create;

  @NonNull
  public final ImageView ivCustomerSearch;

  /**
   * Nested binding for the included load-more row; its root was found by R.id.ll_load_more and
   * handed to that class's bind.
   */
  @NonNull
  public final CustomerItemRvLoadMoreBinding llLoadMore;

  /**
   * Nested binding for the included empty-state layout, found last in bind under R.id.empty_state.
   */
  @NonNull
  public final CustomerGroupEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Parameter order differs from field order, with emptyState last; bind's final call passes it
   * last as well, so the two must change together.
   */
  private CustomerGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView create, @NonNull ImageView ivCustomerSearch,
      @NonNull CustomerItemRvLoadMoreBinding llLoadMore, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SimpleStateLayout stateLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvGroupTitle,
      @NonNull CustomerGroupEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.create = create;
    this.ivCustomerSearch = ivCustomerSearch;
    this.llLoadMore = llLoadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a supplied parent only provides layout parameters; the branch below
    // attaches it and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so a break leaves id pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.create;
      ImageView create = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.iv_customer_search;
      ImageView ivCustomerSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerSearch == null) {
        break missingId;
      }

      id = R.id.ll_load_more;
      // Found as a plain View because it is an included layout's root; it is wrapped right after
      // the null check, before the later ids are checked.
      View llLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMore == null) {
        break missingId;
      }
      CustomerItemRvLoadMoreBinding binding_llLoadMore = CustomerItemRvLoadMoreBinding.bind(llLoadMore);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The swipe-refresh container is looked up under R.id.refreshLayout, and the layout must use
      // SwipeRefreshLayout or a subclass there for the cast to succeed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_group_title;
      TextView tvGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The empty-state lookup comes last, so it is reported as missing only when all eight
      // earlier views were found.
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      CustomerGroupEmptyStateBinding binding_emptyState = CustomerGroupEmptyStateBinding.bind(emptyState);

      // The root must be a ConstraintLayout for this cast, and the argument order follows the
      // constructor, with the empty-state binding passed last.
      return new CustomerGroupFragmentBinding((ConstraintLayout) rootView, create, ivCustomerSearch,
          binding_llLoadMore, recyclerView, refreshLayout, stateLayout, titleBar, tvGroupTitle,
          binding_emptyState);
    }
    // Only a break reaches this line; the message pairs a fixed prefix with the resource name of
    // the id still held in id.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
