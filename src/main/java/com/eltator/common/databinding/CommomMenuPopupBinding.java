/*
 * Wraps the views of the commom_menu_popup resource. It expects the same three IDs as the bubble
 * tip binding: arrowDown, arrowUp and tipsContainer under a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind, which looks up each child and builds the
 * wrapper, or passes a message about the first missing ID to a9.B.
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

public final class CommomMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowDown;

  @NonNull
  public final View arrowUp;

  @NonNull
  public final ShapeLinearLayout tipsContainer;

  private CommomMenuPopupBinding(@NonNull LinearLayout rootView, @NonNull View arrowDown,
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
  public static CommomMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup root itself rather than parent. bind
    // depends on that, because it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.commom_menu_popup, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break from any step leaves that step's ID ready for
    // the message.
    missingId: {
      id = R.id.arrowDown;
      // findChildViewById only searches the root's descendants. An ID placed on the root itself
      // would not be found.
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
      ShapeLinearLayout tipsContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root cast requires a LinearLayout.
      return new CommomMenuPopupBinding((LinearLayout) rootView, arrowDown, arrowUp, tipsContainer);
    }
    // For example, a missing tipsContainer yields a message ending in id/tipsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
