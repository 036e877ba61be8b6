/*
 * Gives typed access to the views of the error-page layout: a retry button, an image and two text
 * views. Both inflate overloads end in bind. bind looks up each required child by ID and builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. The root ConstraintLayout is stored twice, privately as root for getRoot and publicly as
 * rootView, and bind passes the same cast view for both.
 */
package com.eltator.common.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.common.R;

public final class CommonLayoutPageDescErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the same object as root, because bind passes the cast root view into both constructor
   * slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTip;

  private CommonLayoutPageDescErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull ImageView ivImage, @NonNull ConstraintLayout rootView2,
      @NonNull TextView tvMsg, @NonNull TextView tvTip) {
    this.root = rootView;
    this.btnRetry = btnRetry;
    this.ivImage = ivImage;
    this.rootView = rootView2;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonLayoutPageDescErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPageDescErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; passing
    // parent still lets the inflater build matching layout params. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.common_layout_page_desc_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPageDescErrorBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and lands on the throw below; the
    // method returns only when all four lookups succeed.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the given view is not a
      // ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new CommonLayoutPageDescErrorBinding((ConstraintLayout) rootView, btnRetry, ivImage,
          rootView2, tvMsg, tvTip);
    }
    // getResourceName turns the int ID into its full name in package:id/entry form, so a missing
    // tv_tip yields a message ending in ":id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
