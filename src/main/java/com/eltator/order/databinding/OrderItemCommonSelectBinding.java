/*
 * Binds R.layout.order_item_common_select: a ConstraintLayout root holding a MaterialCheckBox and
 * a TextView under R.id.tv_name. The inflate overloads create the tree and pass it to bind, which
 * finds R.id.check_box and then R.id.tv_name before building the instance.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemCommonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView tvName;

  private OrderItemCommonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, parent only supplies LayoutParams, and the
    // caller attaches the root later.
    View root = inflater.inflate(R.layout.order_item_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCommonSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two lookups are made. A missing R.id.check_box stops bind before R.id.tv_name is
    // searched, so only the first absent id is ever reported.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout passes both lookups and
      // fails here.
      return new OrderItemCommonSelectBinding((ConstraintLayout) rootView, checkBox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
