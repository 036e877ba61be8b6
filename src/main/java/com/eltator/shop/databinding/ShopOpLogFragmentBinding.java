/*
 * Binds the shop_op_log_fragment layout's ConstraintLayout root and ten required child views to
 * typed public fields; among them are a RecyclerView, a SwipeRefreshLayout, a SimpleStateLayout
 * and a ShapeTextView. Both inflate overloads end in bind. bind checks the children in declaration
 * order and stops at the first one that is missing, so a binding either has every field set or is
 * never built.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopOpLogFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clFilter;

  public final ImageView ivLeft;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final SimpleStateLayout stateLayout;

  public final ConstraintLayout titleBar;

  public final ShapeTextView tvFilterCount;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /** The label of the time filter (the chosen date range). */
  public final TextView tvLabel;

  private ShopOpLogFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout clFilter, ImageView ivLeft,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SimpleStateLayout stateLayout, ConstraintLayout titleBar,
      ShapeTextView tvFilterCount, TextView tvSubTitle,
      TextView tvTitle, TextView tvLabel) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivLeft = ivLeft;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvFilterCount = tvFilterCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopOpLogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopOpLogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching the view. Attaching
    // is the addView below, which needs a non-null parent. The one-argument overload passes null
    // and false, so it never attaches.
    View root = inflater.inflate(R.layout.shop_op_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopOpLogFragmentBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the ID just assigned. Trace:
    // if the first six lookups succeed and tv_filter_count is absent, id is R.id.tv_filter_count,
    // the last three lookups are skipped, and the error names that view.
    missingId: {
      id = R.id.cl_filter;
      // findChildViewById searches beneath rootView's children and returns null when rootView is
      // not a ViewGroup. A root that is not a group therefore fails at this first lookup, reported
      // as cl_filter.
      ConstraintLayout clFilter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_filter);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      ShapeTextView tvFilterCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_count);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // This view is looked up last, so its absence is reported only when the nine views before it
      // are all present.
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ShopOpLogFragmentBinding((ConstraintLayout) rootView, clFilter, ivLeft,
          recyclerView, refreshLayout, stateLayout, titleBar, tvFilterCount, tvSubTitle, tvTitle, tvLabel);
    }
    // getResourceName renders the numeric ID in package:type/entry form, so the message ends with,
    // for example, id/tv_filter_count.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns without throwing.
    return null;
  }
}
