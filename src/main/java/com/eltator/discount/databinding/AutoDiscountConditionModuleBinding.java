/*
 * Binds the auto_discount_condition_module layout: a ShapeLinearLayout root holding a
 * ConstraintLayout row with a title text, a value text, a warning image and an arrow image. Both
 * inflate paths inflate unattached, optionally add the root to the parent, and then call bind.
 * bind resolves the five children in a fixed order, each through ViewBindings.findChildViewById,
 * and reports the first one missing. All fields are final and set once, so a binding always
 * matches the tree it was built from.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoDiscountConditionModuleBinding implements ViewBinding {

  private final ShapeLinearLayout rootView;


  public final ImageView arrowIv;

  public final TextView conditionTitle;

  public final TextView conditionValueTv;

  public final ImageView conditionWarnIv;

  /**
   * Found through findChildViewById, which searches below the root. It can be nested at any depth,
   * but an id placed on the root view itself would not be matched.
   */
  public final ConstraintLayout discountCondition;

  private AutoDiscountConditionModuleBinding(

  ShapeLinearLayout rootView,

  ImageView arrowIv,

  TextView conditionTitle,

  TextView conditionValueTv,

  ImageView conditionWarnIv,

  ConstraintLayout discountCondition

  ) {
    this.rootView = rootView;


    this.arrowIv = arrowIv;

    this.conditionTitle = conditionTitle;

    this.conditionValueTv = conditionValueTv;

    this.conditionWarnIv = conditionWarnIv;

    this.discountCondition = discountCondition;

  }


  public static AutoDiscountConditionModuleBinding bind(View rootView) {

    int id;
    // Order of checks: arrowIv, conditionTitle, conditionValueTv, conditionWarnIv,
    // discountCondition. If only conditionWarnIv is missing, the block breaks with id set to
    // R.id.conditionWarnIv, and the later discountCondition lookup never runs.
    missingId:
    {

      id = R.id.arrowIv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }


      id = R.id.conditionTitle;
      TextView conditionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }


      id = R.id.conditionValueTv;
      TextView conditionValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionValueTv == null) {
        break missingId;
      }


      id = R.id.conditionWarnIv;
      ImageView conditionWarnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conditionWarnIv == null) {
        break missingId;
      }


      id = R.id.discountCondition;
      ConstraintLayout discountCondition = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountCondition == null) {
        break missingId;
      }


      return new AutoDiscountConditionModuleBinding((ShapeLinearLayout) rootView,

      arrowIv,

      conditionTitle,

      conditionValueTv,

      conditionWarnIv,

      discountCondition

      );
    }
    // getResourceName turns the integer id into its package:type/name form for the message. If
    // throwNullPointer returns, bind returns null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static AutoDiscountConditionModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout params without adding
    // it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_discount_condition_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static AutoDiscountConditionModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * The narrowed return type lets callers use the ShapeLinearLayout root without casting.
   */
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }


}
