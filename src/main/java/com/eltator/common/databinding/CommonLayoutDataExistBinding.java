/*
 * Binds the common_layout_data_exist layout: a ConstraintLayout root with a reset Button, an
 * ImageView and a message TextView. inflate builds the root, and bind collects the three children
 * by id in the order btn_reset, iv_image, tv_msg. On the first miss it reports that id's resource
 * name to Preconditions.failNull.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutDataExistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnReset;

  /**
   * The same object as the root returned by getRoot; bind assigns it from the root instead of
   * looking it up.
   */
  public final ConstraintLayout emptyRoot;

  public final ImageView ivImage;

  public final TextView tvMsg;

  private CommonLayoutDataExistBinding(ConstraintLayout rootView,
      Button btnReset, ConstraintLayout emptyRoot, ImageView ivImage,
      TextView tvMsg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.emptyRoot = emptyRoot;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonLayoutDataExistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonLayoutDataExistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_data_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonLayoutDataExistBinding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The root view is cast directly because findChildViewById never returns the root itself.
      // The cast runs before the iv_image and tv_msg lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if those views are missing.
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

      // The root is passed twice, once as rootView and once as emptyRoot.
      return new CommonLayoutDataExistBinding((ConstraintLayout) rootView, btnReset, emptyRoot,
          ivImage, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
