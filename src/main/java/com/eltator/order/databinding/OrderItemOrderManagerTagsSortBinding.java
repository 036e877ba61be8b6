/*
 * Binds the order_item_order_manager_tags_sort layout, a ConstraintLayout with two
 * AppCompatTextView children, sort_tv and tag_tv, to typed fields. inflate builds the view tree
 * and delegates to bind, which resolves sort_tv first and tag_tv second. If both are present it
 * returns the binding; otherwise it reports the first one not found through Preconditions.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderManagerTagsSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sortTv;

  @NonNull
  public final AppCompatTextView tagTv;

  private OrderItemOrderManagerTagsSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sortTv, @NonNull AppCompatTextView tagTv) {
    this.rootView = rootView;
    this.sortTv = sortTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderManagerTagsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderManagerTagsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_manager_tags_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderManagerTagsSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the child
      // that failed. For example, with sort_tv present but tag_tv absent, the report names tag_tv.
      id = R.id.sort_tv;
      AppCompatTextView sortTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      AppCompatTextView tagTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      return new OrderItemOrderManagerTagsSortBinding((ConstraintLayout) rootView, sortTv, tagTv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
