/*
 * Binds the home_push_jump_confirm_dialog layout, a ShapeConstraintLayout root with eight required
 * child views. These are a shop-info ConstraintLayout, a Guideline, a Material ShapeableImageView,
 * two ShapeTextView buttons and three TextViews. The inflate overloads pass the inflated view to
 * bind. bind looks up each child in a fixed order and stops at the first one missing, naming it by
 * resource name. Only when all eight are found does it cast the root and build the holder.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once in the constructor and, by the bind checks, is never null.
 */
public final class HomePushJumpConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopInfo;

  /**
   * The Guideline is looked up like any other view, so the layout must declare guide_center even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ShapeableImageView ivShopHead;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvJumpExplain;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private HomePushJumpConfirmDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull Guideline guideCenter,
      @NonNull ShapeableImageView ivShopHead, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvJumpExplain,
      @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.guideCenter = guideCenter;
    this.ivShopHead = ivShopHead;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvJumpExplain = tvJumpExplain;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePushJumpConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePushJumpConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. When attachToParent
    // is true it is added below, so parent must be non-null.
    View root = inflater.inflate(R.layout.home_push_jump_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePushJumpConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.cl_shop_info;
      // The search starts under the root and skips the root itself, so views nested inside
      // cl_shop_info can still be found by their own ids later.
      ConstraintLayout clShopInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_shop_info);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_center);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_shop_head;
      ShapeableImageView ivShopHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shop_head);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel and tv_confirm must be ShapeTextView instances in the layout; a plain TextView
      // with either id would be found and then fail this cast.
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // A single missing view stops the chain. For example, if the first four views are found but
      // tv_confirm is absent, id stays R.id.tv_confirm and the last three lookups never run.
      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jump_explain;
      TextView tvJumpExplain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jump_explain);
      if (tvJumpExplain == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a wrong root type shows up
      // as a ClassCastException rather than a missing-id report.
      return new HomePushJumpConfirmDialogBinding((ShapeConstraintLayout) rootView, clShopInfo,
          guideCenter, ivShopHead, tvCancel, tvConfirm, tvJumpExplain, tvShopName, tvTitle);
    }
    // id is the first id whose lookup came back null, expanded by getResourceName into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if Preconditions.fail returns normally.
    return null;
  }
}
