/*
 * Binds the eleven child views of a ConstraintLayout-rooted bar layout: an icon, a title, a state
 * view, a bottom line, a location container with location icon, label, text and status views, a
 * Space and a placeholder text. inflate creates the views from
 * R.layout.order_item_order_detail_common_bar and hands the root to bind. bind finds each child by
 * id, casts it to its declared class and returns the binding only once all eleven are present. A
 * missing child stops the search at that id and reports its resource name.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.order.ui.view.AutoNewLineTextView;
import com.eltator.order.ui.view.OrderStateView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailCommonBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its lookup in bind is not cast and any widget class under that id
   * satisfies it.
   */
  @NonNull
  public final View orderDetailCommonBarBottomLine;

  @NonNull
  public final ImageView orderDetailCommonBarIv;

  @NonNull
  public final TextView orderDetailCommonBarLocation;

  /**
   * A ConstraintLayout below the root. findChildViewById searches at any depth, so views anywhere
   * under rootView are found directly without going through this container.
   */
  @NonNull
  public final ConstraintLayout orderDetailCommonBarLocationContainer;

  @NonNull
  public final ImageView orderDetailCommonBarLocationIv;

  @NonNull
  public final TextView orderDetailCommonBarLocationLabel;

  @NonNull
  public final TextView orderDetailCommonBarLocationStatus;

  @NonNull
  public final OrderStateView orderDetailCommonBarState;

  /**
   * bind casts to the project class AutoNewLineTextView, so the layout must declare that class, or
   * a subclass, under order_detail_commonBar_title.
   */
  @NonNull
  public final AutoNewLineTextView orderDetailCommonBarTitle;

  /**
   * A Space draws nothing but is still required: if the layout drops it, bind fails.
   */
  @NonNull
  public final Space space1;

  /**
   * AppCompatTextView rather than plain TextView, so the layout must provide that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvPlaceHolder;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private OrderItemOrderDetailCommonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDetailCommonBarBottomLine, @NonNull ImageView orderDetailCommonBarIv,
      @NonNull TextView orderDetailCommonBarLocation,
      @NonNull ConstraintLayout orderDetailCommonBarLocationContainer,
      @NonNull ImageView orderDetailCommonBarLocationIv,
      @NonNull TextView orderDetailCommonBarLocationLabel,
      @NonNull TextView orderDetailCommonBarLocationStatus,
      @NonNull OrderStateView orderDetailCommonBarState,
      @NonNull AutoNewLineTextView orderDetailCommonBarTitle, @NonNull Space space1,
      @NonNull AppCompatTextView tvPlaceHolder) {
    this.rootView = rootView;
    this.orderDetailCommonBarBottomLine = orderDetailCommonBarBottomLine;
    this.orderDetailCommonBarIv = orderDetailCommonBarIv;
    this.orderDetailCommonBarLocation = orderDetailCommonBarLocation;
    this.orderDetailCommonBarLocationContainer = orderDetailCommonBarLocationContainer;
    this.orderDetailCommonBarLocationIv = orderDetailCommonBarLocationIv;
    this.orderDetailCommonBarLocationLabel = orderDetailCommonBarLocationLabel;
    this.orderDetailCommonBarLocationStatus = orderDetailCommonBarLocationStatus;
    this.orderDetailCommonBarState = orderDetailCommonBarState;
    this.orderDetailCommonBarTitle = orderDetailCommonBarTitle;
    this.space1 = space1;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCommonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCommonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes the root's layout params, because the inflater is
    // told not to attach.
    View root = inflater.inflate(R.layout.order_item_order_detail_common_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCommonBarBinding bind(@NonNull View rootView) {
    int id;
    // There are eleven lookups in sequence, and breaking out at any one leaves id set to that
    // view's constant. Example: if space1 is absent, the first nine lookups succeed, id becomes
    // R.id.space1, and the message ends with that resource name.
    missingId: {
      id = R.id.order_detail_commonBar_bottomLine;
      View orderDetailCommonBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarBottomLine == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_iv;
      ImageView orderDetailCommonBarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarIv == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_location;
      TextView orderDetailCommonBarLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarLocation == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_location_container;
      ConstraintLayout orderDetailCommonBarLocationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarLocationContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_location_iv;
      ImageView orderDetailCommonBarLocationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarLocationIv == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_location_label;
      TextView orderDetailCommonBarLocationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarLocationLabel == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_location_status;
      TextView orderDetailCommonBarLocationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarLocationStatus == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_state;
      OrderStateView orderDetailCommonBarState = (OrderStateView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarState == null) {
        break missingId;
      }

      id = R.id.order_detail_commonBar_title;
      AutoNewLineTextView orderDetailCommonBarTitle = (AutoNewLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCommonBarTitle == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_place_holder;
      AppCompatTextView tvPlaceHolder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      return new OrderItemOrderDetailCommonBarBinding((ConstraintLayout) rootView,
          orderDetailCommonBarBottomLine, orderDetailCommonBarIv, orderDetailCommonBarLocation,
          orderDetailCommonBarLocationContainer, orderDetailCommonBarLocationIv,
          orderDetailCommonBarLocationLabel, orderDetailCommonBarLocationStatus,
          orderDetailCommonBarState, orderDetailCommonBarTitle, space1, tvPlaceHolder);
    }
    // Reached only via a break. getResourceName makes the message name the layout entry instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
