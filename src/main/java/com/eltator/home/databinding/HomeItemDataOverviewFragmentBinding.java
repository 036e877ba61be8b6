/*
 * Wraps the home_item_data_overview_fragment layout, whose root is itself a FragmentContainerView.
 * The root and the one exposed container are therefore the same object. Both inflate overloads end
 * in bind, and callers holding an already inflated view call bind directly; bind casts the root
 * and builds the holder.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class HomeItemDataOverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView dataOverviewFragmentContainer;

  private HomeItemDataOverviewFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView dataOverviewFragmentContainer) {
    this.rootView = rootView;
    this.dataOverviewFragmentContainer = dataOverviewFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDataOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDataOverviewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // params. Attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_data_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDataOverviewFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // No child lookup happens here: the root is the container, and a root of any other type fails
    // this cast with a ClassCastException.
    FragmentContainerView dataOverviewFragmentContainer = (FragmentContainerView) rootView;

    return new HomeItemDataOverviewFragmentBinding((FragmentContainerView) rootView,
        dataOverviewFragmentContainer);
  }
}
