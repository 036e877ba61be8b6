/*
 * Holds the views of the home_item_home_todo_fragment layout, whose root is a
 * FragmentContainerView. That root is stored twice, once as the root and once as
 * homeTodoFragmentContainer. The single-argument inflate delegates to the three-argument one, and
 * that one hands the inflated view to bind, which does the cast and construction.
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

public final class HomeItemHomeTodoFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeTodoFragmentContainer;

  private HomeItemHomeTodoFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeTodoFragmentContainer) {
    this.rootView = rootView;
    this.homeTodoFragmentContainer = homeTodoFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeTodoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeTodoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when asked, so a parent only affects layout
    // params. addView below performs the attach and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.home_item_home_todo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeTodoFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // The container is the root itself, so it is cast rather than searched for; a root that is not
    // a FragmentContainerView throws ClassCastException.
    FragmentContainerView homeTodoFragmentContainer = (FragmentContainerView) rootView;

    return new HomeItemHomeTodoFragmentBinding((FragmentContainerView) rootView,
        homeTodoFragmentContainer);
  }
}
