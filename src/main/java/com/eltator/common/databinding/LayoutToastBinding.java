/*
 * Binds the layout_toast view: a ShapeFrameLayout root holding a single TextView, tvToast. inflate
 * builds the tree, detached unless attachToParent is true. bind resolves tvToast before the holder
 * is constructed.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  /**
   * Non-null in every holder that bind returns, since the holder is constructed only after the
   * lookup succeeds.
   */
  @NonNull
  public final TextView tvToast;

  private LayoutToastBinding(@NonNull ShapeFrameLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is built standalone, with no container to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing tv_toast leaves the block with id unchanged, and the message becomes the fixed
    // prefix plus that resource's full name.
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast requires a ShapeFrameLayout root, the type that getRoot returns.
      return new LayoutToastBinding((ShapeFrameLayout) rootView, tvToast);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
