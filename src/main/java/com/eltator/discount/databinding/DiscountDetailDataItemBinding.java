/*
 * Binds the discount_detail_data_item layout, whose ShapeConstraintLayout root holds a required
 * RecyclerView and a title TextView. inflate creates the tree and calls bind. bind looks up
 * sub_recyclerView and then tv_data_title, and it builds the binding only when both are present.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountDetailDataItemBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  /**
   * The snake_case id sub_recyclerView is exposed as the camelCase field subRecyclerView;
   * tv_data_title becomes tvDataTitle in the same way.
   */
  public final RecyclerView subRecyclerView;

  public final TextView tvDataTitle;

  private DiscountDetailDataItemBinding(ShapeConstraintLayout rootView,
      RecyclerView subRecyclerView, TextView tvDataTitle) {
    this.rootView = rootView;
    this.subRecyclerView = subRecyclerView;
    this.tvDataTitle = tvDataTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscountDetailDataItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountDetailDataItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides LayoutParams; the root is attached
    // afterwards through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_detail_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeConstraintLayout, since the constructor call casts it; both children
   * are searched for under it.
   */
  public static DiscountDetailDataItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sub_recyclerView;
      RecyclerView subRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      // Reached only when both lookups return a view, so neither field is null.
      return new DiscountDetailDataItemBinding((ShapeConstraintLayout) rootView, subRecyclerView,
          tvDataTitle);
    }
    // The message uses resource names rather than field names. A missing title therefore shows up
    // as tv_data_title, in the package:id/tv_data_title form, not as tvDataTitle.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
