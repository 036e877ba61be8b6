/*
 * Holds the four TextViews of layout order_item_order_detail_oms under a LinearLayout root: a
 * title, a track text, a track button and a track time. inflate loads the layout, attaches it only
 * on request and passes the root to bind. bind stores each id in the shared id variable and
 * resolves title, track, track button and track time in that order. It breaks to a single message
 * path at the first gap, and creates the holder only when all four views are present.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailOmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDetailOmsTitle;

  @NonNull
  public final TextView orderDetailOmsTrack;

  /**
   * Held as a TextView, so a Button or any other TextView subclass with this id also passes bind's
   * cast.
   */
  @NonNull
  public final TextView orderDetailOmsTrackBtn;

  @NonNull
  public final TextView orderDetailOmsTrackTime;

  private OrderItemOrderDetailOmsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailOmsTitle, @NonNull TextView orderDetailOmsTrack,
      @NonNull TextView orderDetailOmsTrackBtn, @NonNull TextView orderDetailOmsTrackTime) {
    this.rootView = rootView;
    this.orderDetailOmsTitle = orderDetailOmsTitle;
    this.orderDetailOmsTrack = orderDetailOmsTrack;
    this.orderDetailOmsTrackBtn = orderDetailOmsTrackBtn;
    this.orderDetailOmsTrackTime = orderDetailOmsTrackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, the same object passed to the constructor.
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailOmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailOmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.order_item_order_detail_oms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailOmsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_detail_oms_title;
      TextView orderDetailOmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOmsTitle == null) {
        break missingId;
      }

      // Checked after the title, so a layout missing both views reports order_detail_oms_title.
      id = R.id.order_detail_oms_track;
      TextView orderDetailOmsTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOmsTrack == null) {
        break missingId;
      }

      id = R.id.order_detail_oms_track_btn;
      TextView orderDetailOmsTrackBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOmsTrackBtn == null) {
        break missingId;
      }

      id = R.id.order_detail_oms_track_time;
      TextView orderDetailOmsTrackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOmsTrackTime == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new OrderItemOrderDetailOmsBinding((LinearLayout) rootView, orderDetailOmsTitle,
          orderDetailOmsTrack, orderDetailOmsTrackBtn, orderDetailOmsTrackTime);
    }
    // The message uses the full resource name, e.g.
    // com.eltator.admin:id/order_detail_oms_track_btn.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
