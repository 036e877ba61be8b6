/*
 * Holds typed references to the views of the discount_auto_condition_fragment layout, so callers
 * can reach them without repeated id lookups. Both inflate methods end in bind, and bind is the
 * only caller of the private constructor. bind looks up nineteen required descendant views by id
 * in a fixed order. If one is absent, it builds a message from that id's resource name and passes
 * it to Preconditions.fail. All fields are final and set once, so a binding stays tied to the view
 * tree it was made from.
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
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountAutoConditionFragmentBinding implements ViewBinding {
  /**
   * Always a ConstraintLayout, because bind casts the supplied root to that type before calling
   * the constructor.
   */
  private final ConstraintLayout rootView;

  public final ShapeTextView addConditionLevel;

  public final LinearLayout amount;

  public final ImageView amountIv;

  public final ConstraintLayout clNeverOver;

  public final ShapeLinearLayout conditionPrice;

  public final LinearLayout count;

  public final ImageView countIv;

  public final LinearLayout llSubCondition;

  public final CommonSwitch notOver;

  public final ShapeLinearLayout precentLayout;

  public final CommonTitleBar titleBar;

  public final View titleDivider;

  public final TextView tvCannotEdit;

  public final TextView tvConditionTitle;

  public final TextView tvFreeTitle;

  public final TextView tvItem1;

  public final TextView tvItem2;

  public final TextView tvNeverOver;

  public final View viewMask;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field of
   * a constructed binding is null.
   */
  private DiscountAutoConditionFragmentBinding(ConstraintLayout rootView,
      ShapeTextView addConditionLevel, LinearLayout amount,
      ImageView amountIv, ConstraintLayout clNeverOver,
      ShapeLinearLayout conditionPrice, LinearLayout count,
      ImageView countIv, LinearLayout llSubCondition,
      CommonSwitch notOver, ShapeLinearLayout precentLayout,
      CommonTitleBar titleBar, View titleDivider, TextView tvCannotEdit,
      TextView tvConditionTitle, TextView tvFreeTitle, TextView tvItem1,
      TextView tvItem2, TextView tvNeverOver, View viewMask) {
    this.rootView = rootView;
    this.addConditionLevel = addConditionLevel;
    this.amount = amount;
    this.amountIv = amountIv;
    this.clNeverOver = clNeverOver;
    this.conditionPrice = conditionPrice;
    this.count = count;
    this.countIv = countIv;
    this.llSubCondition = llSubCondition;
    this.notOver = notOver;
    this.precentLayout = precentLayout;
    this.titleBar = titleBar;
    this.titleDivider = titleDivider;
    this.tvCannotEdit = tvCannotEdit;
    this.tvConditionTitle = tvConditionTitle;
    this.tvFreeTitle = tvFreeTitle;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvNeverOver = tvNeverOver;
    this.viewMask = viewMask;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static DiscountAutoConditionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountAutoConditionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent can still supply layout
    // params for the root while the explicit addView below does the attaching. parent may be null
    // only when attachToParent is false, because the true branch calls parent.addView.
    View root = inflater.inflate(R.layout.discount_auto_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root rather than on parent, so lookups stay inside this layout even if
    // parent already holds views with the same ids.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException, and it must
   * contain every required id. ViewBindings.findChildViewById searches the descendants of
   * rootView, never rootView itself.
   */
  public static DiscountAutoConditionFragmentBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves it naming
    // the first view not found. For example, if title_divider is absent, the eleven earlier
    // lookups pass and id equals R.id.title_divider on the error path.
    missingId: {
      id = R.id.add_condition_level;
      // If a view with this id exists but has another type, the cast throws ClassCastException;
      // only a missing view leads to the missing-id message.
      ShapeTextView addConditionLevel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (addConditionLevel == null) {
        break missingId;
      }
      id = R.id.amount;
      LinearLayout amount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.amountIv;
      ImageView amountIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (amountIv == null) {
        break missingId;
      }
      id = R.id.cl_never_over;
      ConstraintLayout clNeverOver = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNeverOver == null) {
        break missingId;
      }
      id = R.id.condition_price;
      ShapeLinearLayout conditionPrice = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conditionPrice == null) {
        break missingId;
      }
      id = R.id.count;
      LinearLayout count = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }
      id = R.id.countIv;
      ImageView countIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countIv == null) {
        break missingId;
      }
      id = R.id.ll_sub_condition;
      LinearLayout llSubCondition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubCondition == null) {
        break missingId;
      }
      id = R.id.not_over;
      CommonSwitch notOver = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (notOver == null) {
        break missingId;
      }
      id = R.id.precent_layout;
      ShapeLinearLayout precentLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (precentLayout == null) {
        break missingId;
      }
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.title_divider;
      // titleDivider and viewMask are kept as plain View, so no cast is needed and a view of any
      // type with this id is accepted.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }
      id = R.id.tv_cannot_edit;
      TextView tvCannotEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCannotEdit == null) {
        break missingId;
      }
      id = R.id.tv_condition_title;
      TextView tvConditionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTitle == null) {
        break missingId;
      }
      id = R.id.tv_free_title;
      TextView tvFreeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }
      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }
      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }
      id = R.id.tv_never_over;
      TextView tvNeverOver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeverOver == null) {
        break missingId;
      }
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, in the same order as the constructor's
      // parameters.
      return new DiscountAutoConditionFragmentBinding((ConstraintLayout) rootView,
          addConditionLevel, amount, amountIv, clNeverOver, conditionPrice, count, countIv,
          llSubCondition, notOver, precentLayout, titleBar, titleDivider, tvCannotEdit,
          tvConditionTitle, tvFreeTitle, tvItem1, tvItem2, tvNeverOver, viewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only if Preconditions.fail returns normally, in which case the caller gets no
    // binding.
    return null;
  }
}
