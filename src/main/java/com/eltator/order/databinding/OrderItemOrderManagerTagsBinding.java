/*
 * Binds the order_item_order_manager_tags layout, a ConstraintLayout holding a title text and a
 * Flow helper, to typed fields. The root view is exposed twice, as the private rootView returned
 * by getRoot and as the public container field, so both refer to the same object. inflate creates
 * the view tree and passes it to bind, which resolves the children and either returns the binding
 * or reports the first absent id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemOrderManagerTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tagTitleTv;

  @NonNull
  public final Flow tagsLayout;

  private OrderItemOrderManagerTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tagTitleTv,
      @NonNull Flow tagsLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tagTitleTv = tagTitleTv;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderManagerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderManagerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_manager_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderManagerTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container needs no lookup because it is the root itself, cast to ConstraintLayout. A root
      // of another type throws ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tag_title_tv;
      AppCompatTextView tagTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      // A Flow is a ConstraintLayout helper, and it is found by id the same way as the other
      // children.
      Flow tagsLayout = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new OrderItemOrderManagerTagsBinding((ConstraintLayout) rootView, container,
          tagTitleTv, tagsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
