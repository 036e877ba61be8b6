/*
 * Wraps the views of the common_address_fragment resource, whose root is a SimpleStateLayout
 * holding a LinearLayout content area. The inflate overloads build the tree and hand it to bind,
 * which finds the content layout and builds the wrapper. A missing content layout leads to a
 * message for a9.B instead.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final SimpleStateLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SimpleStateLayout stateLayout;

  private CommonAddressFragmentBinding(@NonNull SimpleStateLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SimpleStateLayout stateLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public SimpleStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the SimpleStateLayout root itself. Passing true would return parent,
    // and the casts in bind would fail.
    View root = inflater.inflate(R.layout.common_address_fragment, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the only ID looked up, so it is the only ID the error path can report.
      id = R.id.contentLayout;
      // findChildViewById skips rootView itself and only searches its descendants.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view doubles as the state layout.
      final SimpleStateLayout _this = (SimpleStateLayout) rootView;

      // stateLayout is taken from the root because findChildViewById cannot return the root.
      // rootView and stateLayout therefore refer to the same object.
      return new CommonAddressFragmentBinding((SimpleStateLayout) rootView, contentLayout, _this);
    }
    // For example, a missing content layout produces a message ending in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
