/*
 * Binds the customer_subscribe_email_item layout: a LinearLayout root holding an email
 * subscription status label and a message line, both TextViews. inflate builds the layout,
 * attaches it if asked, and hands the root to bind. bind finds both TextViews by id and returns
 * them together with the root. If either is absent, bind passes its resource name to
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
 * Binds customer_subscribe_email_item: one subscription row of the customer's subscribe card, its
 * status label and its status line.
 */
public final class CustomerSubscribeEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailSubscribeStatus;

  @NonNull
  public final TextView emailSubscribeMsg;

  private CustomerSubscribeEmailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailSubscribeStatus, @NonNull TextView emailSubscribeMsg) {
    this.rootView = rootView;
    this.emailSubscribeStatus = emailSubscribeStatus;
    this.emailSubscribeMsg = emailSubscribeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSubscribeEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so parent shapes its layout params,
   * and it is added afterwards. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static CustomerSubscribeEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_subscribe_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSubscribeEmailItemBinding bind(@NonNull View rootView) {
    int id;
    // The status view is looked up first, then the message. id keeps the id being searched, so the
    // failure names the view that stopped the search. If email_subscribe_msg is absent, its name
    // is reported.
    missingId: {
      id = R.id.email_subscribe_status;
      TextView emailSubscribeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.email_subscribe_msg;
      TextView emailSubscribeMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailSubscribeMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other view type throws ClassCastException
      // here.
      return new CustomerSubscribeEmailItemBinding((LinearLayout) rootView, emailSubscribeStatus, emailSubscribeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
