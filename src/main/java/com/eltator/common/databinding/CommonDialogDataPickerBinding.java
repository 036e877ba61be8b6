/*
 * Binds the common_dialog_data_picker layout, exposing its confirm text, DatePicker and title text
 * as final fields. inflate produces the root and delegates to bind, which requires all three
 * children to be present and the root to be a ShapeLinearLayout.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogDataPickerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView titleTv;

  private CommonDialogDataPickerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull DatePicker datePicker, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.datePicker = datePicker;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; when attachToParent is true the root
    // is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_dialog_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDataPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirmTv, datePicker, titleTv; id tracks the one being searched, so a break
    // leaves it on the first missing view.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmTv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonDialogDataPickerBinding((ShapeLinearLayout) rootView, confirmTv, datePicker,
          titleTv);
    }
    // For example, a layout lacking only datePicker reaches here with id equal to R.id.datePicker,
    // and its resource name goes into the message.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
