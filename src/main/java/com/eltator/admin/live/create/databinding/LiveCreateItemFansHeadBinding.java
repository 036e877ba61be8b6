/*
 * Wraps the live_create_item_fans_head layout, whose whole content is a single ShapeImageView
 * root. The binding therefore carries no child fields, and getRoot() is the only view it exposes.
 * Both inflate overloads pass the new view to bind, which checks it for null and casts it.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateItemFansHeadBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  private LiveCreateItemFansHeadBinding(@NonNull ShapeImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateItemFansHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateItemFansHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the ShapeImageView is returned instead of the parent; addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.live_create_item_fans_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateItemFansHeadBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so the only check is on the root itself. A non-null view
    // of another type passes this check but fails the cast below.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new LiveCreateItemFansHeadBinding((ShapeImageView) rootView);
  }
}
