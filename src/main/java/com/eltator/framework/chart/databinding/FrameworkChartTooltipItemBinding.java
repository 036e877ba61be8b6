/*
 * Holds the views of the framework_chart_tooltip_item layout: an ImageView indicator and TextViews
 * for the name, percent and value. The inflate overloads create the layout detached, add it to the
 * parent only on request, and then call bind. bind finds the four children by id in a fixed order.
 * It builds the binding only when all four are present; otherwise it builds a message naming the
 * first id that was not found.
 */
package com.eltator.framework.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private, so all four views are children
 * of the root this binding returns.
 */
public final class FrameworkChartTooltipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvValue;

  private FrameworkChartTooltipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicator, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameworkChartTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameworkChartTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.framework_chart_tooltip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameworkChartTooltipItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child that was not found.
    // For example, if tv_percent is missing, id is R.id.tv_percent and tv_value is never searched.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before any root cast is tried.
      return new FrameworkChartTooltipItemBinding((ConstraintLayout) rootView, indicator, tvName,
          tvPercent, tvValue);
    }
    // The numeric id is turned into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
