/*
 * Holds the views of the framework_chart_layout_single_line_marker layout: a Group, a divider, and
 * date, label and value TextViews that each come with a matching compare TextView. Both inflate
 * overloads create the layout detached, add it to the parent only on request, and then call bind.
 * bind uses the root itself as bottomContainer and looks up the eight other children by id in a
 * fixed order. It builds the binding only when every child is found; otherwise it builds a message
 * naming the first id that was not found.
 */
package com.eltator.framework.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrameworkChartLayoutSingleLineMarkerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final ShapeConstraintLayout bottomContainer;

  @NonNull
  public final Group compareGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCompare;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCompare;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueCompare;

  private FrameworkChartLayoutSingleLineMarkerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottomContainer, @NonNull Group compareGroup,
      @NonNull View divider, @NonNull TextView tvDate, @NonNull TextView tvDateCompare,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelCompare, @NonNull TextView tvValue,
      @NonNull TextView tvValueCompare) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.compareGroup = compareGroup;
    this.divider = divider;
    this.tvDate = tvDate;
    this.tvDateCompare = tvDateCompare;
    this.tvLabel = tvLabel;
    this.tvLabelCompare = tvLabelCompare;
    this.tvValue = tvValue;
    this.tvValueCompare = tvValueCompare;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkChartLayoutSingleLineMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkChartLayoutSingleLineMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so bind always gets the layout root and
    // addView runs only on request. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.framework_chart_layout_single_line_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkChartLayoutSingleLineMarkerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id of the first child that was not found. For example, if
    // tv_label is absent, the message names tv_label, and the three lookups after it never run.
    missingId: {
      // The root view doubles as the bottom container
      ShapeConstraintLayout bottomContainer = (ShapeConstraintLayout) rootView;

      // The cast of rootView above runs before any lookup, so a root that is not a
      // ShapeConstraintLayout throws ClassCastException instead of reaching the missing-id
      // message.
      id = R.id.compare_group;
      Group compareGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (compareGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is taken as a plain View with no cast, so the view with this id may be of any
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_compare;
      TextView tvDateCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateCompare == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_compare;
      TextView tvLabelCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCompare == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_compare;
      TextView tvValueCompare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueCompare == null) {
        break missingId;
      }

      // The root is passed for both rootView and bottomContainer, so the two fields refer to the
      // same view.
      return new FrameworkChartLayoutSingleLineMarkerBinding(bottomContainer,
          bottomContainer, compareGroup, divider, tvDate, tvDateCompare, tvLabel, tvLabelCompare,
          tvValue, tvValueCompare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
