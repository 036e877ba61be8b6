/*
 * Wraps the live_product_activity_check layout, whose root must be a ConstraintLayout, and exposes
 * its flContent FrameLayout. inflate creates the tree and passes it to bind, which fails with the
 * resource name when flContent is missing.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductActivityCheckBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final FrameLayout flContent;

  private LiveProductActivityCheckBinding(final ConstraintLayout rootView,
      final FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveProductActivityCheckBinding inflate(final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static LiveProductActivityCheckBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching, if asked, is done by
    // addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.live_product_activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductActivityCheckBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Only one child is required. A root of any type other than ConstraintLayout throws
      // ClassCastException here.
      return new LiveProductActivityCheckBinding((ConstraintLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
