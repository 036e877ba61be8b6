/*
 * Binds the customer_subscribe_phone_item layout: a LinearLayout root with an SMS subscription
 * status label and message line, both TextViews. inflate creates the layout from its resource,
 * optionally adds it to a parent, then calls bind on the root. bind resolves both TextViews by id
 * and wraps them with the root. A view that cannot be found has its resource name handed to
 * Preconditions.fail.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

/**
 * Binds customer_subscribe_phone_item: one subscription row of the customer's subscribe card, its
 * status label and its status line.
 */
public final class CustomerSubscribePhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsSubscribeStatus;

  @NonNull
  public final TextView smsSubscribeMsg;

  private CustomerSubscribePhoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smsSubscribeStatus, @NonNull TextView smsSubscribeMsg) {
    this.rootView = rootView;
    this.smsSubscribeStatus = smsSubscribeStatus;
    this.smsSubscribeMsg = smsSubscribeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSubscribePhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added to parent by hand, so parent must
   * not be null when attachToParent is true.
   */
  @NonNull
  public static CustomerSubscribePhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_subscribe_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSubscribePhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // sms_subscribe_status is resolved before sms_subscribe_msg. id is updated before each lookup,
    // so a break leaves it on the missing view. If only the message view is absent, the reported
    // name is sms_subscribe_msg.
    missingId: {
      id = R.id.sms_subscribe_status;
      TextView smsSubscribeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.sms_subscribe_msg;
      TextView smsSubscribeMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsSubscribeMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CustomerSubscribePhoneItemBinding((LinearLayout) rootView, smsSubscribeStatus, smsSubscribeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
