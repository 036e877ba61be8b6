/*
 * Wraps the single text view of mc2_search_item_more_user_layout. The inflate overloads build the
 * view tree and pass it to bind. bind casts the root itself to AppCompatTextView, so getRoot and
 * tvMore return the same object.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the {@code mc2_search_item_more_user_layout} layout.
 */
public final class Mc2SearchItemMoreUserLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * "more" text, which is also the root view
   */
  @NonNull
  public final AppCompatTextView tvMore;

  private Mc2SearchItemMoreUserLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SearchItemMoreUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SearchItemMoreUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attach is false, so the parent supplies the root's layout
    // parameters without adding the root. Attachment, when asked for, happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.mc2_search_item_more_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SearchItemMoreUserLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // No child lookup is needed here. A root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvMore = (AppCompatTextView) rootView;

    return new Mc2SearchItemMoreUserLayoutBinding(tvMore, tvMore);
  }
}
