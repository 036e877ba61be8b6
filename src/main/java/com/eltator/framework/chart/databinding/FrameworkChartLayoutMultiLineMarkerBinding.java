/*
 * Holds the views of the framework_chart_layout_multi_line_marker layout: two Groups, a divider,
 * two RecyclerViews and two date TextViews. Both inflate overloads build the layout detached, add
 * it to the parent only on request, and then call bind. bind treats the root itself as
 * bottomContainer and looks up the other seven children by id in a fixed order. It builds the
 * binding only when all seven are present; otherwise it builds a message naming the first id that
 * was not found.
 */
package com.eltator.framework.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrameworkChartLayoutMultiLineMarkerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final ShapeConstraintLayout bottomContainer;

  @NonNull
  public final Group compareGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final Group originGroup;

  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final RecyclerView rvOrigin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCompare;

  private FrameworkChartLayoutMultiLineMarkerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottomContainer, @NonNull Group compareGroup,
      @NonNull View divider, @NonNull Group originGroup, @NonNull RecyclerView rvCompare,
      @NonNull RecyclerView rvOrigin, @NonNull TextView tvDate, @NonNull TextView tvDateCompare) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.compareGroup = compareGroup;
    this.divider = divider;
    this.originGroup = originGroup;
    this.rvCompare = rvCompare;
    this.rvOrigin = rvOrigin;
    this.tvDate = tvDate;
    this.tvDateCompare = tvDateCompare;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkChartLayoutMultiLineMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkChartLayoutMultiLineMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so bind always receives the layout root.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.framework_chart_layout_multi_line_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkChartLayoutMultiLineMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first child that was not
    // found. For example, if rv_origin is missing, id holds R.id.rv_origin, and tv_date and
    // tv_date_compare are never looked up.
    missingId: {
      // The root view doubles as the bottom container
      ShapeConstraintLayout bottomContainer = (ShapeConstraintLayout) rootView;

      // The root is cast before any lookup, so a root of a different type throws
      // ClassCastException instead of producing the missing-id message.
      id = R.id.compare_group;
      Group compareGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (compareGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View without a cast, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.origin_group;
      Group originGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (originGroup == null) {
        break missingId;
      }

      id = R.id.rv_compare;
      RecyclerView rvCompare = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCompare == null) {
        break missingId;
      }

      id = R.id.rv_origin;
      RecyclerView rvOrigin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrigin == null) {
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

      // bottomContainer is passed twice, filling both the private rootView and the public
      // bottomContainer field.
      return new FrameworkChartLayoutMultiLineMarkerBinding(bottomContainer,
          bottomContainer, compareGroup, divider, originGroup, rvCompare, rvOrigin, tvDate,
          tvDateCompare);
    }
    // The numeric id is converted to its resource name, so the message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
