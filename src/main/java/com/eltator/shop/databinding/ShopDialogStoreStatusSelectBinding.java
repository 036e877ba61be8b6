/*
 * Binds layout shop_dialog_store_status_select, whose root is a ShapeLinearLayout, to its two
 * TextViews, closedStatus and openStatus. inflate creates the layout and gives its root to bind.
 * bind finds closed_status first and open_status second, reports the first id that is absent, and
 * builds the instance only when both exist.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopDialogStoreStatusSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView closedStatus;

  @NonNull
  public final TextView openStatus;

  private ShopDialogStoreStatusSelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView closedStatus, @NonNull TextView openStatus) {
    this.rootView = rootView;
    this.closedStatus = closedStatus;
    this.openStatus = openStatus;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogStoreStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogStoreStatusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; attaching is done next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_dialog_store_status_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogStoreStatusSelectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // If both ids are absent, only closed_status is named, since it is checked first.
      id = R.id.closed_status;
      TextView closedStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.closed_status);
      if (closedStatus == null) {
        break missingId;
      }

      id = R.id.open_status;
      TextView openStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.open_status);
      if (openStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ShapeLinearLayout.
      return new ShopDialogStoreStatusSelectBinding((ShapeLinearLayout) rootView, closedStatus,
          openStatus);
    }
    // Reached only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
