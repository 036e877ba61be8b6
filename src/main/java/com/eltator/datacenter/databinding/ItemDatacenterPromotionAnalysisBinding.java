/*
 * Gives typed access to the views of the item_datacenter_promotion_analysis layout: a FrameLayout
 * root holding a line chart, a container, two RecyclerViews and a nested stub layout. The inflate
 * overloads inflate the layout and then call bind. bind looks up chart, container,
 * lineLegendRecyclerView, recyclerView and stub_container in that order. It wraps the stub view in
 * ItemDatacenterStubBinding through that class's bind, and builds the holder only when all lookups
 * succeed.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.chart.DefaultLineChart;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterPromotionAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultLineChart chart;

  @NonNull
  public final ShapeLinearLayout container;

  /**
   * A separate view from recyclerView, looked up under its own id, so the two lists are found and
   * reported independently.
   */
  @NonNull
  public final RecyclerView lineLegendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding, so the stub's inner views are reached through this field rather than
   * searched from rootView.
   */
  @NonNull
  public final ItemDatacenterStubBinding stubContainer;

  private ItemDatacenterPromotionAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultLineChart chart, @NonNull ShapeLinearLayout container,
      @NonNull RecyclerView lineLegendRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull ItemDatacenterStubBinding stubContainer) {
    this.rootView = rootView;
    this.chart = chart;
    this.container = container;
    this.lineLegendRecyclerView = lineLegendRecyclerView;
    this.recyclerView = recyclerView;
    this.stubContainer = stubContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterPromotionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterPromotionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachment is done by addView when asked.
    View root = inflater.inflate(R.layout.item_datacenter_promotion_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterPromotionAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // stub_container is checked last, so a missing chart or list is reported before any problem
    // with the stub.
    missingId: {
      id = R.id.chart;
      DefaultLineChart chart = (DefaultLineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.container;
      ShapeLinearLayout container = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lineLegendRecyclerView;
      RecyclerView lineLegendRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lineLegendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_container;
      // Kept as a plain View because the nested binding does its own lookups on it.
      View stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the four earlier lookups have all succeeded.
      ItemDatacenterStubBinding binding_stubContainer = ItemDatacenterStubBinding.bind(stubContainer);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemDatacenterPromotionAnalysisBinding((FrameLayout) rootView, chart, container,
          lineLegendRecyclerView, recyclerView, binding_stubContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
