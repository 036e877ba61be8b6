/*
 * Binds the select_coupon_group_ib_item layout, a ConstraintLayout row holding a check image, a
 * name text and a line view, to typed fields. Inflation never attaches directly; it optionally
 * adds the root to the parent and then runs bind. bind checks the three children in order and
 * reports the first missing one by resource name.
 */
package com.eltator.discount.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCouponGroupIbItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  public final ImageView checkImg;

  /**
   * Kept as a plain View, so bind does no cast and accepts any view type under R.id.line.
   */
  public final View line;

  public final TextView nameTv;

  private SelectCouponGroupIbItemBinding(

  ConstraintLayout rootView,

  ImageView checkImg,

  View line,

  TextView nameTv

  ) {
    this.rootView = rootView;


    this.checkImg = checkImg;

    this.line = line;

    this.nameTv = nameTv;

  }


  public static SelectCouponGroupIbItemBinding bind(View rootView) {

    int id;
    missingId:
    {

      // If checkImg and line exist but nameTv does not, id is R.id.nameTv when the block is left,
      // and the error names that resource.
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }


      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }


      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }


      // Every child has been confirmed non-null by this point. Only the root cast can still fail,
      // with ClassCastException.
      return new SelectCouponGroupIbItemBinding((ConstraintLayout) rootView,

      checkImg,

      line,

      nameTv

      );
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static SelectCouponGroupIbItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_coupon_group_ib_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * A null parent means the root gets no layout params from a parent and is not attached to any
   * view.
   */
  public static SelectCouponGroupIbItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }


}
