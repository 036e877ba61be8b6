/*
 * Wraps the views of the check_menu_item resource: a LinearLayout root holding an ImageView and a
 * TextView. The inflate overloads create the tree and hand it to bind, which finds both children
 * by ID and builds the wrapper. If a child is missing, bind passes a message naming that ID to
 * a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CheckMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView menu;

  private CheckMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView menu) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater only takes layout parameters from it and
    // returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.check_menu_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break reports exactly the first view
    // not found. The search order is checkIv, then menu.
    missingId: {
      id = R.id.checkIv;
      // findChildViewById searches below rootView but not rootView itself.
      ImageView checkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws a ClassCastException.
      return new CheckMenuItemBinding((LinearLayout) rootView, checkIv, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
