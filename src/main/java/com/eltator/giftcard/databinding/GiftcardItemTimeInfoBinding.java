/*
 * Binds the giftcard_item_time_info layout. inflate creates the tree and passes its root to bind,
 * which resolves ten required children and builds a binding around the ShapeConstraintLayout root.
 * The children include a Guideline, a CommonSwitch, two ShapeTextView fields and several plain
 * text and image views. Each child is cast to its field type during lookup, and no binding is
 * returned when any child is missing.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemTimeInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Looked up and cast like any other child, so center_guide must exist in the layout even though
   * a Guideline draws nothing.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView ivTimeQuestion;

  /**
   * Cast to CommonSwitch in bind. A different widget under never_end_switch throws
   * ClassCastException instead of reaching the missing-ID report.
   */
  @NonNull
  public final CommonSwitch neverEndSwitch;

  @NonNull
  public final ShapeTextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNeverEnd;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View with no cast, so any widget type with ID view_mask binds.
   */
  @NonNull
  public final View viewMask;

  private GiftcardItemTimeInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView ivTimeQuestion,
      @NonNull CommonSwitch neverEndSwitch, @NonNull ShapeTextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvExplain, @NonNull TextView tvNeverEnd,
      @NonNull ShapeTextView tvTime, @NonNull TextView tvTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.ivTimeQuestion = ivTimeQuestion;
    this.neverEndSwitch = neverEndSwitch;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvExplain = tvExplain;
    this.tvNeverEnd = tvNeverEnd;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true adds it through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.giftcard_item_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemTimeInfoBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so the failure path reports the first absent child in
    // the order below. For instance, a layout with every child except tv_explain and tv_title
    // reports tv_explain, since it is looked up sixth and tv_title ninth.
    int id;
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.iv_time_question;
      ImageView ivTimeQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeQuestion == null) {
        break missingId;
      }

      id = R.id.never_end_switch;
      CommonSwitch neverEndSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (neverEndSwitch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView tvDate = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_never_end;
      TextView tvNeverEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeverEnd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ShapeConstraintLayout.
      return new GiftcardItemTimeInfoBinding((ShapeConstraintLayout) rootView, centerGuide,
          ivTimeQuestion, neverEndSwitch, tvDate, tvEndTime, tvExplain, tvNeverEnd, tvTime, tvTitle,
          viewMask);
    }
    // Turns the ID of the missing child into its resource name for the message. null is returned
    // only if Preconditions.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
