/*
 * Binds the draft warning item: a ConstraintLayout root with one ShapeTextView. inflate builds the
 * tree, and bind checks for tv_warn, creating the binding only when it is present.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvWarn;

  private OrderItemDraftWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvWarn) {
    this.rootView = rootView;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.order_item_draft_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_warn;
      // The lookup searches below the root only, so tv_warn must be a descendant, not the root
      // itself.
      ShapeTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderItemDraftWarnBinding((ConstraintLayout) rootView, tvWarn);
    }
    // With a single required view, id here can only be R.id.tv_warn, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
