/*
 * Binds the live_stream_stick_component layout, whose only required child is a StickLayoutView, to
 * a holder with a ConstraintLayout root. Both inflate overloads inflate the layout detached and
 * hand the result to bind. bind validates the child and builds the holder, or reports the missing
 * id through Preconditions.throwNullPointer.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.StickLayoutView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamStickComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickLayoutView stickContainer;

  /**
   * The constructor is only called from bind, after the lookup has returned non-null.
   */
  private LiveStreamStickComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickLayoutView stickContainer) {
    this.rootView = rootView;
    this.stickContainer = stickContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamStickComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamStickComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The explicit addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_stick_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamStickComponentBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control breaks to the error path with id set to R.id.stickContainer.
    missingId: {
      id = R.id.stickContainer;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // StickLayoutView.
      StickLayoutView stickContainer = (StickLayoutView) ViewBindings.findChildViewById(rootView, R.id.stickContainer);
      if (stickContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LiveStreamStickComponentBinding((ConstraintLayout) rootView, stickContainer);
    }
    // The message carries the full resource name of the id whose view was not found.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
