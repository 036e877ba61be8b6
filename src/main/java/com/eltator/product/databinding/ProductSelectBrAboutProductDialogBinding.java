/*
 * Binds the product_select_br_about_product_dialog layout: an outer ConstraintLayout root holding
 * a shaped inner container, a FrameLayout placeholder and title and subtitle text views. inflate
 * builds the tree and passes its root to bind, which resolves the four children by id in a fixed
 * order and stops at the first missing one. The root and the inner container are distinct views:
 * getRoot returns the outer one, while clRootView is a child found by id.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductSelectBrAboutProductDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRootView;

  /**
   * A FrameLayout the binding only exposes; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout flPlaceHolder;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ProductSelectBrAboutProductDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRootView, @NonNull FrameLayout flPlaceHolder,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.flPlaceHolder = flPlaceHolder;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectBrAboutProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes go unresolved until something else gives
    // it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectBrAboutProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; attaching is explicit
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_select_br_about_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectBrAboutProductDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view; for example, if
    // cl_root_view and fl_place_holder resolve but tv_sub_title does not, tv_title is never
    // searched for.
    missingId: {
      id = R.id.cl_root_view;
      // findChildViewById searches below rootView only, so cl_root_view has to be a descendant of
      // the root, not the root element itself.
      ShapeConstraintLayout clRootView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_root_view);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.fl_place_holder;
      FrameLayout flPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_place_holder);
      if (flPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; the cast fails otherwise.
      return new ProductSelectBrAboutProductDialogBinding((ConstraintLayout) rootView, clRootView,
          flPlaceHolder, tvSubTitle, tvTitle);
    }
    // Only a break reaches here; the resource name of id goes into the message, and return null
    // runs only if throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
