/*
 * Binds the views of discount_auto_condition_count_item after inflating them directly into a
 * caller-supplied parent. The parent then acts as this binding's root. It covers two
 * ThousandNumberEditView inputs with their symbol texts, error texts and underlines, a delete
 * image and a Guideline. Unlike the other bindings, inflate requires a parent and always attaches.
 * bind runs on that parent and checks ten children in a fixed order, reporting the first missing
 * id by resource name.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.view.ThousandNumberEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountAutoConditionCountItemBinding implements ViewBinding {

  /**
   * Typed as plain View because it holds the parent passed to inflate, not a view created by this
   * layout.
   */
  private final View rootView;


  /**
   * Cast to ThousandNumberEditView in bind, so the view under R.id.count_view must be that type,
   * or the cast throws ClassCastException.
   */
  public final ThousandNumberEditView countView;

  /**
   * A ConstraintLayout Guideline, looked up and cast like the other children; the layout must keep
   * a Guideline under R.id.dividerLine.
   */
  public final Guideline dividerLine;

  public final ImageView ivDelete;

  public final ThousandNumberEditView percentView;

  public final TextView symbolTv;

  public final TextView symbolTv2;

  public final TextView tvError;

  public final TextView tvError2;

  public final View underline1;

  public final View underline2;

  private DiscountAutoConditionCountItemBinding(

  View rootView,

  ThousandNumberEditView countView,

  Guideline dividerLine,

  ImageView ivDelete,

  ThousandNumberEditView percentView,

  TextView symbolTv,

  TextView symbolTv2,

  TextView tvError,

  TextView tvError2,

  View underline1,

  View underline2

  ) {
    this.rootView = rootView;


    this.countView = countView;

    this.dividerLine = dividerLine;

    this.ivDelete = ivDelete;

    this.percentView = percentView;

    this.symbolTv = symbolTv;

    this.symbolTv2 = symbolTv2;

    this.tvError = tvError;

    this.tvError2 = tvError2;

    this.underline1 = underline1;

    this.underline2 = underline2;

  }


  public static DiscountAutoConditionCountItemBinding bind(View rootView) {

    int id;
    // Checks run count_view, dividerLine, iv_delete, percent_view, symbolTv, symbolTv2, tv_error,
    // tv_error2, underline1, underline2. If only tv_error2 is missing, id is R.id.tv_error2 at the
    // break and the two underline lookups never run.
    missingId:
    {

      id = R.id.count_view;
      ThousandNumberEditView countView = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }


      id = R.id.dividerLine;
      Guideline dividerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }


      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }


      id = R.id.percent_view;
      ThousandNumberEditView percentView = (ThousandNumberEditView) ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }


      id = R.id.symbolTv;
      TextView symbolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }


      id = R.id.symbolTv2;
      TextView symbolTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolTv2 == null) {
        break missingId;
      }


      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }


      id = R.id.tv_error2;
      TextView tvError2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }


      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }


      id = R.id.underline2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }


      // rootView is stored uncast, so any View can serve as the root here.
      return new DiscountAutoConditionCountItemBinding(rootView,

      countView,

      dividerLine,

      ivDelete,

      percentView,

      symbolTv,

      symbolTv2,

      tvError,

      tvError2,

      underline1,

      underline2

      );
    }
    // If throwNullPointer returns, bind returns null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }


  public static DiscountAutoConditionCountItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is reported by name before inflation, because the layout can only be inflated
    // into an existing parent.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. bind
    // is then run on parent, so the lookups search the parent's whole subtree.
    inflater.inflate(R.layout.discount_auto_condition_count_item, parent);
    return bind(parent);
  }


  /**
   * Returns the parent given to inflate, not a view created from this layout.
   */
  @Override
  public View getRoot() {
    return rootView;
  }


}
