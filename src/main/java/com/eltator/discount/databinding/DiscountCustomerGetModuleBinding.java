/*
 * Holds typed references to the views of the discount_customer_get_module layout, whose root is a
 * ShapeLinearLayout. Both inflate overloads build that tree and pass its root to bind. bind looks
 * up nine required children by id in a fixed order and creates the binding only when every one of
 * them is found. After that, callers use the public final fields, which stay tied to the single
 * tree they were resolved from.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.view.NumberEditView;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCustomerGetModuleBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final TextView conditionTypeTv;

  public final ImageView conditionWarnIv;

  public final LinearLayout count;

  public final TextView countryTypeTv;

  public final NumberEditView numberEdit;

  public final ImageView productWarnIv;

  public final LinearLayout selectCondition;

  public final LinearLayout selectProduct;

  public final CommonSwitch switchView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DiscountCustomerGetModuleBinding(ShapeLinearLayout rootView,
      TextView conditionTypeTv, ImageView conditionWarnIv,
      LinearLayout count, TextView countryTypeTv,
      NumberEditView numberEdit, ImageView productWarnIv,
      LinearLayout selectCondition, LinearLayout selectProduct,
      CommonSwitch switchView) {
    this.rootView = rootView;
    this.conditionTypeTv = conditionTypeTv;
    this.conditionWarnIv = conditionWarnIv;
    this.count = count;
    this.countryTypeTv = countryTypeTv;
    this.numberEdit = numberEdit;
    this.productWarnIv = productWarnIv;
    this.selectCondition = selectCondition;
    this.selectProduct = selectProduct;
    this.switchView = switchView;
  }

  /**
   * Returns the root given to bind, narrowed to ShapeLinearLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the inflated root get no LayoutParams from a parent,
   * and the root is left detached.
   */
  public static DiscountCustomerGetModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountCustomerGetModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only LayoutParams, and the root is
    // then added by hand when asked. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.discount_customer_get_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ShapeLinearLayout root of this layout; any other root type fails the cast
   * when the binding is constructed.
   */
  public static DiscountCustomerGetModuleBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block, so reaching its return means all nine
    // views exist.
    missingId: {
      id = R.id.conditionTypeTv;
      TextView conditionTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeTv == null) {
        break missingId;
      }

      id = R.id.conditionWarnIv;
      ImageView conditionWarnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (conditionWarnIv == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countryTypeTv;
      TextView countryTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTypeTv == null) {
        break missingId;
      }

      id = R.id.numberEdit;
      // The cast needs the view with this id to be a NumberEditView; a view of another class
      // throws ClassCastException instead of reaching the null check.
      NumberEditView numberEdit = (NumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.productWarnIv;
      ImageView productWarnIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productWarnIv == null) {
        break missingId;
      }

      id = R.id.selectCondition;
      LinearLayout selectCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCondition == null) {
        break missingId;
      }

      id = R.id.selectProduct;
      LinearLayout selectProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectProduct == null) {
        break missingId;
      }

      id = R.id.switchView;
      CommonSwitch switchView = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new DiscountCustomerGetModuleBinding((ShapeLinearLayout) rootView, conditionTypeTv,
          conditionWarnIv, count, countryTypeTv, numberEdit, productWarnIv, selectCondition,
          selectProduct, switchView);
    }
    // Only the first missing view is reported. If conditionTypeTv and selectProduct were both
    // absent, the break happens with id = R.id.conditionTypeTv, so the message names that view in
    // the package:id/entry form that getResourceName returns, and selectProduct is never checked.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
