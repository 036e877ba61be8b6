/*
 * Binds a group that pairs a title TextView with a ConstraintFlowLayout under a LinearLayout root.
 * The layout is inflated, optionally attached to a parent, and passed to bind. bind finds both
 * children and rejects the layout by naming whichever is missing first.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.constraint.ConstraintFlowLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewOrderFilterChipgroupBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintFlowLayout orderFilterStateFlow;

  @NonNull
  public final TextView orderFilterStateTitle;

  private OrderViewOrderFilterChipgroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintFlowLayout orderFilterStateFlow,
      @NonNull TextView orderFilterStateTitle) {
    this.rootView = rootView;
    this.orderFilterStateFlow = orderFilterStateFlow;
    this.orderFilterStateTitle = orderFilterStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewOrderFilterChipgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViewOrderFilterChipgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params without adding the
    // view; addView below adds it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_view_order_filter_chipgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViewOrderFilterChipgroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The flow layout is looked up before the title, so a layout missing both reports
    // order_filter_state_flow.
    missingId: {
      id = R.id.order_filter_state_flow;
      ConstraintFlowLayout orderFilterStateFlow = (ConstraintFlowLayout) ViewBindings.findChildViewById(rootView, R.id.order_filter_state_flow);
      if (orderFilterStateFlow == null) {
        break missingId;
      }

      id = R.id.order_filter_state_title;
      TextView orderFilterStateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_filter_state_title);
      if (orderFilterStateTitle == null) {
        break missingId;
      }

      return new OrderViewOrderFilterChipgroupBinding((LinearLayout) rootView, orderFilterStateFlow,
          orderFilterStateTitle);
    }
    // getResourceName yields the package:type/entry text; the return null is only reached if
    // throwNullPointer returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
