/*
 * Binds a ShapeLinearLayout-rooted module that mixes plain views with four included sub-layouts,
 * each wrapped in its own binding object. bind walks ten ids in a fixed order. For the four
 * included views (amount, condition, percentage and product), it passes the found view to that
 * sub-layout's bind before moving on, so each nested binding is complete before the next id is
 * searched. The constructor is reached only when every lookup succeeds. The first missing id is
 * reported by its resource name, and the inflate overloads only produce a root view and delegate
 * to bind.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DiscountConditionModuleBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * The nested binding fields are each built from the included view found under this module's
   * root, not from the root itself.
   */
  @NonNull
  public final DiscountConditionAmountLayoutBinding amount;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final DiscountConditionLayoutBinding condition;

  @NonNull
  public final TextView conditionTitle;

  @NonNull
  public final TextView conditionValueTv;

  @NonNull
  public final ImageView conditionWarnIv;

  @NonNull
  public final ConstraintLayout discountCondition;

  @NonNull
  public final LinearLayout discountContent;

  @NonNull
  public final DiscountConditionPercentageLayoutBinding percentage;

  @NonNull
  public final DiscountConditionCustomerBuyLayoutBinding product;

  private DiscountConditionModuleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DiscountConditionAmountLayoutBinding amount, @NonNull ImageView arrowIv,
      @NonNull DiscountConditionLayoutBinding condition, @NonNull TextView conditionTitle,
      @NonNull TextView conditionValueTv, @NonNull ImageView conditionWarnIv,
      @NonNull ConstraintLayout discountCondition, @NonNull LinearLayout discountContent,
      @NonNull DiscountConditionPercentageLayoutBinding percentage,
      @NonNull DiscountConditionCustomerBuyLayoutBinding product) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrowIv = arrowIv;
    this.condition = condition;
    this.conditionTitle = conditionTitle;
    this.conditionValueTv = conditionValueTv;
    this.conditionWarnIv = conditionWarnIv;
    this.discountCondition = discountCondition;
    this.discountContent = discountContent;
    this.percentage = percentage;
    this.product = product;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountConditionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountConditionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discount_condition_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountConditionModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      // Each sub-binding is built as soon as its view is found, so if a later lookup fails, the
      // sub-bindings already made are simply dropped.
      DiscountConditionAmountLayoutBinding binding_amount = DiscountConditionAmountLayoutBinding.bind(amount);

      id = R.id.arrowIv;
      // This arrowIv is searched from the module root. The condition binding below has its own
      // arrowIv field, which is searched only inside the condition view.
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.condition;
      View condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }
      // DiscountConditionLayoutBinding.bind casts the condition view to ConstraintLayout and
      // searches only inside it for arrowIv, valueTv and warnIv. A child missing there is reported
      // by that bind, before conditionTitle is ever looked up.
      DiscountConditionLayoutBinding binding_condition = DiscountConditionLayoutBinding.bind(condition);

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
      // Each cast expects the view type the field declares. A mismatch raises ClassCastException
      // at this line, not later in the constructor.
      ConstraintLayout discountCondition = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountCondition == null) {
        break missingId;
      }

      id = R.id.discountContent;
      LinearLayout discountContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountContent == null) {
        break missingId;
      }

      id = R.id.percentage;
      View percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }
      DiscountConditionPercentageLayoutBinding binding_percentage = DiscountConditionPercentageLayoutBinding.bind(percentage);

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      DiscountConditionCustomerBuyLayoutBinding binding_product = DiscountConditionCustomerBuyLayoutBinding.bind(product);

      // The root cast comes last, so a root of another type fails only after all ten children and
      // the four sub-bindings were found.
      return new DiscountConditionModuleBinding((ShapeLinearLayout) rootView, binding_amount,
          arrowIv, binding_condition, conditionTitle, conditionValueTv, conditionWarnIv,
          discountCondition, discountContent, binding_percentage, binding_product);
    }
    // Example: with amount, arrowIv and condition found but conditionTitle absent, id holds
    // R.id.conditionTitle, and the message names that resource while the six later ids stay
    // unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
