/*
 * Wraps the date-selection dialog layout in typed fields. inflate builds the view tree from
 * R.layout.order_dialog_draft_select_date and hands its root to bind. bind resolves the DatePicker
 * and two AppCompatTextViews by id and only then calls the private constructor. As a result, each
 * field of a constructed instance is set once and is non-null.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogDraftSelectDateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ShapeConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvTitle;

  private OrderDialogDraftSelectDateBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogDraftSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogDraftSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attach set to false, so the parent's layout params
    // are applied while the inflater still returns the layout root. Attaching by hand afterwards
    // means bind always receives that root, never the parent.
    View root = inflater.inflate(R.layout.order_dialog_draft_select_date, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogDraftSelectDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ShapeConstraintLayout; a root of any
      // other class fails here with a ClassCastException even when all three children exist.
      return new OrderDialogDraftSelectDateBinding((ShapeConstraintLayout) rootView, datePicker,
          tvComplete, tvTitle);
    }
    // Suppose date_picker is found but tv_complete is absent. Then id still holds
    // R.id.tv_complete, the message names it in package:id/tv_complete form, and tv_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
