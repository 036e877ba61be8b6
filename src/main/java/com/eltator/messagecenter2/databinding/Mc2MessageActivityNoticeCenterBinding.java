/*
 * Binds the notice center activity layout, a LinearLayout root that holds a title bar and a
 * fragment container. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two children by id, container first, and builds the holder only when both are present.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageActivityNoticeCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView noticeCenterMainContainer;

  public final CommonTitleBar titleBar;

  private Mc2MessageActivityNoticeCenterBinding(LinearLayout rootView,
      FragmentContainerView noticeCenterMainContainer,
      CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.noticeCenterMainContainer = noticeCenterMainContainer;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageActivityNoticeCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageActivityNoticeCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that the returned view is the inflated root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mc2_message_activity_notice_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageActivityNoticeCenterBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the message names whichever of the two views was
    // missing first.
    missingId: {
      id = R.id.notice_center_main_container;
      FragmentContainerView noticeCenterMainContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.notice_center_main_container);
      if (noticeCenterMainContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new Mc2MessageActivityNoticeCenterBinding((LinearLayout) rootView,
          noticeCenterMainContainer, titleBar);
    }
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
