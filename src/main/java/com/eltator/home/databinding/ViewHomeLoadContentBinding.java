/*
 * Binds view_home_load_content, a layout inflated straight into a required parent and made mostly
 * of included sections, each exposed through its own binding class. bind finds each section's view
 * by ID and passes it to that section's bind, so one call builds the whole tree of bindings.
 * indicatorView is the only child kept as a view. If any of the six IDs is absent, the first
 * missing one is reported and no binding is made.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.zhpan.indicator.IndicatorView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeLoadContentBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemHomeChannelRankBinding channelData;

  @NonNull
  public final ItemDataOverviewBinding dataChart;

  /**
   * A nested binding of FragmentDataOverviewBinding found under the data_overide ID.
   */
  @NonNull
  public final FragmentDataOverviewBinding dataOveride;

  @NonNull
  public final ItemHomeHelpCenterLayoutBinding helperData;

  /**
   * The only field held as a direct view rather than a nested binding.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ItemHomeHotSellRankBinding sellData;

  private ViewHomeLoadContentBinding(@NonNull View rootView,
      @NonNull ItemHomeChannelRankBinding channelData, @NonNull ItemDataOverviewBinding dataChart,
      @NonNull FragmentDataOverviewBinding dataOveride,
      @NonNull ItemHomeHelpCenterLayoutBinding helperData,
      @NonNull IndicatorView indicatorView, @NonNull ItemHomeHotSellRankBinding sellData) {
    this.rootView = rootView;
    this.channelData = channelData;
    this.dataChart = dataChart;
    this.dataOveride = dataOveride;
    this.helperData = helperData;
    this.indicatorView = indicatorView;
    this.sellData = sellData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: the layout's views are always added to it, with no option to leave them
   * detached.
   */
  public static ViewHomeLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // Inflates into parent and then binds parent, so the ID lookups run over all of parent's
    // children.
    inflater.inflate(R.layout.view_home_load_content, parent);
    return bind(parent);
  }

  public static ViewHomeLoadContentBinding bind(@NonNull View rootView) {
    int id;
    // Each section's bind runs right after its view is found, so sections are bound in the order
    // channel_data, data_chart, data_overide, helper_data, then sell_data, and a missing ID stops
    // the sequence at that point.
    missingId: {
      id = R.id.channel_data;
      View channelData = ViewBindings.findChildViewById(rootView, id);
      if (channelData == null) {
        break missingId;
      }
      ItemHomeChannelRankBinding binding_channelData = ItemHomeChannelRankBinding.bind(channelData);

      id = R.id.data_chart;
      View dataChart = ViewBindings.findChildViewById(rootView, id);
      if (dataChart == null) {
        break missingId;
      }
      ItemDataOverviewBinding binding_dataChart = ItemDataOverviewBinding.bind(dataChart);

      id = R.id.data_overide;
      View dataOveride = ViewBindings.findChildViewById(rootView, id);
      if (dataOveride == null) {
        break missingId;
      }
      FragmentDataOverviewBinding binding_dataOveride = FragmentDataOverviewBinding.bind(dataOveride);

      id = R.id.helper_data;
      View helperData = ViewBindings.findChildViewById(rootView, id);
      if (helperData == null) {
        break missingId;
      }
      ItemHomeHelpCenterLayoutBinding binding_helperData = ItemHomeHelpCenterLayoutBinding.bind(helperData);

      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.sell_data;
      View sellData = ViewBindings.findChildViewById(rootView, id);
      if (sellData == null) {
        break missingId;
      }
      ItemHomeHotSellRankBinding binding_sellData = ItemHomeHotSellRankBinding.bind(sellData);

      // Only the nested bindings are stored; the raw section views found above are not kept as
      // fields.
      return new ViewHomeLoadContentBinding(rootView, binding_channelData, binding_dataChart,
          binding_dataOveride, binding_helperData, indicatorView, binding_sellData);
    }
    // The numeric ID left by the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
