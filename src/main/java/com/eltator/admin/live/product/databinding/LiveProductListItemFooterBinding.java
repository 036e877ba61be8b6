/*
 * Wraps the root of live_product_list_item_footer, a layout with no bound children, so it can be
 * inflated and handed around like the other bindings. bind only checks that rootView is non-null
 * and stores it; no particular view class or child is required.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;

public final class LiveProductListItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LiveProductListItemFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_product_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductListItemFooterBinding bind(@NonNull View rootView) {
    // A null root goes to Errors.fail with the parameter name; null is returned only if that call
    // returns.
    if (rootView == null) {
      Errors.fail("rootView");
      return null;
    }

    return new LiveProductListItemFooterBinding(rootView);
  }
}
