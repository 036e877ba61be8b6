/*
 * Exposes only the ConstraintLayout root of the card divider layout. It has no child fields, so
 * bind does no id lookups. Both inflate overloads end in bind, which rejects a null root and casts
 * any other root.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOrderDetailCardDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderItemOrderDetailCardDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderDetailCardDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderDetailCardDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the optional parent, but the inflater never attaches the view itself.
    // Attaching happens only through addView when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_item_order_detail_card_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderDetailCardDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new OrderItemOrderDetailCardDividerBinding((ConstraintLayout) rootView);
  }
}
