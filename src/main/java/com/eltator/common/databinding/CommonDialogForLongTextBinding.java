/*
 * Binds the common_dialog_for_long_text layout: a title, a content text, a
 * CommonScrollViewWithMaxHeight, a divider, a vertical Guideline and left and right ShapeButtons.
 * Both inflate overloads produce the root and defer to bind. bind resolves all seven ids in order
 * and builds the binding only when none is missing; the root must be a ShapeLinearLayout.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonScrollViewWithMaxHeight;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogForLongTextBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btLeft;

  @NonNull
  public final ShapeButton btRight;

  @NonNull
  public final View divider;

  /**
   * Guideline is a View subclass, so it is found by id like any other child and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CommonScrollViewWithMaxHeight tvScrollView;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogForLongTextBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btLeft, @NonNull ShapeButton btRight, @NonNull View divider,
      @NonNull Guideline guidelineV, @NonNull TextView tvContent,
      @NonNull CommonScrollViewWithMaxHeight tvScrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.divider = divider;
    this.guidelineV = guidelineV;
    this.tvContent = tvContent;
    this.tvScrollView = tvScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogForLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogForLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, not the parent; the
    // parent only feeds layout params, and the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_for_long_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogForLongTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id still names the first view not found;
    // the order is bt_left, bt_right, divider, guideline_v, tv_content, tv_scroll_view, tv_title.
    missingId: {
      id = R.id.bt_left;
      ShapeButton btLeft = (ShapeButton) ViewBindings.findChildViewById(rootView, R.id.bt_left);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      ShapeButton btRight = (ShapeButton) ViewBindings.findChildViewById(rootView, R.id.bt_right);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_v);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_scroll_view;
      // tvContent and tvScrollView are each found by searching from the root, so neither lookup
      // goes through the other view.
      CommonScrollViewWithMaxHeight tvScrollView = (CommonScrollViewWithMaxHeight) ViewBindings.findChildViewById(rootView, R.id.tv_scroll_view);
      if (tvScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogForLongTextBinding((ShapeLinearLayout) rootView, btLeft, btRight,
          divider, guidelineV, tvContent, tvScrollView, tvTitle);
    }
    // If only tv_title is absent, all six earlier lookups pass and id is R.id.tv_title when the
    // message is built.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
