/*
 * Wraps customer_remark_add_dialog, a ConstraintLayout holding a click area, a remark count text,
 * the remark EditText and two AppCompat text views. inflate produces the root and bind resolves
 * five ids in order: click_view, remarkCountTv, remarkEdit, tv_complete, tv_left. The holder
 * exists only when all five are found. A missing one is reported by its resource name, not by its
 * field name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerRemarkAddDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind looks it up without a cast.
   */
  public final View clickView;

  public final TextView remarkCountTv;

  public final EditText remarkEdit;

  public final AppCompatTextView tvComplete;

  public final AppCompatTextView tvLeft;

  private CustomerRemarkAddDialogBinding(ConstraintLayout rootView, View clickView,
      TextView remarkCountTv, EditText remarkEdit, AppCompatTextView tvComplete,
      AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.remarkCountTv = remarkCountTv;
    this.remarkEdit = remarkEdit;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomerRemarkAddDialogBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static CustomerRemarkAddDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so that addView below is the single place where attaching
    // happens; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_remark_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerRemarkAddDialogBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The snake_case resource id maps to the camelCase field clickView; an error message uses
      // the resource form, ending in id/click_view.
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.remarkCountTv;
      TextView remarkCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkCountTv == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      // The cast to EditText fails with ClassCastException if the view under remarkEdit is only a
      // TextView or another class.
      EditText remarkEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the fields, not the order of the
      // lookups in the layout.
      return new CustomerRemarkAddDialogBinding((ConstraintLayout) rootView, clickView,
          remarkCountTv, remarkEdit, tvComplete, tvLeft);
    }
    // For example, if tv_complete is missing, four lookups have already succeeded, id is
    // R.id.tv_complete, and the earlier views are dropped.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
