/*
 * Holds typed references to the order filter dialog layout, whose root is a ConstraintLayout.
 * inflate builds the tree from R.layout.order_dialog_order_filter and passes its root to bind.
 * bind resolves eight children in a fixed order before calling the private constructor. These are
 * two plain views, a NestedScrollView, a LinearLayout, a Button, a ShapeTextView, a TextView and a
 * second ConstraintLayout. After that, every public field is final and non-null.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogOrderFilterBinding implements ViewBinding {
  /**
   * The private root, which getRoot returns typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, as with line, so any widget class under blank_view satisfies the lookup.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final NestedScrollView filterLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout orderDialogOrderFilterLl;

  /**
   * The view under this id must be a Button or a subclass of it; otherwise the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Button orderFilterBtnDone;

  /**
   * The view under this id must be a ShapeTextView for the assignment in bind to hold.
   */
  @NonNull
  public final ShapeTextView orderFilterBtnReset;

  @NonNull
  public final TextView tvFilter;

  /**
   * A ConstraintLayout found by white_view beneath the root; it is a separate object from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout whiteView;

  /**
   * Parameters follow the lookup order in bind, so a new child must be added to this signature and
   * to the final call in bind together.
   */
  private OrderDialogOrderFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View blankView,
      @NonNull NestedScrollView filterLayout, @NonNull View line,
      @NonNull LinearLayout orderDialogOrderFilterLl, @NonNull Button orderFilterBtnDone,
      @NonNull ShapeTextView orderFilterBtnReset, @NonNull TextView tvFilter,
      @NonNull ConstraintLayout whiteView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.filterLayout = filterLayout;
    this.line = line;
    this.orderDialogOrderFilterLl = orderDialogOrderFilterLl;
    this.orderFilterBtnDone = orderFilterBtnDone;
    this.orderFilterBtnReset = orderFilterBtnReset;
    this.tvFilter = tvFilter;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, and
    // the inflater returns that root itself rather than the parent.
    View root = inflater.inflate(R.layout.order_dialog_order_filter, parent, false);
    // Passing true requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Suppose filterLayout and white_view are both absent. bind then stops at filterLayout right
      // after blank_view succeeds, and the remaining six lookups never run.
      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      NestedScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_filter_ll;
      LinearLayout orderDialogOrderFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDialogOrderFilterLl == null) {
        break missingId;
      }

      id = R.id.order_filter_btn_done;
      Button orderFilterBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterBtnDone == null) {
        break missingId;
      }

      id = R.id.order_filter_btn_reset;
      ShapeTextView orderFilterBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterBtnReset == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.white_view;
      ConstraintLayout whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other class fails here.
      return new OrderDialogOrderFilterBinding((ConstraintLayout) rootView, blankView, filterLayout,
          line, orderDialogOrderFilterLl, orderFilterBtnDone, orderFilterBtnReset, tvFilter,
          whiteView);
    }
    // The reported name is whichever id was assigned last, for example white_view when it is the
    // only absent child.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
