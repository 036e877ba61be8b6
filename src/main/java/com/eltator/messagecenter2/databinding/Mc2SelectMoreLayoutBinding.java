/*
 * Binds mc2_select_more_layout, a ConstraintLayout root with a ContentLoadingProgressBar and a
 * DrawableCenterTextView load-more label. bind looks up both by id, progress bar first, and
 * returns a holder with the root and both views. The first view not found stops binding, and its
 * resource name goes into the error message.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.eltator.admin.R;
import com.eltator.messagecenter2.reply.view.DrawableCenterTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_select_more_layout} layout.
 */
public final class Mc2SelectMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * loading progress bar
   */
  @NonNull
  public final ContentLoadingProgressBar pbInitLoading;

  /**
   * load more text
   */
  @NonNull
  public final DrawableCenterTextView tvLoadMore;

  private Mc2SelectMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar pbInitLoading,
      @NonNull DrawableCenterTextView tvLoadMore) {
    this.rootView = rootView;
    this.pbInitLoading = pbInitLoading;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent so the root's layout parameters come from it, while
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.mc2_select_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so the error path after the block can name the view
      // that was not found.
      id = R.id.pbInitLoading;
      ContentLoadingProgressBar pbInitLoading =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbInitLoading == null) {
        break missingId;
      }

      // Reached only when pbInitLoading exists. If tvLoadMore is then absent, the message names
      // R.id.tvLoadMore.
      id = R.id.tvLoadMore;
      DrawableCenterTextView tvLoadMore =
          (DrawableCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException only when both children were found.
      return new Mc2SelectMoreLayoutBinding((ConstraintLayout) rootView, pbInitLoading, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
