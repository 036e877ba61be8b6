/*
 * Binds the order_dialog_product_select_discount layout, rooted in a ShapeLinearLayout, to a
 * cancel TextView and two RelativeLayout containers. inflate hands the new root to bind. bind
 * looks up cancel, fixDiscountContainer and percentDiscountContainer in that order and builds the
 * binding only when all three exist. Otherwise it reports the first missing id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogProductSelectDiscountBinding implements ViewBinding {
  
  @NonNull
  private final com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView;
  
  @NonNull
  public final android.widget.TextView cancel;
  
  /**
   * Bound as RelativeLayout, so bind throws ClassCastException if the view with this id is another
   * layout class.
   */
  @NonNull
  public final android.widget.RelativeLayout fixDiscountContainer;
  
  @NonNull
  public final android.widget.RelativeLayout percentDiscountContainer;
  
  private OrderDialogProductSelectDiscountBinding(
      @NonNull com.eltator.framework.ui.shapeview.ShapeLinearLayout rootView,
      @NonNull android.widget.TextView cancel,
      @NonNull android.widget.RelativeLayout fixDiscountContainer,
      @NonNull android.widget.RelativeLayout percentDiscountContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fixDiscountContainer = fixDiscountContainer;
    this.percentDiscountContainer = percentDiscountContainer;
  }

  @Override
  @NonNull
  public com.eltator.framework.ui.shapeview.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogProductSelectDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogProductSelectDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.order_dialog_product_select_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogProductSelectDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing cancel view ends the checks at once, so the two containers are not looked up.
      id = R.id.cancel;
      android.widget.TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fixDiscountContainer;
      android.widget.RelativeLayout fixDiscountContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixDiscountContainer == null) {
        break missingId;
      }

      id = R.id.percentDiscountContainer;
      android.widget.RelativeLayout percentDiscountContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (percentDiscountContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; rootView must be a ShapeLinearLayout
      // for the cast to succeed.
      return new OrderDialogProductSelectDiscountBinding((ShapeLinearLayout) rootView, cancel,
          fixDiscountContainer, percentDiscountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
