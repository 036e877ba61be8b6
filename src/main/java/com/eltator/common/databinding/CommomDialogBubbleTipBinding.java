/*
 * Wraps the views of the commom_dialog_bubble_tip resource: a LinearLayout root with two arrow
 * views and a ShapeLinearLayout container. The inflate overloads build the tree and pass it to
 * bind, which resolves the children in order and returns the wrapper. If a child is absent, bind
 * passes a message with that child's resource name to a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommomDialogBubbleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowDown;

  @NonNull
  public final View arrowUp;

  @NonNull
  public final ShapeLinearLayout tipsContainer;

  private CommomDialogBubbleTipBinding(@NonNull LinearLayout rootView, @NonNull View arrowDown,
      @NonNull View arrowUp, @NonNull ShapeLinearLayout tipsContainer) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.tipsContainer = tipsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomDialogBubbleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomDialogBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent, so the returned view is the
    // inflated root. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.commom_dialog_bubble_tip, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomDialogBubbleTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. The id variable tells that
    // path which lookup failed.
    missingId: {
      id = R.id.arrowDown;
      // The arrows are kept as plain Views, so no cast is applied to them.
      View arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      View arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.tipsContainer;
      // This lookup is cast, so a view with this ID of another type throws a ClassCastException.
      ShapeLinearLayout tipsContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      return new CommomDialogBubbleTipBinding((LinearLayout) rootView, arrowDown, arrowUp,
          tipsContainer);
    }
    // Only the first missing ID is named. For example, if arrowUp and tipsContainer are both
    // absent, the message names arrowUp.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
