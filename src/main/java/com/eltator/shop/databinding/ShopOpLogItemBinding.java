/*
 * Binds the shop_op_log_item layout, whose root is a ShapeConstraintLayout, and exposes two
 * TextViews, tvLog and tvTime. Both inflate overloads go through bind, which requires both
 * children and reports the first absent one by its resource name.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopOpLogItemBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView tvLog;

  public final TextView tvTime;

  private ShopOpLogItemBinding(ShapeConstraintLayout rootView, TextView tvLog,
      TextView tvTime) {
    this.rootView = rootView;
    this.tvLog = tvLog;
    this.tvTime = tvTime;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopOpLogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopOpLogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout params. Attaching, when asked for, is the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_op_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopOpLogItemBinding bind(View rootView) {
    int id;
    // The lookups run tv_log first, then tv_time. Because id is set before each lookup, a missing
    // tv_log is reported even if tv_time is also missing.
    missingId: {
      id = R.id.tv_log;
      TextView tvLog = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_log);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout for this cast to succeed.
      return new ShopOpLogItemBinding((ShapeConstraintLayout) rootView, tvLog, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
