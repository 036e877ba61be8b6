/*
 * Wraps the view tree of the no_coupon_group_layout resource so callers can reach its image and
 * text children through typed fields instead of repeated id lookups. Either inflate method builds
 * the tree and hands it to bind. bind finds both children, stops at the first one that is absent,
 * and stores them with the ConstraintLayout root.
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

public final class NoCouponGroupLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  public final ImageView image;

  public final TextView text;

  private NoCouponGroupLayoutBinding(

  ConstraintLayout rootView,

  ImageView image,

  TextView text

  ) {
    this.rootView = rootView;


    this.image = image;

    this.text = text;

  }


  public static NoCouponGroupLayoutBinding bind(View rootView) {

    int id;
    // The labeled block lets each failed lookup jump straight to the error report. id always holds
    // the id being tried, so if image is found but text is not, the message names text.
    missingId:
    {

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }


      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }


      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if both
      // children were found.
      return new NoCouponGroupLayoutBinding((ConstraintLayout) rootView,

      image,

      text

      );
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static NoCouponGroupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_coupon_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static NoCouponGroupLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }


}
