/*
 * Binds customer_address_edit_activity, a LinearLayout root that holds a fragment container and a
 * title bar. inflate delegates to bind, which checks fragment_container first and titleBar second.
 * It builds the binding only when both are found; otherwise it reports the resource name of the
 * first missing id.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerAddressEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private CustomerAddressEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control,
    // while the parent still shapes the layout parameters. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.customer_address_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAddressEditActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // If fragment_container is absent, id still holds R.id.fragment_container at the break, so
    // that name is reported and the title bar lookup is skipped.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The title bar is found under the id titleBar in this layout.
      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after both
      // lookups have succeeded.
      return new CustomerAddressEditActivityBinding((LinearLayout) rootView, fragmentContainer,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
