/*
 * Binds the live_stream_user_guide_component layout to typed fields for a TextView, an ImageView
 * and a ShapeLinearLayout under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and then delegate to bind. bind looks the three ids up in a fixed order and stops at the first
 * null. That null sends control to Preconditions.throwNullPointer with that id's resource name, so
 * a holder exists only when all three views were found.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamUserGuideComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btKnow;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ShapeLinearLayout textField;

  /**
   * The constructor is private, and bind calls it only after all three lookups succeed.
   */
  private LiveStreamUserGuideComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btKnow, @NonNull ImageView finger,
      @NonNull ShapeLinearLayout textField) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.finger = finger;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamUserGuideComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to supply them, the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamUserGuideComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the conditional addView below does, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.live_stream_user_guide_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamUserGuideComponentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bt_know, finger, text_field, with id updated before each one.
    // For example, if finger is missing, the break leaves id equal to R.id.finger and text_field
    // is never searched for.
    missingId: {
      id = R.id.bt_know;
      TextView btKnow = (TextView) ViewBindings.findChildViewById(rootView, R.id.bt_know);
      if (btKnow == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = (ImageView) ViewBindings.findChildViewById(rootView, R.id.finger);
      if (finger == null) {
        break missingId;
      }

      id = R.id.text_field;
      // The cast throws ClassCastException if text_field is not a ShapeLinearLayout.
      ShapeLinearLayout textField = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.text_field);
      if (textField == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LiveStreamUserGuideComponentBinding((ConstraintLayout) rootView, btKnow, finger,
          textField);
    }
    // This line is reached only by a break. The message names the first id in lookup order whose
    // view was not found.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
