/*
 * Declares the data-binding holder for the notice settings fragment. It holds typed references to
 * the order, commodity and message-channel notice rows and their switches, the section containers,
 * a state layout, a title bar, and a slot for the NoticeSettingVM. The class is abstract and
 * leaves setNoticeSettingVM to a subclass. The inflate factories route through the deprecated
 * overloads to ViewDataBinding.inflateInternal with the notice-setting layout id, and bind routes
 * through ViewDataBinding.bind. Each overload without a component passes null.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.switches.CustomSizeSwitch;
import com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM;

import unnamed.DataBinderMapperHolder;

public abstract class Mc2MessageFragmentNoticeSettingBinding extends ViewDataBinding {
  /**
   * Rows come in label and switch pairs, such as canceledOrder with canceledOrderSwitch. Each
   * switch is a CustomSizeSwitch from the layout.
   */
  public final TextView canceledOrder;

  public final CustomSizeSwitch canceledOrderSwitch;

  public final ConstraintLayout commodityNoticeContainer;

  public final TextView commodityNoticeTitle;

  public final ImageView ivArrow;

  public final ConstraintLayout layoutSystemSetting;

  public final ConstraintLayout messageChannelContainer;

  public final TextView messageChannelTitle;

  public final TextView messageFacebook;

  public final CustomSizeSwitch messageFacebookSwitch;

  public final TextView messageInstagram;

  public final CustomSizeSwitch messageInstagramSwitch;

  public final TextView messageShop;

  public final CustomSizeSwitch messageShopSwitch;

  public final TextView messageTelegram;

  public final CustomSizeSwitch messageTelegramSwitch;

  public final TextView messageWhatsapp;

  public final CustomSizeSwitch messageWhatsappSwitch;

  public final TextView newOrder;

  public final CustomSizeSwitch newOrderSwitch;

  /**
   * Its switch is noStockCommoditySizeSwitch, which is not this name with Switch appended.
   */
  public final TextView noStockCommodityDimenSize;

  public final CustomSizeSwitch noStockCommoditySizeSwitch;

  public final ConstraintLayout orderNoticeContainer;

  public final TextView orderNoticeTitle;

  public final TextView paidOrder;

  public final CustomSizeSwitch paidOrderSwitch;

  public final TextView shippedOrder;

  public final CustomSizeSwitch shippedOrderSwitch;

  public final TextView shopSetting;

  public final SimpleStateLayout stateLayout;

  public final CommonTitleBar titleBar;

  /**
   * This starts null and this class never assigns it, so getNoticeSettingVM returns null unless a
   * subclass stores a value.
   */
  protected NoticeSettingVM mNoticeSettingVM;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The view arguments are
   * assigned to the fields of the same names, so a caller must pass them in exactly the declared
   * sequence, since many share a type and a mix-up would not be caught.
   */
  public Mc2MessageFragmentNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView canceledOrder, CustomSizeSwitch canceledOrderSwitch,
      ConstraintLayout commodityNoticeContainer, TextView commodityNoticeTitle, ImageView ivArrow,
      ConstraintLayout layoutSystemSetting, ConstraintLayout messageChannelContainer,
      TextView messageChannelTitle, TextView messageFacebook,
      CustomSizeSwitch messageFacebookSwitch, TextView messageInstagram,
      CustomSizeSwitch messageInstagramSwitch, TextView messageShop,
      CustomSizeSwitch messageShopSwitch, TextView messageTelegram,
      CustomSizeSwitch messageTelegramSwitch, TextView messageWhatsapp,
      CustomSizeSwitch messageWhatsappSwitch, TextView newOrder,
      CustomSizeSwitch newOrderSwitch, TextView noStockCommodityDimenSize,
      CustomSizeSwitch noStockCommoditySizeSwitch, ConstraintLayout orderNoticeContainer,
      TextView orderNoticeTitle, TextView paidOrder, CustomSizeSwitch paidOrderSwitch,
      TextView shippedOrder, CustomSizeSwitch shippedOrderSwitch, TextView shopSetting,
      SimpleStateLayout stateLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceledOrder = canceledOrder;
    this.canceledOrderSwitch = canceledOrderSwitch;
    this.commodityNoticeContainer = commodityNoticeContainer;
    this.commodityNoticeTitle = commodityNoticeTitle;
    this.ivArrow = ivArrow;
    this.layoutSystemSetting = layoutSystemSetting;
    this.messageChannelContainer = messageChannelContainer;
    this.messageChannelTitle = messageChannelTitle;
    this.messageFacebook = messageFacebook;
    this.messageFacebookSwitch = messageFacebookSwitch;
    this.messageInstagram = messageInstagram;
    this.messageInstagramSwitch = messageInstagramSwitch;
    this.messageShop = messageShop;
    this.messageShopSwitch = messageShopSwitch;
    this.messageTelegram = messageTelegram;
    this.messageTelegramSwitch = messageTelegramSwitch;
    this.messageWhatsapp = messageWhatsapp;
    this.messageWhatsappSwitch = messageWhatsappSwitch;
    this.newOrder = newOrder;
    this.newOrderSwitch = newOrderSwitch;
    this.noStockCommodityDimenSize = noStockCommodityDimenSize;
    this.noStockCommoditySizeSwitch = noStockCommoditySizeSwitch;
    this.orderNoticeContainer = orderNoticeContainer;
    this.orderNoticeTitle = orderNoticeTitle;
    this.paidOrder = paidOrder;
    this.paidOrderSwitch = paidOrderSwitch;
    this.shippedOrder = shippedOrder;
    this.shippedOrderSwitch = shippedOrderSwitch;
    this.shopSetting = shopSetting;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  /**
   * This is abstract, so a subclass decides what assigning the view model does, including whether
   * mNoticeSettingVM is set.
   */
  public abstract void setNoticeSettingVM(NoticeSettingVM noticeSettingVM);

  public NoticeSettingVM getNoticeSettingVM() {
    return mNoticeSettingVM;
  }

  /**
   * Chains to the deprecated two-argument overload with a null component. That overload inflates
   * unattached and with no parent.
   */
  public static Mc2MessageFragmentNoticeSettingBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return inflate(inflater, null);
  }

  /**
   * Forwards to the four-argument overload with a null component. Unlike the view-binding classes,
   * attaching is handled inside inflateInternal rather than by a separate addView.
   */
  public static Mc2MessageFragmentNoticeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static Mc2MessageFragmentNoticeSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout id ties this factory to mc2_message_fragment_notice_setting. The library inflates
    // that layout and returns its binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mc2_message_fragment_notice_setting, null, false, component);
  }

  @Deprecated
  public static Mc2MessageFragmentNoticeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mc2_message_fragment_notice_setting, root, attachToRoot, component);
  }

  /**
   * Forwards to the deprecated overload with a null component. That overload asks the data binding
   * library for the binding of the notice-setting layout.
   */
  public static Mc2MessageFragmentNoticeSettingBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return bind(view, null);
  }

  @Deprecated
  public static Mc2MessageFragmentNoticeSettingBinding bind(View view,
      Object component) {
    // The result is cast to this abstract type, so the binding the library returns for this layout
    // id must be a subclass of it.
    return (Mc2MessageFragmentNoticeSettingBinding)bind(component, view, R.layout.mc2_message_fragment_notice_setting);
  }
}
