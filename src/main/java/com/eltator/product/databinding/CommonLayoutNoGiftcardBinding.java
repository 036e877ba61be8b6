/*
 * Wraps the common_layout_no_giftcard layout, whose ConstraintLayout root holds a reset button, an
 * image and a message text. inflate creates the views and hands the root to bind, which finds the
 * three child views by ID. bind exposes the root twice: as getRoot() and as the public emptyRoot
 * field. A missing child stops bind before construction, and its ID is named in the failure
 * message.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutNoGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  private CommonLayoutNoGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReset, @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivImage,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.emptyRoot = emptyRoot;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNoGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNoGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only as a source of layout params; it is added to the
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_no_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNoGiftcardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_reset, iv_image, tv_msg, and id always holds the one last
    // tried. If both the image and the message are absent, iv_image is the ID reported.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // emptyRoot is taken from the root itself instead of being looked up, because
      // ViewBindings.findChildViewById searches only the root's children and their descendants and
      // never matches the root. As a result, emptyRoot and getRoot() refer to the same object.
      ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Construction is reached only when every lookup above returned a view, which keeps the
      // @NonNull fields non-null.
      return new CommonLayoutNoGiftcardBinding((ConstraintLayout) rootView, btnReset, emptyRoot,
          ivImage, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
