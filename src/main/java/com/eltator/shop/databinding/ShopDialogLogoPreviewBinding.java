/*
 * Binds layout shop_dialog_logo_preview, rooted in a ConstraintLayout, to five typed fields: the
 * LinearLayout actions, two ImageViews and two Buttons. inflate creates the layout and passes the
 * root to bind. bind finds each child by id in the order actions, close, delete, logo, reupload
 * and stops at the first one missing. An instance exists only once all five are found, and its
 * fields are never reassigned.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopDialogLogoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button reupload;

  /**
   * Assigns each view as given; the non-null guarantee comes from bind's checks, not from this
   * constructor.
   */
  private ShopDialogLogoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull ImageView close, @NonNull Button delete,
      @NonNull ImageView logo, @NonNull Button reupload) {
    this.rootView = rootView;
    this.actions = actions;
    this.close = close;
    this.delete = delete;
    this.logo = logo;
    this.reupload = reupload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogLogoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogLogoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the root's layout params.
    // addView runs below only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.shop_dialog_logo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogLogoPreviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // Lookups search below rootView, not rootView itself. If both close and logo were missing,
      // the break after close leaves id at R.id.close, so logo is never reported.
      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actions);
      if (actions == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = (Button) ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.reupload;
      Button reupload = (Button) ViewBindings.findChildViewById(rootView, R.id.reupload);
      if (reupload == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ShopDialogLogoPreviewBinding((ConstraintLayout) rootView, actions, close, delete,
          logo, reupload);
    }
    // Runs only after a break; id then names the first missing view, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
