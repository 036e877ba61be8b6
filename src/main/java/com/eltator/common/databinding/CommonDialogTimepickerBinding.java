/*
 * Binds the common_dialog_timepicker layout, exposing cancel and ok texts, a TimePicker, two title
 * texts and a divider. inflate creates the root and delegates to bind. bind resolves the six
 * children in order and reports the first one missing; otherwise the private constructor stores
 * them in final public fields. The root must be a ShapeConstraintLayout.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a plain View, so no cast is applied to it and any view with the divider id is
   * accepted.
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

  private CommonDialogTimepickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull View divider, @NonNull TextView leftTitle,
      @NonNull TextView ok, @NonNull TimePicker timePicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static CommonDialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root and uses the parent only for
    // layout params; the addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the first id not found; the search
    // order is cancel, divider, leftTitle, ok, time_picker, title.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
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

      return new CommonDialogTimepickerBinding((ShapeConstraintLayout) rootView, cancel, divider,
          leftTitle, ok, timePicker, title);
    }
    // If the layout lacks only time_picker, the first four lookups succeed, id is
    // R.id.time_picker, and its resource name ends the message.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
