/*
 * Binds mc2_message_layout_new_line, a ConstraintLayout root with two text views found by id.
 * inflate creates the layout and calls bind. bind returns an instance only when both views exist;
 * otherwise it reports the first missing one by resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageLayoutNewLineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView msgTime;

  public final TextView newLineText;

  /**
   * Private; instances come only from bind.
   */
  private Mc2MessageLayoutNewLineBinding(ConstraintLayout rootView,
      TextView msgTime, TextView newLineText) {
    this.rootView = rootView;
    this.msgTime = msgTime;
    this.newLineText = newLineText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2MessageLayoutNewLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2MessageLayoutNewLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc2_message_layout_new_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2MessageLayoutNewLineBinding bind(View rootView) {
    int id;
    // If msg_time is missing, new_line_text is never looked up and the message names msg_time.
    missingId: {
      id = R.id.msg_time;
      TextView msgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.new_line_text;
      TextView newLineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newLineText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeed.
      return new Mc2MessageLayoutNewLineBinding((ConstraintLayout) rootView, msgTime, newLineText);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
