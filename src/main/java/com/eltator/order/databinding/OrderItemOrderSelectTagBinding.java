/*
 * Binds order_item_order_select_tag, a LinearLayout root with a name_tv text child, to typed
 * fields. bind needs only one lookup, name_tv. The public rootLl field is the root view itself, so
 * getRoot and rootLl return the same LinearLayout. Inflation goes through inflate, which hands the
 * new tree to bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final LinearLayout rootLl;

  private OrderItemOrderSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTv, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached against parent to get its layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_item_order_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderSelectTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootLl is cast only after name_tv is found, so a missing name_tv is reported before any
      // type error on the root.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new OrderItemOrderSelectTagBinding((LinearLayout) rootView, nameTv, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
