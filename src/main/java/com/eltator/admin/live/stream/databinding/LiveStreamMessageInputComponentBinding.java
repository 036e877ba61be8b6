/*
 * Binds the message input component layout, whose root ConstraintLayout holds a send button, a
 * text field, a nested sendRoot layout and two plain placeholder views. inflate builds the layout
 * from its resource and passes the root to bind. bind searches for the five children in a fixed
 * order and builds the binding only when every one is found. At the first absent child, it reports
 * that child's resource name through Errors.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMessageInputComponentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; no public rootView field repeats it in this class.
   */
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so bind accepts any view class under this ID without a cast; the same
   * holds for viewPlaceHolder.
   */
  public final View blankView;

  public final ImageView btnSend;

  public final EditText inputField;

  /**
   * A ConstraintLayout nested under the root and found by ID like the other children; it is not
   * the root itself.
   */
  public final ConstraintLayout sendRoot;

  public final View viewPlaceHolder;

  private LiveStreamMessageInputComponentBinding(ConstraintLayout rootView,
      View blankView, ImageView btnSend, EditText inputField,
      ConstraintLayout sendRoot, View viewPlaceHolder) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnSend = btnSend;
    this.inputField = inputField;
    this.sendRoot = sendRoot;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveStreamMessageInputComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMessageInputComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_message_input_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMessageInputComponentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the missing view. For example,
    // if blank_view and btn_send are found but input_field is not, the message names input_field.
    missingId: {
      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, R.id.blank_view);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, R.id.input_field);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.sendRoot;
      ConstraintLayout sendRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sendRoot);
      if (sendRoot == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, R.id.view_place_holder);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even after all
      // five lookups succeeded.
      return new LiveStreamMessageInputComponentBinding((ConstraintLayout) rootView, blankView,
          btnSend, inputField, sendRoot, viewPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only if Errors.fail returns normally.
    return null;
  }
}
