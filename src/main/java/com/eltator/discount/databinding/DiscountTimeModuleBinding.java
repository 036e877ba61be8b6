/*
 * Holds direct references to the views of the discount_time_module layout, so callers can set the
 * start and end date, time and time-zone texts, the switch and the end-time error text without
 * repeated lookups. Both inflate overloads create the layout detached, add it to the parent only
 * on request, and then hand the root to bind. bind looks up each required child by id in a fixed
 * order. It builds the binding only when every child is found; otherwise it builds a message
 * naming the first id that was not found.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found under the same root.
 */
public final class DiscountTimeModuleBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeZoneTv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeZoneTv;

  @NonNull
  public final CommonSwitch switchView;

  @NonNull
  public final TextView tvEndTimeError;

  private DiscountTimeModuleBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout end,
      @NonNull TextView endDate, @NonNull TextView endTime, @NonNull TextView endTimeZoneTv,
      @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView startTimeZoneTv,
      @NonNull CommonSwitch switchView, @NonNull TextView tvEndTimeError) {
    this.rootView = rootView;
    this.end = end;
    this.endDate = endDate;
    this.endTime = endTime;
    this.endTimeZoneTv = endTimeZoneTv;
    this.startDate = startDate;
    this.startTime = startTime;
    this.startTimeZoneTv = startTimeZoneTv;
    this.switchView = switchView;
    this.tvEndTimeError = tvEndTimeError;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountTimeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root this returns has no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountTimeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and addView is called afterwards, so
    // parent still supplies layout parameters while bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.discount_time_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountTimeModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first id that was not found. For example, if startDate is absent, id
    // equals R.id.startDate and the three lookups after it never run.
    missingId: {
      id = R.id.end;
      LinearLayout end = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeZoneTv;
      TextView endTimeZoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeZoneTv == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeZoneTv;
      TextView startTimeZoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeZoneTv == null) {
        break missingId;
      }

      id = R.id.switchView;
      CommonSwitch switchView = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_end_time_error;
      TextView tvEndTimeError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeError == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so bind expects a view whose root has that type,
      // such as one inflated from this layout.
      return new DiscountTimeModuleBinding((ShapeLinearLayout) rootView, end, endDate, endTime,
          endTimeZoneTv, startDate, startTime, startTimeZoneTv, switchView, tvEndTimeError);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
