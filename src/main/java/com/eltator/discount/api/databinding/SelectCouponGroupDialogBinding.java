/*
 * Holds typed references to the views of the select_coupon_group_dialog layout: a
 * ShapeLinearLayout root with a title text, a done text and a FrameLayout container. The inflate
 * overloads build the tree without attaching it, optionally add it to a parent, then call bind.
 * bind looks up the three children in a fixed order and stops at the first one that is absent.
 */
package com.eltator.discount.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCouponGroupDialogBinding implements ViewBinding {

  private final ShapeLinearLayout rootView;


  public final TextView doneTv;

  /**
   * Only located here; whatever is shown inside this container is added by callers.
   */
  public final FrameLayout selectGroupContainer;

  public final TextView titleTv;

  private SelectCouponGroupDialogBinding(

  ShapeLinearLayout rootView,

  TextView doneTv,

  FrameLayout selectGroupContainer,

  TextView titleTv

  ) {
    this.rootView = rootView;


    this.doneTv = doneTv;

    this.selectGroupContainer = selectGroupContainer;

    this.titleTv = titleTv;

  }


  public static SelectCouponGroupDialogBinding bind(View rootView) {

    int id;
    missingId:
    {

      // Lookups run doneTv, selectGroupContainer, titleTv. If the first two exist and titleTv does
      // not, id is R.id.titleTv when the block is left.
      id = R.id.doneTv;
      TextView doneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }


      id = R.id.selectGroupContainer;
      FrameLayout selectGroupContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectGroupContainer == null) {
        break missingId;
      }


      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }


      return new SelectCouponGroupDialogBinding((ShapeLinearLayout) rootView,

      doneTv,

      selectGroupContainer,

      titleTv

      );
    }
    // Reached only through a break. The message carries the resource name of the missing id, and
    // if throwNullPointer returns, bind returns null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static SelectCouponGroupDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, and
    // the separate addView attaches it. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_coupon_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static SelectCouponGroupDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }


}
