/*
 * Binds the product_select_location_dialog2 layout to typed fields: an outer ConstraintLayout
 * holding a close icon, a list, an inner shaped container and a title. inflate builds the tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. Every required child
 * is resolved before construction, so either all fields are set or the first missing ID is
 * reported.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectLocationDialog2Binding implements ViewBinding {
  /**
   * Outer ConstraintLayout returned by getRoot; it is not the same view as the public rootView
   * field.
   */
  private final ConstraintLayout rootLayout;

  public final ImageView ivClose;

  public final RecyclerView recyclerview;

  /**
   * Inner child found by ID root_view, not the binding's root; use getRoot for the outermost view.
   */
  public final ShapeConstraintLayout rootView;

  public final TextView tvTitle;

  private ProductSelectLocationDialog2Binding(ConstraintLayout rootLayout,
      ImageView ivClose, RecyclerView recyclerview,
      ShapeConstraintLayout rootView, TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ProductSelectLocationDialog2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSelectLocationDialog2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; attaching happens
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.product_select_location_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in a fixed order, each setting id first, so a failed lookup leaves that ID
   * for the error message; the passed root must be a ConstraintLayout for the final cast.
   */
  public static ProductSelectLocationDialog2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Kept in a local named apart from the rootView parameter, so the outer root and this child
      // are never confused.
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

      return new ProductSelectLocationDialog2Binding((ConstraintLayout) rootView, ivClose,
          recyclerview, shapeRootView, tvTitle);
    }
    // Example: with iv_close present but recyclerview missing, the block exits at the second step
    // and the message names the recyclerview ID; null comes back only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
