/*
 * Binds the discount_search_fragment layout, a ConstraintLayout screen combining a search bar, a
 * SwipeRefreshLayout, a RecyclerView, a state layout, two text labels, two divider shapes and a
 * guideline. inflate creates the tree and hands its root to bind, which looks up nine required
 * children in a fixed order and stores each in a public final field. Any absent child stops
 * construction, so holders of a binding can use every field without null checks.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView autoDividerLine;

  @NonNull
  public final RecyclerView discountsRcy;

  @NonNull
  public final ShapeView dividerLine;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonSearchBar searchBar;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final TextView tvAutoDiscount;

  @NonNull
  public final TextView tvDiscount;

  private DiscountSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView autoDividerLine, @NonNull RecyclerView discountsRcy,
      @NonNull ShapeView dividerLine, @NonNull Guideline guide,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CommonSearchBar searchBar,
      @NonNull SimpleStateLayout stateLayout, @NonNull TextView tvAutoDiscount,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.autoDividerLine = autoDividerLine;
    this.discountsRcy = discountsRcy;
    this.dividerLine = dividerLine;
    this.guide = guide;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.stateLayout = stateLayout;
    this.tvAutoDiscount = tvAutoDiscount;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the parent-aware overload below does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root rather than
    // parent. When attachToParent is true the root is added afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.discount_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first absent view. For example, if
    // refreshLayout is missing, the four views before it were found, but searchBar, stateLayout
    // and the two text views are never looked up, and id holds R.id.refreshLayout when control
    // reaches the error path.
    missingId: {
      id = R.id.auto_divider_line;
      // Each lookup is cast to the field's type, so a view with this ID but a different class
      // fails with ClassCastException rather than reaching the null check.
      ShapeView autoDividerLine = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (autoDividerLine == null) {
        break missingId;
      }

      id = R.id.discountsRcy;
      RecyclerView discountsRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discountsRcy == null) {
        break missingId;
      }

      id = R.id.divider_line;
      ShapeView dividerLine = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_auto_discount;
      TextView tvAutoDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must itself be a ConstraintLayout for
      // this cast to pass.
      return new DiscountSearchFragmentBinding((ConstraintLayout) rootView, autoDividerLine,
          discountsRcy, dividerLine, guide, refreshLayout, searchBar, stateLayout, tvAutoDiscount,
          tvDiscount);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
