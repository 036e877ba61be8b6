/*
 * Binds the discount_code_detail_activity layout to a typed holder. inflate builds the views and
 * passes the root to bind, which finds the single required FrameLayout, fl_container, and wraps it
 * with the root. The root must be a ConstraintLayout, and getRoot hands it back for the caller to
 * install.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCodeDetailActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private DiscountCodeDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // layout's own root is returned; attaching happens separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.discount_code_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer != null) {
        return new DiscountCodeDetailActivityBinding((ConstraintLayout) rootView, flContainer);
      }
      break missingId;
    }
    // Reached only when fl_container is absent; the message ends with that id's full resource
    // name.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
