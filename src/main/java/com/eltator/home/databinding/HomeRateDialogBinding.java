/*
 * Binds the home_rate_dialog layout: a ShapeConstraintLayout root holding a Guideline, a
 * RatingBar, two ShapeTextView buttons, two TextView titles and a plain divider View. Both inflate
 * overloads end in bind. bind looks up the seven children in a fixed order, reports the first
 * missing one by resource name, and otherwise casts the root and builds the holder.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRateDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Kept as a plain View, so any widget type with the view_divider id satisfies the binding.
   */
  @NonNull
  public final View viewDivider;

  private HomeRateDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RatingBar ratingBar,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ratingBar = ratingBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to addView below, so the parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.guideline;
      // The search covers the views under the root, not the root itself. The Guideline must exist
      // in the layout even though it is invisible.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The cast requires rating_bar to be a RatingBar or a subclass; any other widget with that
      // id throws ClassCastException.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If everything through tv_title is present but tv_title2 is
      // missing, id is left as R.id.tv_title2 and view_divider is never searched.
      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is applied, so this step can fail only when no view with view_divider exists.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a root of the wrong type
      // fails here rather than at a lookup.
      return new HomeRateDialogBinding((ShapeConstraintLayout) rootView, guideline, ratingBar,
          tvCancel, tvConfirm, tvTitle, tvTitle2, viewDivider);
    }
    // id holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
