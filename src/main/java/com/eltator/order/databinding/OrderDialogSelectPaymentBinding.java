/*
 * Binds the order_dialog_select_payment layout to eight typed child views: a divider, a
 * RecyclerView, a StateLayout, two ShapeTextViews, a title, a nested ConstraintLayout and a blank
 * view. inflate creates the tree and passes its ConstraintLayout root to bind, which resolves the
 * eight ids in field order. The binding is built only when every id is found, so all fields are
 * set once and hold found views. The first missing id stops the lookups, and its resource name is
 * reported through Errors.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.StateLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogSelectPaymentBinding implements ViewBinding {
  
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
  @NonNull
  public final android.view.View line;
  
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  
  @NonNull
  public final com.eltator.baseui.view.StateLayout ssl;
  
  @NonNull
  public final com.eltator.framework.ui.shapeview.ShapeTextView tvDone;
  
  @NonNull
  public final com.eltator.framework.ui.shapeview.ShapeTextView tvReset;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  
  /**
   * A ConstraintLayout nested under the root, not the root itself; the root is reached only
   * through getRoot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewBackground;
  
  /**
   * Kept as plain View, so any view class with id view_blank satisfies bind.
   */
  @NonNull
  public final android.view.View viewBlank;
  
  private OrderDialogSelectPaymentBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View line, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull com.eltator.baseui.view.StateLayout ssl,
      @NonNull com.eltator.framework.ui.shapeview.ShapeTextView tvDone,
      @NonNull com.eltator.framework.ui.shapeview.ShapeTextView tvReset,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout viewBackground,
      @NonNull android.view.View viewBlank) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.ssl = ssl;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_dialog_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogSelectPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run in this order; with both ssl and view_blank missing, only ssl is
      // reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ssl;
      // The cast comes before the null check, which causes no problem for a null result; a view
      // with id ssl that is not a StateLayout throws ClassCastException.
      StateLayout ssl = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.tvDone;
      ShapeTextView tvDone = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Found under rootView like every other id, so view_background must be a descendant of the
      // root, not the root itself.
      androidx.constraintlayout.widget.ConstraintLayout viewBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Both the root and viewBackground are ConstraintLayouts, but the root comes from the cast
      // here and viewBackground from the lookup above.
      return new OrderDialogSelectPaymentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          line, recyclerView, ssl, tvDone, tvReset, tvTitle, viewBackground, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
