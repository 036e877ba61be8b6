package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Binding for discount_customer_select_header. It holds 23 required child views, and all of them
 * are non-null once the binding is built.
 */
public final class DiscountCustomerSelectHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addCustomerTv;

  public final TextView addGroupTv;

  public final TextView addLevelTv;

  /**
   * The views come in four groups: all, customer, group and level. Each of customer, group and
   * level has a container, a count text, an edit row, an edit text and an image. all has only a
   * container and an image.
   */
  public final ConstraintLayout all;

  public final ImageView allIv;

  public final ConstraintLayout customer;

  public final TextView customerCountTv;

  public final LinearLayout customerEdit;

  public final TextView customerEditTv;

  public final ImageView customerIv;

  public final ConstraintLayout group;

  public final TextView groupCountTv;

  public final LinearLayout groupEdit;

  public final TextView groupEditTv;

  public final ImageView groupIv;

  public final ConstraintLayout level;

  public final TextView levelCountTv;

  public final LinearLayout levelEdit;

  public final TextView levelEditTv;

  public final ImageView levelIv;

  public final ShapeLinearLayout selectCustomer;

  public final ShapeLinearLayout selectGroup;

  public final ShapeLinearLayout selectLevel;

  /**
   * Parameters are positional and many neighbours share a type (TextView, LinearLayout,
   * ConstraintLayout, ImageView). Swapping two of the same type still compiles but binds the wrong
   * views.
   */
  private DiscountCustomerSelectHeaderBinding(LinearLayout rootView,
      TextView addCustomerTv, TextView addGroupTv,
      TextView addLevelTv, ConstraintLayout all,
      ImageView allIv, ConstraintLayout customer,
      TextView customerCountTv, LinearLayout customerEdit,
      TextView customerEditTv, ImageView customerIv,
      ConstraintLayout group, TextView groupCountTv,
      LinearLayout groupEdit, TextView groupEditTv,
      ImageView groupIv, ConstraintLayout level,
      TextView levelCountTv, LinearLayout levelEdit,
      TextView levelEditTv, ImageView levelIv,
      ShapeLinearLayout selectCustomer, ShapeLinearLayout selectGroup,
      ShapeLinearLayout selectLevel) {
    this.rootView = rootView;
    this.addCustomerTv = addCustomerTv;
    this.addGroupTv = addGroupTv;
    this.addLevelTv = addLevelTv;
    this.all = all;
    this.allIv = allIv;
    this.customer = customer;
    this.customerCountTv = customerCountTv;
    this.customerEdit = customerEdit;
    this.customerEditTv = customerEditTv;
    this.customerIv = customerIv;
    this.group = group;
    this.groupCountTv = groupCountTv;
    this.groupEdit = groupEdit;
    this.groupEditTv = groupEditTv;
    this.groupIv = groupIv;
    this.level = level;
    this.levelCountTv = levelCountTv;
    this.levelEdit = levelEdit;
    this.levelEditTv = levelEditTv;
    this.levelIv = levelIv;
    this.selectCustomer = selectCustomer;
    this.selectGroup = selectGroup;
    this.selectLevel = selectLevel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerSelectHeaderBinding inflate(
      LayoutInflater inflater) {
    // A null parent means layout_* attributes on the LinearLayout root are dropped.
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerSelectHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root LinearLayout is returned instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.discount_customer_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 23 ids in field order and stops at the first missing one. No partial binding is
   * ever built, and id always holds the id of the view that failed.
   */
  public static DiscountCustomerSelectHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addCustomerTv;
      TextView addCustomerTv = (TextView) ViewFinder.findView(id, rootView);
      if (addCustomerTv == null) {
        break missingId;
      }

      id = R.id.addGroupTv;
      TextView addGroupTv = (TextView) ViewFinder.findView(id, rootView);
      if (addGroupTv == null) {
        break missingId;
      }

      id = R.id.addLevelTv;
      TextView addLevelTv = (TextView) ViewFinder.findView(id, rootView);
      if (addLevelTv == null) {
        break missingId;
      }

      id = R.id.all;
      ConstraintLayout all = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (all == null) {
        break missingId;
      }

      id = R.id.allIv;
      ImageView allIv = (ImageView) ViewFinder.findView(id, rootView);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerCountTv;
      TextView customerCountTv = (TextView) ViewFinder.findView(id, rootView);
      if (customerCountTv == null) {
        break missingId;
      }

      id = R.id.customerEdit;
      LinearLayout customerEdit = (LinearLayout) ViewFinder.findView(id, rootView);
      if (customerEdit == null) {
        break missingId;
      }

      id = R.id.customerEditTv;
      TextView customerEditTv = (TextView) ViewFinder.findView(id, rootView);
      if (customerEditTv == null) {
        break missingId;
      }

      id = R.id.customerIv;
      ImageView customerIv = (ImageView) ViewFinder.findView(id, rootView);
      if (customerIv == null) {
        break missingId;
      }

      // The group views are looked up in the same order as the customer ones above, and the level
      // views follow the same order below. Keep that order matching the constructor parameters.
      id = R.id.group;
      ConstraintLayout group = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCountTv;
      TextView groupCountTv = (TextView) ViewFinder.findView(id, rootView);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      LinearLayout groupEdit = (LinearLayout) ViewFinder.findView(id, rootView);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.groupEditTv;
      TextView groupEditTv = (TextView) ViewFinder.findView(id, rootView);
      if (groupEditTv == null) {
        break missingId;
      }

      id = R.id.groupIv;
      ImageView groupIv = (ImageView) ViewFinder.findView(id, rootView);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.level;
      ConstraintLayout level = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelCountTv;
      TextView levelCountTv = (TextView) ViewFinder.findView(id, rootView);
      if (levelCountTv == null) {
        break missingId;
      }

      id = R.id.levelEdit;
      LinearLayout levelEdit = (LinearLayout) ViewFinder.findView(id, rootView);
      if (levelEdit == null) {
        break missingId;
      }

      id = R.id.levelEditTv;
      TextView levelEditTv = (TextView) ViewFinder.findView(id, rootView);
      if (levelEditTv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = (ImageView) ViewFinder.findView(id, rootView);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.selectCustomer;
      ShapeLinearLayout selectCustomer = (ShapeLinearLayout) ViewFinder.findView(id, rootView);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      ShapeLinearLayout selectGroup = (ShapeLinearLayout) ViewFinder.findView(id, rootView);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.selectLevel;
      ShapeLinearLayout selectLevel = (ShapeLinearLayout) ViewFinder.findView(id, rootView);
      if (selectLevel == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Same-typed neighbours, such as
      // customerCountTv and customerEditTv, would compile if swapped.
      return new DiscountCustomerSelectHeaderBinding((LinearLayout) rootView, addCustomerTv,
          addGroupTv, addLevelTv, all, allIv, customer, customerCountTv, customerEdit,
          customerEditTv, customerIv, group, groupCountTv, groupEdit, groupEditTv, groupIv, level,
          levelCountTv, levelEdit, levelEditTv, levelIv, selectCustomer, selectGroup, selectLevel);
    }
    // Reached only through a break. If fail returns, callers get null.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
