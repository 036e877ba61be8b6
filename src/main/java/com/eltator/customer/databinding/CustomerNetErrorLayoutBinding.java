/*
 * Wraps customer_net_error_layout, whose ConstraintLayout root holds an image (iv), a retry view
 * (tvRetry) and a title (tvTitle). Inflation goes through the three-argument inflate and then
 * bind. bind resolves the three ids in that order and builds the holder only if all succeed. A
 * missing id is reported by its resource name.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerNetErrorLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView iv;

  /**
   * Typed as the framework's ShapeTextView; bind's cast fails if the view under tvRetry is another
   * class.
   */
  public final ShapeTextView tvRetry;

  public final AppCompatTextView tvTitle;

  private CustomerNetErrorLayoutBinding(ConstraintLayout rootView, AppCompatImageView iv,
      ShapeTextView tvRetry, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomerNetErrorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerNetErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that a given parent still supplies layout params; attaching is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.customer_net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerNetErrorLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after iv resolved; if tvRetry is missing, id now holds R.id.tvRetry and the
      // message names it.
      id = R.id.tvRetry;
      ShapeTextView tvRetry = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new CustomerNetErrorLayoutBinding((ConstraintLayout) rootView, iv, tvRetry, tvTitle);
    }
    // id holds the last id tried, which is always the one that failed.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
