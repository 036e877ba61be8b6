/*
 * Binds messagecenter_activity_conversation_list, whose root is itself a FragmentContainerView. No
 * child lookups are made, so bind can fail only on a null root or a root of another class.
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

public final class MessagecenterActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as the private rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private MessagecenterActivityConversationListBinding(@NonNull FragmentContainerView rootView,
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
  public static MessagecenterActivityConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagecenterActivityConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching, and addView then attaches only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.messagecenter_activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagecenterActivityConversationListBinding bind(@NonNull View rootView) {
    // Reached only when null is passed despite @NonNull. The message is the parameter name, not a
    // resource id, since no id lookup has happened.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new MessagecenterActivityConversationListBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
