/*
 * Wraps a layout whose only view is an AppCompatTextView, so the binding holds just that root and
 * returns it from getRoot. Both inflate overloads end in bind, which checks the view it receives
 * for null and casts it without looking up any children.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftFregihtTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private OrderItemDraftFregihtTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftFregihtTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftFregihtTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // so bind casts the right object, while a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_item_draft_fregiht_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftFregihtTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new OrderItemDraftFregihtTitleBinding((AppCompatTextView) rootView);
  }
}
