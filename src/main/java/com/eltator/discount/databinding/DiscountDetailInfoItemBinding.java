/*
 * Inflates R.layout.discount_detail_info_item, whose root is a ShapeConstraintLayout, and resolves
 * its nested RecyclerView and title TextView into final fields. Each inflate overload ends in
 * bind, which does the lookups and builds the binding, and getRoot then returns that root. This
 * class only finds the RecyclerView and sets no adapter or layout manager on it, so callers must
 * do that.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class DiscountDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView subRecyclerview;

  @NonNull
  public final TextView tvInfoTitle;

  private DiscountDetailInfoItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView subRecyclerview, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.subRecyclerview = subRecyclerview;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so layout params declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts. The view is
    // added to parent by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    // Lookups run as sub_recyclerview, then tv_info_title. If both are missing, the message names
    // sub_recyclerview, because the first null breaks out before id is reassigned.
    missingId: {
      id = R.id.sub_recyclerview;
      RecyclerView subRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sub_recyclerview);
      if (subRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_title);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DiscountDetailInfoItemBinding((ShapeConstraintLayout) rootView, subRecyclerview,
          tvInfoTitle);
    }
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
