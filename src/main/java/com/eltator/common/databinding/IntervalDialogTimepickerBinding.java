/*
 * Binds the interval_dialog_timepicker layout: a RecyclerView, a ShapeTextView, a LinearLayout and
 * a TextView under a ShapeConstraintLayout root. inflate builds the tree, detached or attached to
 * a parent on request. bind then resolves the four children by id and stops at the first absent
 * one.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntervalDialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final ShapeTextView timeTitle;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView yearTitle;

  private IntervalDialogTimepickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rcy, @NonNull ShapeTextView timeTitle, @NonNull LinearLayout title,
      @NonNull TextView yearTitle) {
    this.rootView = rootView;
    this.rcy = rcy;
    this.timeTitle = timeTitle;
    this.title = title;
    this.yearTitle = yearTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalDialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, so the root keeps only what its
    // XML gives.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalDialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interval_dialog_timepicker, parent, false);
    // Attaching is done by hand after a detached inflate, so with attachToParent true the parent
    // must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalDialogTimepickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order rcy, timeTitle, title, yearTitle; if only yearTitle is missing, for
    // example, three lookups succeed and the message names yearTitle.
    missingId: {
      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      ShapeTextView timeTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearTitle;
      TextView yearTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeConstraintLayout.
      return new IntervalDialogTimepickerBinding((ShapeConstraintLayout) rootView, rcy, timeTitle,
          title, yearTitle);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
