/*
 * Binds the item_fb_live_select layout, a ConstraintLayout row with seven required children: a
 * checkBox view, description and title TextViews, a FansHeadIconLayout, a living ShapeTextView,
 * and a ShapeConstraintLayout publish container plus a publish TextView. bind resolves them in
 * alphabetical order of id, from checkBox to titleTv, and stops at the first one that is absent.
 * The resulting fields are public and final, so callers reuse them instead of repeating id
 * lookups.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.FansHeadIconLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFbLiveSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so the layout may use any widget type under checkBox.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FansHeadIconLayout fansIconLayout;

  @NonNull
  public final ShapeTextView livingTv;

  @NonNull
  public final ShapeConstraintLayout publishContainer;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView titleTv;

  private ItemFbLiveSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View checkBox,
      @NonNull TextView descTv, @NonNull FansHeadIconLayout fansIconLayout,
      @NonNull ShapeTextView livingTv, @NonNull ShapeConstraintLayout publishContainer,
      @NonNull TextView publishTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.descTv = descTv;
    this.fansIconLayout = fansIconLayout;
    this.livingTv = livingTv;
    this.publishContainer = publishContainer;
    this.publishTv = publishTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbLiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbLiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching, so bind always gets the
    // inflated row root rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_fb_live_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbLiveSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      // Lookups run in this fixed order, so when several views are absent, only the earliest one
      // in this order appears in the error. For example, with descTv and titleTv both missing, the
      // message names descTv.
      View checkBox = ViewBindings.findChildViewById(rootView,R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.descTv);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.fansIconLayout;
      FansHeadIconLayout fansIconLayout = (FansHeadIconLayout) ViewBindings.findChildViewById(rootView,R.id.fansIconLayout);
      if (fansIconLayout == null) {
        break missingId;
      }

      id = R.id.livingTv;
      ShapeTextView livingTv = (ShapeTextView) ViewBindings.findChildViewById(rootView,R.id.livingTv);
      if (livingTv == null) {
        break missingId;
      }

      id = R.id.publishContainer;
      // publishContainer and publishTv are each looked up from the root, so bind does not check
      // that publishTv sits inside publishContainer.
      ShapeConstraintLayout publishContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView,R.id.publishContainer);
      if (publishContainer == null) {
        break missingId;
      }

      id = R.id.publishTv;
      TextView publishTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.publishTv);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new ItemFbLiveSelectBinding((ConstraintLayout) rootView, checkBox, descTv,
          fansIconLayout, livingTv, publishContainer, publishTv, titleTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
