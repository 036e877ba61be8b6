/*
 * Binds the auto_discount_error_fragment layout: a ShapeConstraintLayout root holding a close
 * image, an error image and an error text. The inflate overloads inflate unattached, optionally
 * add the root to the given parent, then pass it to bind. bind resolves the three children in
 * order and reports the first missing id by resource name, then wraps the root and children in one
 * immutable holder.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoDiscountErrorFragmentBinding implements ViewBinding {

  private final ShapeConstraintLayout rootView;


  public final ImageView ivClose;

  public final ImageView ivError;

  public final TextView tvErrorContent;

  private AutoDiscountErrorFragmentBinding(

  ShapeConstraintLayout rootView,

  ImageView ivClose,

  ImageView ivError,

  TextView tvErrorContent

  ) {
    this.rootView = rootView;


    this.ivClose = ivClose;

    this.ivError = ivError;

    this.tvErrorContent = tvErrorContent;

  }


  public static AutoDiscountErrorFragmentBinding bind(View rootView) {

    int id;
    missingId:
    {

      // The lookup order is iv_close, iv_error, tv_error_content. When a child is missing, the
      // failing id is left in id, so the report names exactly that view.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }


      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }


      id = R.id.tv_error_content;
      TextView tvErrorContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }


      // The root cast requires the layout's top element to be a ShapeConstraintLayout; any other
      // type throws ClassCastException here.
      return new AutoDiscountErrorFragmentBinding((ShapeConstraintLayout) rootView,

      ivClose,

      ivError,

      tvErrorContent

      );
    }
    // Reached only through a break from the block. If throwNullPointer returns, bind returns null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static AutoDiscountErrorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below attaches the
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_discount_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static AutoDiscountErrorFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }


  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }


}
