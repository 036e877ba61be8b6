/*
 * Binds the shop_domain_setting layout. inflate builds the view tree and bind finds the list, the
 * refresh wrapper, the state layout, the title bar and the learn-more text by id, then fills tvAdd
 * on the finished object. Those five views go through the constructor into final fields. tvAdd is
 * a separate mutable field set after construction, so it is null between the constructor call and
 * the end of bind. A missing view among the first five goes to the shared message code after the
 * labelled block, while a missing tv_add is reported inside the block.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopDomainSettingBinding implements ViewBinding {
    /** Bound by id tv_add. */
    public TextView tvAdd;
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout only after the five required
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLearnMore;

  private ShopDomainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SimpleStateLayout stateLayout, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDomainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDomainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_domain_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDomainSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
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
      // The cast is to com.eltator.baseui.view.CommonTitleBar, so title_bar in this layout must be
      // that class or a subclass.
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      ShopDomainSettingBinding binding = new ShopDomainSettingBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          stateLayout, titleBar, tvLearnMore);
      // This lookup passes R.id.tv_add directly and leaves id unchanged, so its failure message is
      // built here rather than after the block; the return null below runs only if
      // Preconditions.throwNullPointer returns.
      View found_tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (found_tvAdd == null) {
          Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_add)));
          return null;
      }
      // Assigned after the constructor because tvAdd is not a constructor parameter; callers get
      // the binding only after this line, so they see it set.
      binding.tvAdd = (TextView) found_tvAdd;
      return binding;
    }
    // Reached only through a break; id names the first missing view among the five checked in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
