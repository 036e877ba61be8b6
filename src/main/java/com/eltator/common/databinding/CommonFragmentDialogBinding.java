/*
 * Binds the common_fragment_dialog layout, whose root is a ShapeLinearLayout holding one
 * FrameLayout, fragmentContainer. inflate builds the tree and calls bind. bind requires that
 * container among the root's descendants and otherwise reports its resource name through
 * Preconditions.failNull.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonFragmentDialogBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final FrameLayout fragmentContainer;

  private CommonFragmentDialogBinding(ShapeLinearLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static CommonFragmentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonFragmentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonFragmentDialogBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ShapeLinearLayout
      // throws ClassCastException at this point.
      return new CommonFragmentDialogBinding((ShapeLinearLayout) rootView, fragmentContainer);
    }
    // Reached only by the break above, so id still holds R.id.fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
