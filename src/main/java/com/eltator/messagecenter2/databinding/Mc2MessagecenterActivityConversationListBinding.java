/*
 * Binds the conversation list screen, whose layout is a single FragmentContainerView that serves
 * as its own root. bind does no id lookup. It casts the given view and stores it both as the root
 * and as fragmentContainerView, so both fields and getRoot() return the same object.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessagecenterActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private Mc2MessagecenterActivityConversationListBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessagecenterActivityConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessagecenterActivityConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the FragmentContainerView itself, because bind treats the root view as
    // the container with nothing wrapped around it.
    View root = inflater.inflate(R.layout.mc2_messagecenter_activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessagecenterActivityConversationListBinding bind(@NonNull View rootView) {
    // A null view goes to Preconditions.fail with the label "rootView", followed by a return of
    // null.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // A non-null view of any other type throws ClassCastException here.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new Mc2MessagecenterActivityConversationListBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
