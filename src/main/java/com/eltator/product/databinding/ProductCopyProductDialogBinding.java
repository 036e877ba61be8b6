/*
 * Binds product_copy_product_dialog, a ShapeConstraintLayout holding two checkboxes, an input bar,
 * a question icon, a RadioGroup, two radio buttons, a scroll view and three text views. bind
 * resolves the eleven children by id in a fixed order and casts each to its declared type. It
 * stops at the first child not found and names that id in the exception message. The fields are
 * final and public, so the caller reads or wires up each control directly.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.common.view.CommonInputBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCopyProductDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCopyPic;

  @NonNull
  public final CheckBox cbCopyStock;

  @NonNull
  public final CommonInputBar inputProductName;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Both radio buttons are found by id anywhere under the root, separately from rgShelvesState.
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbShelves;

  @NonNull
  public final RadioButton rbShelvesFalse;

  @NonNull
  public final RadioGroup rgShelvesState;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCopyTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * The constructor only stores references, and bind has already null-checked every argument
   * before calling it.
   */
  private ProductCopyProductDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CheckBox cbCopyPic, @NonNull CheckBox cbCopyStock,
      @NonNull CommonInputBar inputProductName, @NonNull ImageView ivQuestion,
      @NonNull RadioButton rbShelves, @NonNull RadioButton rbShelvesFalse,
      @NonNull RadioGroup rgShelvesState, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCopyTitle, @NonNull TextView tvNext, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.cbCopyPic = cbCopyPic;
    this.cbCopyStock = cbCopyStock;
    this.inputProductName = inputProductName;
    this.ivQuestion = ivQuestion;
    this.rbShelves = rbShelves;
    this.rbShelvesFalse = rbShelvesFalse;
    this.rgShelvesState = rgShelvesState;
    this.scrollView = scrollView;
    this.tvCopyTitle = tvCopyTitle;
    this.tvNext = tvNext;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCopyProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCopyProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent by addView only when requested,
    // so it is added at most once.
    View root = inflater.inflate(R.layout.product_copy_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCopyProductDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // Lookup starts with cb_copy_pic. Each step reassigns id first, so that on a break id names
      // the view that was absent.
      id = R.id.cb_copy_pic;
      CheckBox cbCopyPic = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCopyPic == null) {
        break missingId;
      }

      id = R.id.cb_copy_stock;
      CheckBox cbCopyStock = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCopyStock == null) {
        break missingId;
      }

      id = R.id.input_product_name;
      // CommonInputBar is a custom view, and the cast fails with ClassCastException if the layout
      // puts a different class under input_product_name.
      CommonInputBar inputProductName = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (inputProductName == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rb_shelves;
      RadioButton rbShelves = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShelves == null) {
        break missingId;
      }

      id = R.id.rb_shelves_false;
      RadioButton rbShelvesFalse = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbShelvesFalse == null) {
        break missingId;
      }

      id = R.id.rg_shelves_state;
      // This is looked up after both radio buttons, so a layout missing both rb_shelves and
      // rg_shelves_state reports rb_shelves.
      RadioGroup rgShelvesState = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgShelvesState == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_copy_title;
      TextView tvCopyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed, and rootView itself must be a
      // ShapeConstraintLayout for the cast to pass.
      return new ProductCopyProductDialogBinding((ShapeConstraintLayout) rootView, cbCopyPic,
          cbCopyStock, inputProductName, ivQuestion, rbShelves, rbShelvesFalse, rgShelvesState,
          scrollView, tvCopyTitle, tvNext, tvStatusTitle);
    }
    // For example, if only tv_next is absent, every earlier lookup passes, id ends as
    // R.id.tv_next, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
