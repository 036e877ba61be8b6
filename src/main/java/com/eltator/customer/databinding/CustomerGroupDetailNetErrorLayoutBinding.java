/*
 * Gives typed access to a network-error layout: an image, a retry control and tip and title text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which searches for the
 * four children in a fixed order. It stops at the first one absent, then throws with that ID's
 * resource name. The root is cast only when the instance is built, so a wrong root type is caught
 * only after every child has been found.
 */
package com.eltator.customer.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.customer.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

public final class CustomerGroupDetailNetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * A ShapeTextView rather than an AppCompat view, so the view found under tv_retry_search must be
   * of that type or the cast in bind fails.
   */
  @NonNull
  public final ShapeTextView tvRetrySearch;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CustomerGroupDetailNetErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull ShapeTextView tvRetrySearch,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRetrySearch = tvRetrySearch;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGroupDetailNetErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupDetailNetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the code attaches manually, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customer_group_detail_net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupDetailNetErrorLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read which lookup failed.
    int id;
    // Breaking out skips the return; only four successful lookups reach the constructor.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_retry_search;
      ShapeTextView tvRetrySearch = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ClassCastException for a non-ConstraintLayout root can occur only here, after all
      // children were found.
      return new CustomerGroupDetailNetErrorLayoutBinding((ConstraintLayout) rootView, iv,
          tvRetrySearch, tvTip, tvTitle);
    }
    // Converts the failing int ID into a readable resource name, for example ending in
    // ":id/tv_title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
