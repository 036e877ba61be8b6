/*
 * Binds the product_fillter_stock2_dialog layout to typed public fields: a defined-number option,
 * a range option, three ThousandNumberEditView inputs and a confirm text. inflate inflates the
 * layout and passes its root to bind. bind finds fourteen children by id in a fixed order and
 * reports the first missing one through Preconditions.fail. Only after every child is found is the
 * root cast to ShapeConstraintLayout and the binding constructed, and getRoot() returns it.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.view.ThousandNumberEditView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductFillterStock2DialogBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  /**
   * This option is typed as a ConstraintLayout, not a CompoundButton, so the binding itself holds
   * no checked state.
   */
  public final ConstraintLayout cbDefinedNum;

  public final ConstraintLayout cbRangeNum;

  public final Guideline centerGuide;

  public final View divider1;

  public final View divider2;

  /**
   * etInput, etInput1 and etInput2 share one type and differ only by id, so swapping their ids in
   * the layout would swap the fields without any cast failure.
   */
  public final ThousandNumberEditView etInput;

  public final ThousandNumberEditView etInput1;

  public final ThousandNumberEditView etInput2;

  public final TextView tvConfirm;

  public final TextView tvDefinedNum;

  public final TextView tvDefinedNumTitle;

  public final TextView tvName;

  public final TextView tvRangeNum;

  public final TextView tvRangeNumTitle;

  private ProductFillterStock2DialogBinding(ShapeConstraintLayout rootView,
      ConstraintLayout cbDefinedNum, ConstraintLayout cbRangeNum,
      Guideline centerGuide, View divider1, View divider2,
      ThousandNumberEditView etInput, ThousandNumberEditView etInput1,
      ThousandNumberEditView etInput2, TextView tvConfirm,
      TextView tvDefinedNum, TextView tvDefinedNumTitle,
      TextView tvName, TextView tvRangeNum, TextView tvRangeNumTitle) {
    this.rootView = rootView;
    this.cbDefinedNum = cbDefinedNum;
    this.cbRangeNum = cbRangeNum;
    this.centerGuide = centerGuide;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etInput = etInput;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.tvConfirm = tvConfirm;
    this.tvDefinedNum = tvDefinedNum;
    this.tvDefinedNumTitle = tvDefinedNumTitle;
    this.tvName = tvName;
    this.tvRangeNum = tvRangeNum;
    this.tvRangeNumTitle = tvRangeNumTitle;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductFillterStock2DialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductFillterStock2DialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and
    // asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_fillter_stock2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductFillterStock2DialogBinding bind(View rootView) {
    // id is reassigned before each of the fourteen lookups so that a break leaves the failed id in
    // it. For example, with cb_defined_num and cb_range_num present but center_guide absent, the
    // report names center_guide.
    int id;
    missingId: {
      id = R.id.cb_defined_num;
      // A view under this id with another class throws ClassCastException at the cast rather than
      // producing the missing-id report.
      ConstraintLayout cbDefinedNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbDefinedNum == null) {
        break missingId;
      }

      id = R.id.cb_range_num;
      ConstraintLayout cbRangeNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbRangeNum == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Dividers are bound as plain View, so their class is never checked.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_input;
      ThousandNumberEditView etInput = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input1;
      ThousandNumberEditView etInput1 = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      ThousandNumberEditView etInput2 = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_defined_num;
      TextView tvDefinedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinedNum == null) {
        break missingId;
      }

      id = R.id.tv_defined_num_title;
      TextView tvDefinedNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefinedNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range_num;
      TextView tvRangeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNum == null) {
        break missingId;
      }

      id = R.id.tv_range_num_title;
      TextView tvRangeNumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNumTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups pass.
      return new ProductFillterStock2DialogBinding((ShapeConstraintLayout) rootView, cbDefinedNum,
          cbRangeNum, centerGuide, divider1, divider2, etInput, etInput1, etInput2, tvConfirm,
          tvDefinedNum, tvDefinedNumTitle, tvName, tvRangeNum, tvRangeNumTitle);
    }
    // Reached only by a break; getResourceName converts the last assigned id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if Preconditions.fail returns normally.
    return null;
  }
}
