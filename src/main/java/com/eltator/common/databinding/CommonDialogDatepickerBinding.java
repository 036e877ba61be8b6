/*
 * Binds the common_dialog_datepicker layout, which holds both a DatePicker and a TimePicker
 * together with cancel and ok texts, two titles and a divider. inflate builds the root and passes
 * it to bind. bind looks up all seven children in order and fails on the first one absent;
 * otherwise the private constructor stores them in final public fields for the caller.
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

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DatePicker datePicker;

  /**
   * The divider is kept as a plain View, so bind casts nothing for it and any view type with that
   * id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  private CommonDialogDatepickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull DatePicker datePicker, @NonNull View divider,
      @NonNull TextView leftTitle, @NonNull TextView ok, @NonNull TimePicker timePicker,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.divider = divider;
    this.leftTitle = leftTitle;
    this.ok = ok;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root; the parent, if
    // any, just shapes its layout params before the optional addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it still holds the id that failed;
    // searches stop at the first failure.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // The picker is looked up under the id date_picker, and the time picker below under
      // time_picker, while the fields use camel-case names.
      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.leftTitle);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, R.id.time_picker);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CommonDialogDatepickerBinding((ShapeConstraintLayout) rootView, cancel, datePicker,
          divider, leftTitle, ok, timePicker, title);
    }
    // With every view but ok present, id ends as R.id.ok and the message carries that id's
    // resource name.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
