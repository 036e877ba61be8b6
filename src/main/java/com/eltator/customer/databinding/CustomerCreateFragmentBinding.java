/*
 * Binds customer_create_fragment, a LinearLayout screen with a title bar, a nested scroll view,
 * two subscription text views, and an address section made of layouts, a title text, a divider and
 * an image. bind resolves ten child ids in a fixed order and builds the binding only if all of
 * them are present; the first missing one is named through Preconditions.fail. Fields are set once
 * in the private constructor, whose argument order must match the order in which bind passes the
 * views.
 */
package com.eltator.customer.databinding;

import androidx.core.widget.NestedScrollView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAddressLayout;

  /**
   * A FrameLayout under the id addressInfoFragment. bind only finds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout addressInfoFragment;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView subscribeToEmail;

  @NonNull
  public final TextView subscribeToSms;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LinearLayout addressInfoLayout;

  /**
   * An untyped View, so bind applies no cast to it.
   */
  @NonNull
  public final View addressDivide;

  @NonNull
  public final ImageView addressDropIv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * addAddressLayout and addressInfoLayout share the LinearLayout type. Swapping them in bind's
   * call would still compile but would bind the wrong views, so the argument order there must
   * follow this signature.
   */
  private CustomerCreateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddressLayout, @NonNull FrameLayout addressInfoFragment,
      @NonNull TextView addressTitleTv, @NonNull TextView subscribeToEmail,
      @NonNull TextView subscribeToSms, @NonNull CommonTitleBar titleBar, @NonNull LinearLayout addressInfoLayout, @NonNull View addressDivide, @NonNull ImageView addressDropIv, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.addressInfoFragment = addressInfoFragment;
    this.addressTitleTv = addressTitleTv;
    this.subscribeToEmail = subscribeToEmail;
    this.subscribeToSms = subscribeToSms;
    this.titleBar = titleBar;
    this.addressInfoLayout = addressInfoLayout;
    this.addressDivide = addressDivide;
    this.addressDropIv = addressDropIv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCreateFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Example: if subscribeToSms is missing, id holds R.id.subscribeToSms at the break, the
    // message names it, and the five lookups from titleBar to scrollView are skipped.
    missingId: {
      id = R.id.addAddressLayout;
      LinearLayout addAddressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.addressInfoFragment;
      FrameLayout addressInfoFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInfoFragment == null) {
        break missingId;
      }

      id = R.id.addressTitleTv;
      TextView addressTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.subscribeToEmail;
      TextView subscribeToEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeToEmail == null) {
        break missingId;
      }

      id = R.id.subscribeToSms;
      TextView subscribeToSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribeToSms == null) {
        break missingId;
      }

      // In this layout the title bar is found under the id titleBar.
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.addressInfoLayout;
      LinearLayout addressInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.addressDivide;
      View addressDivide = ViewBindings.findChildViewById(rootView, id);
      if (addressDivide == null) {
        break missingId;
      }

      id = R.id.addressDropIv;
      ImageView addressDropIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressDropIv == null) {
        break missingId;
      }

      // The scroll view is found by id under the root like the other children, and it is checked
      // last.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs last, after all ten lookups have succeeded; any
      // other root type throws ClassCastException.
      return new CustomerCreateFragmentBinding((LinearLayout) rootView, addAddressLayout,
          addressInfoFragment, addressTitleTv, subscribeToEmail, subscribeToSms, titleBar, addressInfoLayout, addressDivide, addressDropIv, scrollView);
    }
    // getResourceName turns the id from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
