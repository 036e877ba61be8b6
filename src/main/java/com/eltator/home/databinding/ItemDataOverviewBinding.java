/*
 * Binds the item_data_overview layout: a ConstraintLayout root holding a DefaultLineChart and four
 * TextViews for a title, an open-data-center link, a percentage and a total. Both inflate
 * overloads route into bind. bind looks up the five children in a fixed order and names the first
 * missing one by resource name. When all five are present it casts the root and returns the
 * holder.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultLineChart;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDataOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A DefaultLineChart is bound like any other view here; whatever the chart draws is left to
   * callers.
   */
  @NonNull
  public final DefaultLineChart chart;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvOpenDataCenter;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTotal;

  private ItemDataOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultLineChart chart, @NonNull TextView tvDataTitle,
      @NonNull TextView tvOpenDataCenter, @NonNull TextView tvPercent, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvDataTitle = tvDataTitle;
    this.tvOpenDataCenter = tvOpenDataCenter;
    this.tvPercent = tvPercent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. addView below
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_data_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.chart;
      // The search runs beneath the root, not on it. The cast needs the chart id to be a
      // DefaultLineChart or a subclass, or a ClassCastException follows.
      DefaultLineChart chart = (DefaultLineChart) ViewBindings.findChildViewById(rootView, R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_data_title);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_data_center;
      TextView tvOpenDataCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_data_center);
      if (tvOpenDataCenter == null) {
        break missingId;
      }

      // Order sets which id gets reported. If chart, tv_data_title and tv_open_data_center are
      // found but tv_percent is not, id stays R.id.tv_percent and tv_total is never looked up.
      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type is never
      // reported as a missing id.
      return new ItemDataOverviewBinding((ConstraintLayout) rootView, chart, tvDataTitle,
          tvOpenDataCenter, tvPercent, tvTotal);
    }
    // id holds the first id whose lookup returned null, expanded by getResourceName for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
