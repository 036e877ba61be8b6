/*
 * Binds the product_select_location_dialog layout to typed fields: an outer ConstraintLayout
 * holding a list, an inner shaped container and a title. inflate builds the tree and passes it to
 * bind, and bind can also take a tree inflated elsewhere. bind checks that each child exists
 * before constructing the binding, so a returned instance never holds a null field.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectLocationDialogBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout returned by getRoot, distinct from the rootView field below.
   */
  private final ConstraintLayout rootLayout;

  public final RecyclerView recyclerview;

  /**
   * Child container with ID root_view inside the outer layout, not the binding root.
   */
  public final ShapeConstraintLayout rootView;

  public final TextView tvTitle;

  private ProductSelectLocationDialogBinding(ConstraintLayout rootLayout,
      RecyclerView recyclerview, ShapeConstraintLayout rootView,
      TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ProductSelectLocationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSelectLocationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to layout params only; attaching happens below when asked, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.product_select_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves three IDs in order, updating id before each, so a break records the first one not
   * found. Views already found are dropped when a later lookup fails.
   */
  public static ProductSelectLocationDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.root_view;
      ShapeConstraintLayout shapeRootView =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (shapeRootView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductSelectLocationDialogBinding((ConstraintLayout) rootView, recyclerview,
          shapeRootView, tvTitle);
    }
    // Example: if recyclerview and root_view are found but tv_title is absent, id is R.id.tv_title
    // and its resource name ends the message; null returns only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
