/*
 * Wraps mc2_item_media_pic_show: a ConstraintLayout root with a MaterialCheckBox, mc2CbSelect, and
 * a ShapeableImageView, mc2IvImage. Inflating goes through bind, which checks the checkbox first
 * and the image second. It constructs the binding only when both exist.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2ItemMediaPicShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox mc2CbSelect;

  @NonNull
  public final ShapeableImageView mc2IvImage;

  private Mc2ItemMediaPicShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox mc2CbSelect, @NonNull ShapeableImageView mc2IvImage) {
    this.rootView = rootView;
    this.mc2CbSelect = mc2CbSelect;
    this.mc2IvImage = mc2IvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemMediaPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params by passing a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemMediaPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params. Passing false keeps the returned view the item
    // root, not the parent.
    View view = inflater.inflate(R.layout.mc2_item_media_pic_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemMediaPicShowBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // If both children are missing, the error names mc2_cb_select, because that lookup runs first
    // and breaks before mc2_iv_image is tried.
    missingId: {
      id = R.id.mc2_cb_select;
      MaterialCheckBox mc2CbSelect = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mc2CbSelect == null) {
        break missingId;
      }

      id = R.id.mc2_iv_image;
      ShapeableImageView mc2IvImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mc2IvImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the two children are stored as found.
      return new Mc2ItemMediaPicShowBinding((ConstraintLayout) rootView, mc2CbSelect, mc2IvImage);
    }
    // Converts the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
