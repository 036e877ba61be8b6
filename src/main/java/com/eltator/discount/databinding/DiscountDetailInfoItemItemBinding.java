/*
 * Inflates R.layout.discount_detail_info_item_item and binds its divider view and its info
 * TextView under a ShapeConstraintLayout root. inflate delegates to bind, which resolves each id
 * in turn and wraps the results in a new instance. The divider is kept as a plain View, so no
 * subtype is required for it.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class DiscountDetailInfoItemItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvInfo;

  private DiscountDetailInfoItemItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailInfoItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailInfoItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when a parent is given.
    // It is then added by hand only on request, and a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.discount_detail_info_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailInfoItemItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    missingId: {
      id = R.id.divider;
      // Unlike the TextView lookup below, this one has no cast, so a view of any type with this id
      // is accepted.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ShapeConstraintLayout throws
      // ClassCastException at this cast.
      return new DiscountDetailInfoItemItemBinding((ShapeConstraintLayout) rootView, divider,
          tvInfo);
    }
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
