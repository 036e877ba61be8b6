/*
 * Wraps a view tree inflated from R.layout.fragment_test_chart and exposes its bar, line and pie
 * chart views as typed fields. Either inflate overload inflates the layout and then calls bind,
 * which looks up each chart by ID and builds the binding. If any of the three views is missing, no
 * binding is returned, and the resource name of the missing ID is passed to
 * Preconditions.throwNullPointer.
 */
package com.eltator.framework.chart.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultBarChart;
import com.eltator.framework.chart.DefaultLineChart;
import com.eltator.framework.chart.DefaultPieChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the layout's root and its three charts, so callers avoid repeated
 * findViewById lookups; every field is set once in the private constructor.
 */
public final class FragmentTestChartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultBarChart bar;

  @NonNull
  public final DefaultLineChart line;

  @NonNull
  public final DefaultPieChart pie;

  private FragmentTestChartBinding(@NonNull ScrollView rootView, @NonNull DefaultBarChart bar,
      @NonNull DefaultLineChart line, @NonNull DefaultPieChart pie) {
    this.rootView = rootView;
    this.bar = bar;
    this.line = line;
    this.pie = pie;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTestChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestChartBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so when the labeled block is left early it still
    // holds the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      DefaultBarChart bar = (DefaultBarChart) ViewBindings.findChildViewById(rootView, R.id.bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.line;
      DefaultLineChart line = (DefaultLineChart) ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.pie;
      DefaultPieChart pie = (DefaultPieChart) ViewBindings.findChildViewById(rootView, R.id.pie);
      if (pie == null) {
        break missingId;
      }

      // rootView must really be a ScrollView; any other root type throws a ClassCastException here
      // after all three lookups succeed.
      return new FragmentTestChartBinding((ScrollView) rootView, bar, line, pie);
    }
    // The error message carries the full resource name of the missing ID, such as the entry for
    // R.id.line when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
