/*
 * Binds the dialog_view_qrcode layout: inflate creates the view tree and hands its root to bind,
 * which requires a SubsamplingScaleImageView with id iv_image and a CommonConfirmLayout with id
 * ll_save below a ConstraintLayout root. If either lookup returns null, bind reports that view's
 * resource name through Preconditions.throwNullPointer instead of building the binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltator.admin.R;
import com.eltator.common.ui.CommonConfirmLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogViewQrcodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SubsamplingScaleImageView ivImage;

  public final CommonConfirmLayout llSave;

  private DialogViewQrcodeBinding(ConstraintLayout rootView,
      SubsamplingScaleImageView ivImage, CommonConfirmLayout llSave) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSave = llSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogViewQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogViewQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived from it; attaching happens
    // separately, so the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_view_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogViewQrcodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      SubsamplingScaleImageView ivImage = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // iv_image is checked first, so when both views are absent the message names iv_image.
      id = R.id.ll_save;
      CommonConfirmLayout llSave = (CommonConfirmLayout) ViewBindings.findChildViewById(rootView, R.id.ll_save);
      if (llSave == null) {
        break missingId;
      }

      // Both children were found at this point; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new DialogViewQrcodeBinding((ConstraintLayout) rootView, ivImage, llSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
