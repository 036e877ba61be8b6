/*
 * Inflates R.layout.discount_detail_item_title and binds its four TextViews: code, name, the one
 * spelled statue, and type. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds a binding only once all four are found. The fields are final and public,
 * so callers set text on them directly after binding.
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

public final class DiscountDetailItemTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountStatue;

  @NonNull
  public final TextView tvDiscountType;

  private DiscountDetailItemTitleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvDiscountCode, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountStatue, @NonNull TextView tvDiscountType) {
    this.rootView = rootView;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountStatue = tvDiscountStatue;
    this.tvDiscountType = tvDiscountType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is left detached, and its layout attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, and that root is what
    // bind casts. parent.addView runs only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.discount_detail_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDetailItemTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports that view.
    int id;
    // The lookup order is tv_discount_code, tv_discount_name, tv_discount_statue,
    // tv_discount_type. If only tv_discount_type is missing, the first three succeed, and id is
    // R.id.tv_discount_type when the block breaks.
    missingId: {
      id = R.id.tv_discount_code;
      TextView tvDiscountCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_code);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_name);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_statue;
      TextView tvDiscountStatue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_statue);
      if (tvDiscountStatue == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_type);
      if (tvDiscountType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; a different root type
      // throws ClassCastException here.
      return new DiscountDetailItemTitleBinding((ShapeConstraintLayout) rootView, tvDiscountCode,
          tvDiscountName, tvDiscountStatue, tvDiscountType);
    }
    // getResourceName turns the int id into its full resource name for the message. This line is
    // reached only through a break, so id always holds the id of the view that failed.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
