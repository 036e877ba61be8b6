/*
 * View binding for the live_stream_close_live_page layout. inflate builds the view tree, and bind
 * finds twelve child views by id in a fixed order and keeps them with the root in final fields.
 * Those fields give access to the two buttons, two divider views, a guideline and eight text
 * views. If any id yields no view, bind stops at it and reports its resource name through a9.B.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamCloseLivePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ShapeButton btnCopyLink;

  /**
   * Both dividers are plain View fields, found without a cast, so any widget type in the layout
   * fits them.
   */
  @NonNull
  public final View dividerLower;

  @NonNull
  public final View dividerUpper;

  /**
   * Guideline is a ConstraintLayout helper that extends View, so bind finds it by id like the
   * other children.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView moreData;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleDataComment;

  @NonNull
  public final TextView titleDataKeywords;

  @NonNull
  public final TextView titleDataOrder;

  @NonNull
  public final TextView titleDataSales;

  private LiveStreamCloseLivePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ShapeButton btnCopyLink,
      @NonNull View dividerLower, @NonNull View dividerUpper, @NonNull Guideline guideLine,
      @NonNull TextView link, @NonNull TextView moreData, @NonNull TextView timeText,
      @NonNull TextView titleDataComment, @NonNull TextView titleDataKeywords,
      @NonNull TextView titleDataOrder, @NonNull TextView titleDataSales) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyLink = btnCopyLink;
    this.dividerLower = dividerLower;
    this.dividerUpper = dividerUpper;
    this.guideLine = guideLine;
    this.link = link;
    this.moreData = moreData;
    this.timeText = timeText;
    this.titleDataComment = titleDataComment;
    this.titleDataKeywords = titleDataKeywords;
    this.titleDataOrder = titleDataOrder;
    this.titleDataSales = titleDataSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamCloseLivePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamCloseLivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate hands back the layout's root for bind rather than the
    // parent. The parent is added to only when attachToParent is true, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.live_stream_close_live_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamCloseLivePageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    // The first lookup that returns null leaves this block with id set to it. For example, if
    // guide_line is missing, id is R.id.guide_line at the break, and link, more_data, time_text
    // and the four titleData views are not looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      ShapeButton btnCopyLink = (ShapeButton) ViewBindings.findChildViewById(rootView, R.id.btn_copy_link);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.divider_lower;
      View dividerLower = ViewBindings.findChildViewById(rootView, R.id.divider_lower);
      if (dividerLower == null) {
        break missingId;
      }

      id = R.id.divider_upper;
      View dividerUpper = ViewBindings.findChildViewById(rootView, R.id.divider_upper);
      if (dividerUpper == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = (TextView) ViewBindings.findChildViewById(rootView, R.id.link);
      if (link == null) {
        break missingId;
      }

      id = R.id.more_data;
      TextView moreData = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_data);
      if (moreData == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_text);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleData_comment;
      TextView titleDataComment = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleData_comment);
      if (titleDataComment == null) {
        break missingId;
      }

      id = R.id.titleData_keywords;
      TextView titleDataKeywords = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleData_keywords);
      if (titleDataKeywords == null) {
        break missingId;
      }

      id = R.id.titleData_order;
      TextView titleDataOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleData_order);
      if (titleDataOrder == null) {
        break missingId;
      }

      id = R.id.titleData_sales;
      TextView titleDataSales = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleData_sales);
      if (titleDataSales == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all twelve lookups have succeeded.
      return new LiveStreamCloseLivePageBinding((ConstraintLayout) rootView, btnClose, btnCopyLink,
          dividerLower, dividerUpper, guideLine, link, moreData, timeText, titleDataComment,
          titleDataKeywords, titleDataOrder, titleDataSales);
    }
    // id holds the first missing view's id here, so the message names it in full, for example
    // ending in id/guide_line.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
