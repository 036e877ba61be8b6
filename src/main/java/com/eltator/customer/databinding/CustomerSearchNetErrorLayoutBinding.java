/*
 * Wraps customer_search_net_error_layout: a ConstraintLayout root with an image, a retry view, a
 * tip and a title. Like the plain net error binding it adds tvTip, and its retry id is
 * tvRetrySearch. inflate hands the root to bind. bind resolves iv, tvRetrySearch, tvTip and
 * tvTitle in order, returns a holder only when every lookup succeeds, and otherwise reports the
 * first missing id.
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

public final class CustomerSearchNetErrorLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iv;

  /**
   * Field name follows the resource id tvRetrySearch, so code written for the plain net error
   * binding's tvRetry will not find it here.
   */
  public final ShapeTextView tvRetrySearch;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  private CustomerSearchNetErrorLayoutBinding(ConstraintLayout rootView, AppCompatImageView iv,
      ShapeTextView tvRetrySearch, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvRetrySearch = tvRetrySearch;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomerSearchNetErrorLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static CustomerSearchNetErrorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in this call so that parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_search_net_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerSearchNetErrorLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Order of lookups: iv, tvRetrySearch, tvTip, tvTitle; the first one absent is the one named
      // in the message.
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvRetrySearch;
      ShapeTextView tvRetrySearch = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetrySearch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // tvTip and tvTitle are both cast to AppCompatTextView, so a plain TextView under either id
      // fails the cast.
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast and for getRoot.
      return new CustomerSearchNetErrorLayoutBinding((ConstraintLayout) rootView, iv, tvRetrySearch,
          tvTip, tvTitle);
    }
    // For example, with only tvTip missing, iv and tvRetrySearch resolve, id becomes R.id.tvTip,
    // and the message ends with id/tvTip.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
