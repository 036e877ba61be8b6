/*
 * Binds the common_layout_no_data layout: a ConstraintLayout root containing a reset Button, a
 * LinearLayout content group, an ImageView and a message TextView. inflate builds the tree, and
 * bind resolves btn_reset, content_group, iv_image and tv_msg in that order, storing the root a
 * second time as emptyRoot. The first missing view's resource name goes to Preconditions.failNull,
 * and null is returned if that call returns.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutNoDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnReset;

  public final LinearLayout contentGroup;

  /**
   * Refers to the same view as rootView; bind fills it from the root instead of a lookup.
   */
  public final ConstraintLayout emptyRoot;

  public final ImageView ivImage;

  public final TextView tvMsg;

  private CommonLayoutNoDataBinding(ConstraintLayout rootView, Button btnReset,
      LinearLayout contentGroup, ConstraintLayout emptyRoot,
      ImageView ivImage, TextView tvMsg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.contentGroup = contentGroup;
    this.emptyRoot = emptyRoot;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonLayoutNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is added to it below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutNoDataBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // findChildViewById never returns the root view, so the root is cast directly. The cast runs
      // before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if iv_image or tv_msg is missing.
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

      return new CommonLayoutNoDataBinding((ConstraintLayout) rootView, btnReset, contentGroup,
          emptyRoot, ivImage, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
