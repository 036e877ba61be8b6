/*
 * Binds the notice center settings activity layout, whose ConstraintLayout root holds a single
 * fragment container. inflate inflates without attaching, adds the result to the parent if asked,
 * and passes it to bind, which requires the container child.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2MessageActivityNoticeCenterSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView noticeSettingsContainer;

  private Mc2MessageActivityNoticeCenterSettingsBinding(ConstraintLayout rootView,
      FragmentContainerView noticeSettingsContainer) {
    this.rootView = rootView;
    this.noticeSettingsContainer = noticeSettingsContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageActivityNoticeCenterSettingsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageActivityNoticeCenterSettingsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the method return the inflated root,
    // not the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.mc2_message_activity_notice_center_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageActivityNoticeCenterSettingsBinding bind(View rootView) {
    int id;
    // With only one required view, the only id that can be reported is notice_settings_container.
    missingId: {
      id = R.id.notice_settings_container;
      FragmentContainerView noticeSettingsContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.notice_settings_container);
      if (noticeSettingsContainer == null) {
        break missingId;
      }

      return new Mc2MessageActivityNoticeCenterSettingsBinding((ConstraintLayout) rootView,
          noticeSettingsContainer);
    }
    // The message uses the resource name of the missing id. The trailing null return is reached
    // only if this call returns normally.
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
