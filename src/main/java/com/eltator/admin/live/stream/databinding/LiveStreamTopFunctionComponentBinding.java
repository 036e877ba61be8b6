/*
 * Binds the live_stream_top_function_component layout to a holder exposing its single close
 * ImageView. Each inflate path inflates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind either returns a fully populated holder or goes to
 * Preconditions.throwNullPointer naming the id it could not find.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamTopFunctionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseLive;

  /**
   * The constructor stays private so every holder passes through bind's null check.
   */
  private LiveStreamTopFunctionComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseLive) {
    this.rootView = rootView;
    this.btnCloseLive = btnCloseLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamTopFunctionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamTopFunctionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent serves only for layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_stream_top_function_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamTopFunctionComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before the lookup, so a break leaves the error path knowing which view was
    // missing.
    missingId: {
      id = R.id.btn_close_live;
      ImageView btnCloseLive = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close_live);
      if (btnCloseLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LiveStreamTopFunctionComponentBinding((ConstraintLayout) rootView, btnCloseLive);
    }
    // This line runs only after the break. getResourceName converts the int id into a readable
    // resource name.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView
    .getResources().getResourceName(id)));
    return null;
  }
}
