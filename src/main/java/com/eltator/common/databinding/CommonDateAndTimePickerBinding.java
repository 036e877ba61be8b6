/*
 * Wraps the views of the common_date_and_time_picker resource: a ShapeConstraintLayout root
 * holding a DatePicker, a TimePicker, a CustomSizeSwitch, a divider and three TextViews. The
 * inflate overloads create the tree and hand it to bind, which resolves the seven children one
 * after another and builds the wrapper. The first child not found stops the search, and its
 * resource name goes into a message passed to a9.B. The layout IDs use underscores, such as
 * date_picker, while the fields use camel case, such as datePicker.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.switches.CustomSizeSwitch;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonDateAndTimePickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomSizeSwitch icSwitch;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private CommonDateAndTimePickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull View divider, @NonNull CustomSizeSwitch icSwitch,
      @NonNull TimePicker timePicker, @NonNull TextView tvComplete, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.divider = divider;
    this.icSwitch = icSwitch;
    this.timePicker = timePicker;
    this.tvComplete = tvComplete;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent. bind needs that root for its
    // ShapeConstraintLayout cast.
    View root = inflater.inflate(R.layout.common_date_and_time_picker, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDateAndTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first. Whichever of the seven fails, the error path then
    // knows which one it was.
    missingId: {
      id = R.id.date_picker;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // under the root.
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so any view type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_switch;
      // Each cast here requires the view under that ID to have the stated type, or a
      // ClassCastException is thrown.
      CustomSizeSwitch icSwitch = (CustomSizeSwitch) ViewBindings.findChildViewById(rootView, id);
      if (icSwitch == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This constructor call is reached only when all seven lookups returned non-null. The root
      // must be a ShapeConstraintLayout.
      return new CommonDateAndTimePickerBinding((ShapeConstraintLayout) rootView, datePicker,
          divider, icSwitch, timePicker, tvComplete, tvDate, tvTime);
    }
    // The search order decides the message. For example, if ic_switch and tv_date are both
    // missing, the lookups stop at ic_switch, so only ic_switch is named.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
