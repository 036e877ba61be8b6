/*
 * Binds mc2_select_loading_layout, a ConstraintLayout root holding one CircularLoadingProgressBar.
 * inflate creates the views, and bind finds pbInitLoading by id and wraps it with the root. If the
 * progress bar is missing, bind reports its resource name instead of building the holder.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CircularLoadingProgressBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_select_loading_layout} layout.
 */
public final class Mc2SelectLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * loading progress bar
   */
  @NonNull
  public final CircularLoadingProgressBar pbInitLoading;

  private Mc2SelectLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularLoadingProgressBar pbInitLoading) {
    this.rootView = rootView;
    this.pbInitLoading = pbInitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SelectLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached tree, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_select_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view under rootView carries this id, which sends
      // control out of the block.
      id = R.id.pbInitLoading;
      CircularLoadingProgressBar pbInitLoading =
          (CircularLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbInitLoading == null) {
        break missingId;
      }

      // The root is cast only after the progress bar is found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new Mc2SelectLoadingLayoutBinding((ConstraintLayout) rootView, pbInitLoading);
    }
    // Only one id is tried, so the message always names R.id.pbInitLoading.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
