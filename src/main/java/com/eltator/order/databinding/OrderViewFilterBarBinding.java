/*
 * Binds an order filter bar made of a TabLayout, a count label and an image view. The inflate
 * overloads load the layout, attach it to a parent only on request, and defer to bind. bind finds
 * the three children in a set order and fails by resource name on the first one absent. Fields are
 * final and set once in the private constructor, so a binding always refers to the views found at
 * bind time.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewFilterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts whatever view has this id to ImageView, so the layout must place an ImageView or
   * subclass there or a ClassCastException follows.
   */
  @NonNull
  public final ImageView orderFilterBarBtnFilter;

  @NonNull
  public final TextView orderFilterBarCount;

  @NonNull
  public final TabLayout orderFilterBarTl;

  private OrderViewFilterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderFilterBarBtnFilter, @NonNull TextView orderFilterBarCount,
      @NonNull TabLayout orderFilterBarTl) {
    this.rootView = rootView;
    this.orderFilterBarBtnFilter = orderFilterBarBtnFilter;
    this.orderFilterBarCount = orderFilterBarCount;
    this.orderFilterBarTl = orderFilterBarTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent only lends layout params here; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_view_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewFilterBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With order_filter_bar_count missing, id ends as R.id.order_filter_bar_count and the
    // TabLayout lookup is skipped.
    missingId: {
      id = R.id.order_filter_bar_btn_filter;
      ImageView orderFilterBarBtnFilter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.order_filter_bar_btn_filter);
      if (orderFilterBarBtnFilter == null) {
        break missingId;
      }

      id = R.id.order_filter_bar_count;
      TextView orderFilterBarCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_filter_bar_count);
      if (orderFilterBarCount == null) {
        break missingId;
      }

      id = R.id.order_filter_bar_tl;
      TabLayout orderFilterBarTl = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.order_filter_bar_tl);
      if (orderFilterBarTl == null) {
        break missingId;
      }

      return new OrderViewFilterBarBinding((ConstraintLayout) rootView, orderFilterBarBtnFilter,
          orderFilterBarCount, orderFilterBarTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
