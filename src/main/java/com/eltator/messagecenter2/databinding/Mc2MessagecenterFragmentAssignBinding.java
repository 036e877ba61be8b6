/*
 * Binds the assign fragment layout, which is a lone TextView acting as both the root and
 * appointmentEntry. bind only checks for null and casts, with no child search, so getRoot() and
 * appointmentEntry give the same TextView.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessagecenterFragmentAssignBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView appointmentEntry;

  private Mc2MessagecenterFragmentAssignBinding(@NonNull TextView rootView,
      @NonNull TextView appointmentEntry) {
    this.rootView = rootView;
    this.appointmentEntry = appointmentEntry;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessagecenterFragmentAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the TextView detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessagecenterFragmentAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_messagecenter_fragment_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessagecenterFragmentAssignBinding bind(@NonNull View rootView) {
    // A null view is passed to Preconditions.fail with the label "rootView", followed by a return
    // of null instead of a binding.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView appointmentEntry = (TextView) rootView;

    return new Mc2MessagecenterFragmentAssignBinding((TextView) rootView, appointmentEntry);
  }
}
