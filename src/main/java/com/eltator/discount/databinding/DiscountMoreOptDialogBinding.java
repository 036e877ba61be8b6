/*
 * Holds the three row containers of the discount_more_opt_dialog layout, deleteItem, disableItem
 * and enableItem, all LinearLayouts under a ShapeLinearLayout root. Inflation goes through inflate
 * and then bind, and bind can also be called on a view inflated elsewhere. A holder exists only
 * when all three rows are present.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountMoreOptDialogBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final LinearLayout deleteItem;

  public final LinearLayout disableItem;

  public final LinearLayout enableItem;

  private DiscountMoreOptDialogBinding(ShapeLinearLayout rootView,
      LinearLayout deleteItem, LinearLayout disableItem,
      LinearLayout enableItem) {
    this.rootView = rootView;
    this.deleteItem = deleteItem;
    this.disableItem = disableItem;
    this.enableItem = enableItem;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static DiscountMoreOptDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiscountMoreOptDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation so the inflated root reaches bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.discount_more_opt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiscountMoreOptDialogBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run delete, disable, enable; the first one that returns null ends the search,
      // so a second missing row is not reported alongside it.
      id = R.id.deleteItem;
      // The cast assumes the element with this id is a LinearLayout; a different view type would
      // throw ClassCastException instead of reaching the missing-view message.
      LinearLayout deleteItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.disableItem;
      LinearLayout disableItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (disableItem == null) {
        break missingId;
      }

      id = R.id.enableItem;
      LinearLayout enableItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableItem == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed.
      return new DiscountMoreOptDialogBinding((ShapeLinearLayout) rootView, deleteItem, disableItem,
          enableItem);
    }
    // If Preconditions.fail returns, the caller receives null instead of a holder.
    Preconditions.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
