/*
 * Maps layout order_item_order_detail_fulfillment_banner onto typed fields under a FrameLayout
 * root: a close ImageView, an inner ConstraintLayout container, an icon ImageView and a message
 * TextView. inflate loads the layout and passes its root to bind, which resolves close, container,
 * icon and message in that order. Each step stores its id in a shared variable before the lookup.
 * The first absent view therefore leaves its own id for the message, and later views are never
 * checked. A holder exists only when all four lookups succeed.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailFulfillmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView orderDetailFulfillmentBannerClose;

  /**
   * A child ConstraintLayout, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout orderDetailFulfillmentBannerContainer;

  @NonNull
  public final ImageView orderDetailFulfillmentBannerIcon;

  @NonNull
  public final TextView orderDetailFulfillmentBannerMessage;

  /**
   * Private, and bind is the only caller, so each argument has already passed a null check.
   */
  private OrderItemOrderDetailFulfillmentBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView orderDetailFulfillmentBannerClose,
      @NonNull ConstraintLayout orderDetailFulfillmentBannerContainer,
      @NonNull ImageView orderDetailFulfillmentBannerIcon,
      @NonNull TextView orderDetailFulfillmentBannerMessage) {
    this.rootView = rootView;
    this.orderDetailFulfillmentBannerClose = orderDetailFulfillmentBannerClose;
    this.orderDetailFulfillmentBannerContainer = orderDetailFulfillmentBannerContainer;
    this.orderDetailFulfillmentBannerIcon = orderDetailFulfillmentBannerIcon;
    this.orderDetailFulfillmentBannerMessage = orderDetailFulfillmentBannerMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the addView below when it is
    // requested.
    View root = inflater.inflate(R.layout.order_item_order_detail_fulfillment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailFulfillmentBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_fulfillment_banner_close;
      ImageView orderDetailFulfillmentBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFulfillmentBannerClose == null) {
        break missingId;
      }

      id = R.id.order_detail_fulfillment_banner_container;
      // The found view must be a ConstraintLayout, or the cast throws ClassCastException. A null
      // result instead goes to the message path.
      ConstraintLayout orderDetailFulfillmentBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFulfillmentBannerContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_fulfillment_banner_icon;
      ImageView orderDetailFulfillmentBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFulfillmentBannerIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_fulfillment_banner_message;
      TextView orderDetailFulfillmentBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFulfillmentBannerMessage == null) {
        break missingId;
      }

      return new OrderItemOrderDetailFulfillmentBannerBinding((FrameLayout) rootView,
          orderDetailFulfillmentBannerClose, orderDetailFulfillmentBannerContainer,
          orderDetailFulfillmentBannerIcon, orderDetailFulfillmentBannerMessage);
    }
    // Example: with close present but container missing, id is
    // order_detail_fulfillment_banner_container, and icon and message are never looked up.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
