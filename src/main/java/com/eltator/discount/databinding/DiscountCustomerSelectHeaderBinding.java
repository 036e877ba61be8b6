/*
 * Gives typed access to the discount_customer_select_header layout. Its LinearLayout root holds an
 * "all" option and three parallel sections named customer, group and level. Each section adds a
 * ConstraintLayout container, a count TextView, an edit LinearLayout with its TextView, an
 * ImageView, a ShapeLinearLayout select row and an add TextView. Together with the two "all"
 * views, that gives 23 fields. inflate builds the tree, and bind resolves all 23 children in
 * alphabetical id order, stopping at the first one that is absent.
 */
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
import androidx.viewbinding.ViewBindings;

public final class DiscountCustomerSelectHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The add TextViews, one per section, come first in field, parameter and lookup order. A new
   * section needs matching fields, constructor parameters, lookups and constructor arguments, all
   * kept in the same order.
   */
  public final TextView addCustomerTv;

  public final TextView addGroupTv;

  public final TextView addLevelTv;

  /**
   * all has only a container and an icon, unlike the three sections, which also carry counts, edit
   * rows and select rows.
   */
  public final ConstraintLayout all;

  public final ImageView allIv;

  /**
   * The customer, group and level blocks each declare the same five types in the same order:
   * ConstraintLayout, count TextView, edit LinearLayout, edit TextView and ImageView.
   */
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

  /**
   * The select rows are ShapeLinearLayout, while the root is a plain LinearLayout, so bind casts
   * each found row to the custom type.
   */
  public final ShapeLinearLayout selectCustomer;

  public final ShapeLinearLayout selectGroup;

  public final ShapeLinearLayout selectLevel;

  /**
   * Parameters follow the field order exactly. Many share a type (nine TextViews, four ImageViews,
   * four ConstraintLayouts, three LinearLayouts and three ShapeLinearLayouts), so two swapped
   * arguments in bind's constructor call would still compile but wire the wrong views.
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

  /**
   * Returns the plain LinearLayout root; the shaped layouts are the select rows, not the root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DiscountCustomerSelectHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerSelectHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, shapes only the root's LayoutParams; addView then attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discount_customer_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it. The children are
   * searched under the root, in the order listed below.
   */
  public static DiscountCustomerSelectHeaderBinding bind(View rootView) {
    // id is rewritten before every lookup, so after a break it identifies the first view that was
    // not found.
    int id;
    // Each null result breaks out of this block, so the return at its end runs only when all 23
    // lookups succeed.
    missingId: {
      id = R.id.addCustomerTv;
      TextView addCustomerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCustomerTv == null) {
        break missingId;
      }

      id = R.id.addGroupTv;
      TextView addGroupTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addGroupTv == null) {
        break missingId;
      }

      id = R.id.addLevelTv;
      TextView addLevelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addLevelTv == null) {
        break missingId;
      }

      id = R.id.all;
      // This is the androidx ConstraintLayout; a view with the id all of a different class throws
      // ClassCastException before the null check can run.
      ConstraintLayout all = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allIv;
      ImageView allIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerCountTv;
      TextView customerCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerCountTv == null) {
        break missingId;
      }

      id = R.id.customerEdit;
      LinearLayout customerEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerEdit == null) {
        break missingId;
      }

      id = R.id.customerEditTv;
      TextView customerEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerEditTv == null) {
        break missingId;
      }

      // customerIv closes the customer block of five lookups; the group and level blocks below
      // repeat the same pattern with their own ids.
      id = R.id.customerIv;
      ImageView customerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCountTv;
      TextView groupCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      LinearLayout groupEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.groupEditTv;
      TextView groupEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupEditTv == null) {
        break missingId;
      }

      id = R.id.groupIv;
      ImageView groupIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.level;
      ConstraintLayout level = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelCountTv;
      TextView levelCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelCountTv == null) {
        break missingId;
      }

      id = R.id.levelEdit;
      LinearLayout levelEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelEdit == null) {
        break missingId;
      }

      id = R.id.levelEditTv;
      TextView levelEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelEditTv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.selectCustomer;
      // A view found under selectCustomer must be a ShapeLinearLayout, or the cast throws
      // ClassCastException rather than reaching the missing-view report.
      ShapeLinearLayout selectCustomer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      ShapeLinearLayout selectGroup = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.selectLevel;
      ShapeLinearLayout selectLevel = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectLevel == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; all views are non-null here.
      return new DiscountCustomerSelectHeaderBinding((LinearLayout) rootView, addCustomerTv,
          addGroupTv, addLevelTv, all, allIv, customer, customerCountTv, customerEdit,
          customerEditTv, customerIv, group, groupCountTv, groupEdit, groupEditTv, groupIv, level,
          levelCountTv, levelEdit, levelEditTv, levelIv, selectCustomer, selectGroup, selectLevel);
    }
    // Only the first absent view is named. If customerEdit were missing, the seven earlier lookups
    // succeed and the eighth breaks with id = R.id.customerEdit, so the message ends with that
    // resource's full name. The fifteen later views are never checked, and a second missing view
    // appears only after the first is restored.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
