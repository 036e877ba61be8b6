/*
 * Binds the two text views of the discount_mc_more_act_dialog layout, tvCancel and
 * tvManageDiscount, into a holder rooted at a ShapeConstraintLayout. Both inflate overloads funnel
 * into bind, which builds the holder only if both ids resolve under the root.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountMcMoreActDialogBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView tvCancel;

  public final TextView tvManageDiscount;

  private DiscountMcMoreActDialogBinding(ShapeConstraintLayout rootView,
      TextView tvCancel, TextView tvManageDiscount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvManageDiscount = tvManageDiscount;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static DiscountMcMoreActDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountMcMoreActDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; addView runs
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_mc_more_act_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountMcMoreActDialogBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // tv_cancel is checked first, so if both views are absent the message names tv_cancel and
      // tv_manage_discount is never searched.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_manage_discount;
      TextView tvManageDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManageDiscount == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout for this cast to succeed, which is also the type
      // getRoot returns.
      return new DiscountMcMoreActDialogBinding((ShapeConstraintLayout) rootView, tvCancel,
          tvManageDiscount);
    }
    // The message carries the resource name of the id that failed; null is returned only if
    // Preconditions.fail returns.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
