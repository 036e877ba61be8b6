/*
 * Gives typed access to the icon and text of layout order_item_order_detail_no_need_shipping under
 * a ConstraintLayout root. inflate loads the layout and defers to bind, which looks up
 * shipping_plan_icon and then shipping_plan_value. bind reports the first one it cannot find and
 * otherwise wraps both with the root.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailNoNeedShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingPlanIcon;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id must be an
   * AppCompatTextView or a subclass for bind's cast to pass.
   */
  @NonNull
  public final AppCompatTextView shippingPlanValue;

  private OrderItemOrderDetailNoNeedShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shippingPlanIcon, @NonNull AppCompatTextView shippingPlanValue) {
    this.rootView = rootView;
    this.shippingPlanIcon = shippingPlanIcon;
    this.shippingPlanValue = shippingPlanValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailNoNeedShippingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailNoNeedShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_detail_no_need_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailNoNeedShippingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.shipping_plan_icon;
      ImageView shippingPlanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shippingPlanIcon == null) {
        break missingId;
      }

      id = R.id.shipping_plan_value;
      // A view found with the wrong type raises ClassCastException rather than taking the
      // missing-view path.
      AppCompatTextView shippingPlanValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingPlanValue == null) {
        break missingId;
      }

      return new OrderItemOrderDetailNoNeedShippingBinding((ConstraintLayout) rootView,
          shippingPlanIcon, shippingPlanValue);
    }
    // id names the failed lookup: shipping_plan_icon if that view was absent, otherwise
    // shipping_plan_value.
    a9.B("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
