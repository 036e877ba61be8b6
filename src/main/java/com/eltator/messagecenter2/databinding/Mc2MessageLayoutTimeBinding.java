/*
 * Wraps the time layout for a message. Inflating or binding produces an object that holds the
 * layout's root ConstraintLayout and its msg_time TextView. Both inflate overloads end in bind,
 * which finds the child view by id and then either builds the binding or reports the missing id.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgTime;

  private Mc2MessageLayoutTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new root has no container to resolve its layout parameters
   * against and stays unattached.
   */
  @NonNull
  public static Mc2MessageLayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageLayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because addView on the
    // next line does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.mc2_message_layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageLayoutTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_time);
      if (msgTime == null) {
        id = R.id.msg_time;
        break missingId;
      }

      return new Mc2MessageLayoutTimeBinding((ConstraintLayout) rootView, msgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
