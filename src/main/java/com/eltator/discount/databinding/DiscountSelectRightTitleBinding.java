/*
 * Binds the discount_select_right_title layout, a ConstraintLayout holding two ImageViews and a
 * ShapeTextView. bind resolves the three children in order and returns a binding only when each
 * one is present, while inflate builds the view tree and routes it through the same bind.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountSelectRightTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreAct;

  @NonNull
  public final ImageView ivSelectFilter;

  @NonNull
  public final ShapeTextView tvFilterBarCount;

  private DiscountSelectRightTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreAct, @NonNull ImageView ivSelectFilter,
      @NonNull ShapeTextView tvFilterBarCount) {
    this.rootView = rootView;
    this.ivMoreAct = ivMoreAct;
    this.ivSelectFilter = ivSelectFilter;
    this.tvFilterBarCount = tvFilterBarCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSelectRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSelectRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. If
    // attachToParent is true the root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.discount_select_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSelectRightTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries it to the error path.
    // If iv_select_filter is missing, iv_more_act has been found and tv_filter_bar_count is
    // skipped.
    missingId: {
      id = R.id.iv_more_act;
      ImageView ivMoreAct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAct == null) {
        break missingId;
      }

      id = R.id.iv_select_filter;
      ImageView ivSelectFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_bar_count;
      // This child must be a ShapeTextView; a view of another class under the ID fails the cast
      // rather than the null check.
      ShapeTextView tvFilterBarCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBarCount == null) {
        break missingId;
      }

      return new DiscountSelectRightTitleBinding((ConstraintLayout) rootView, ivMoreAct,
          ivSelectFilter, tvFilterBarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
