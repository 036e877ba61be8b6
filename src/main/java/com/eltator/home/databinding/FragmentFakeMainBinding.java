/*
 * Binds the fragment_fake_main layout, a screen made of plain views and included sub-layouts. bind
 * walks the required ids in a fixed order. For each included section it finds that section's root
 * view and passes it to the section's own bind, for example FragmentDataOverviewBinding.bind for
 * data_overide, so the result holds nested bindings. Plain views, including the four radio buttons
 * and the RadioGroup, are looked up by id one by one. Any missing id ends the walk, and its
 * resource name goes to Preconditions.throwNullPointer.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.zhpan.indicator.IndicatorView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentFakeMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Built from the channel_data view rather than from this layout's root, so its lookups search
   * only inside that section.
   */
  public final ItemHomeChannelRankBinding channelData;

  public final ItemDataOverviewBinding dataChart;

  public final FragmentDataOverviewBinding dataOveride;

  public final ItemHomeHelpCenterLayoutBinding helperData;

  /**
   * The data_overide section also contains an indicator_view, so the lookup for this field returns
   * whichever match comes first in child order, searching depth first.
   */
  public final IndicatorView indicatorView;

  public final ImageView ivArrowDown;

  public final ShapeableImageView ivStoreLogo;

  public final FragmentTopLinkBinding layoutTopLink;

  public final RadioButton rbHome;

  public final RadioButton rbOrder;

  public final RadioButton rbProduct;

  public final RadioButton rbStore;

  public final RadioGroup rgBottom;

  /**
   * A descendant with id root, distinct from rootView, because findChildViewById never matches the
   * view it starts from.
   */
  public final ConstraintLayout root;

  public final ItemHomeHotSellRankBinding sellData;

  private FragmentFakeMainBinding(ConstraintLayout rootView,
      ItemHomeChannelRankBinding channelData,
      ItemDataOverviewBinding dataChart,
      FragmentDataOverviewBinding dataOveride,
      ItemHomeHelpCenterLayoutBinding helperData,
      IndicatorView indicatorView, ImageView ivArrowDown,
      ShapeableImageView ivStoreLogo, FragmentTopLinkBinding layoutTopLink,
      RadioButton rbHome, RadioButton rbOrder, RadioButton rbProduct,
      RadioButton rbStore, RadioGroup rgBottom, ConstraintLayout root,
      ItemHomeHotSellRankBinding sellData) {
    this.rootView = rootView;
    this.channelData = channelData;
    this.dataChart = dataChart;
    this.dataOveride = dataOveride;
    this.helperData = helperData;
    this.indicatorView = indicatorView;
    this.ivArrowDown = ivArrowDown;
    this.ivStoreLogo = ivStoreLogo;
    this.layoutTopLink = layoutTopLink;
    this.rbHome = rbHome;
    this.rbOrder = rbOrder;
    this.rbProduct = rbProduct;
    this.rbStore = rbStore;
    this.rgBottom = rgBottom;
    this.root = root;
    this.sellData = sellData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root gets no layout parameters from a container and stays detached.
   */
  public static FragmentFakeMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFakeMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_fake_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFakeMainBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigned before each lookup so that, after a break, id names the view that was missing.
      id = R.id.channel_data;
      View channelData = ViewBindings.findChildViewById(rootView, R.id.channel_data);
      if (channelData == null) {
        break missingId;
      }
      // The section's bind checks that section's own required views; if one is missing, the error
      // comes from that class and carries that section's id, not this one.
      ItemHomeChannelRankBinding binding_channelData = ItemHomeChannelRankBinding.bind(channelData);

      id = R.id.data_chart;
      View dataChart = ViewBindings.findChildViewById(rootView, R.id.data_chart);
      if (dataChart == null) {
        break missingId;
      }
      ItemDataOverviewBinding binding_dataChart = ItemDataOverviewBinding.bind(dataChart);

      id = R.id.data_overide;
      View dataOveride = ViewBindings.findChildViewById(rootView, R.id.data_overide);
      if (dataOveride == null) {
        break missingId;
      }
      FragmentDataOverviewBinding binding_dataOveride = FragmentDataOverviewBinding.bind(dataOveride);

      id = R.id.helper_data;
      View helperData = ViewBindings.findChildViewById(rootView, R.id.helper_data);
      if (helperData == null) {
        break missingId;
      }
      ItemHomeHelpCenterLayoutBinding binding_helperData = ItemHomeHelpCenterLayoutBinding.bind(helperData);

      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.indicator_view);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_down);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ShapeableImageView ivStoreLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_store_logo);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.layout_top_link;
      View layoutTopLink = ViewBindings.findChildViewById(rootView, R.id.layout_top_link);
      if (layoutTopLink == null) {
        break missingId;
      }
      FragmentTopLinkBinding binding_layoutTopLink = FragmentTopLinkBinding.bind(layoutTopLink);

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_home);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_order);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_product);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_store);
      if (rbStore == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_bottom);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.sell_data;
      View sellData = ViewBindings.findChildViewById(rootView, R.id.sell_data);
      if (sellData == null) {
        break missingId;
      }
      ItemHomeHotSellRankBinding binding_sellData = ItemHomeHotSellRankBinding.bind(sellData);

      // Passes the nested bindings rather than the include views, so callers reach a section's
      // children through it, as in dataOveride.vpData.
      return new FragmentFakeMainBinding((ConstraintLayout) rootView, binding_channelData,
          binding_dataChart, binding_dataOveride, binding_helperData, indicatorView, ivArrowDown,
          ivStoreLogo, binding_layoutTopLink, rbHome, rbOrder, rbProduct, rbStore, rgBottom, root,
          binding_sellData);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
