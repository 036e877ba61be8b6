/*
 * Wraps the live_product_activity_select layout: a ConstraintLayout root with one required
 * FrameLayout, flContent. bind is the single place the tree is checked, and both inflate overloads
 * end there.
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

public final class LiveProductActivitySelectBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final FrameLayout flContent;

  private LiveProductActivitySelectBinding(final ConstraintLayout rootView,
      final FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  public static LiveProductActivitySelectBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveProductActivitySelectBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // false is passed so the inflater never attaches. When attachToParent is true the root is
    // added to parent afterward, so parent must not be null then.
    final View root = inflater.inflate(R.layout.live_product_activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductActivitySelectBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      // If no view with this id exists, id still equals R.id.flContent and its resource name goes
      // into the failure message. A view of another type with this id fails the FrameLayout cast.
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new LiveProductActivitySelectBinding((ConstraintLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
